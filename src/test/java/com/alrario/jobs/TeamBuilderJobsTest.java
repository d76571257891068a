/*
 * Drives the team builder through the app's own screens under Robolectric, starting from Home with
 * a signed-in user, and checks both the on-screen counters and the backend store behind `server`.
 * Each test reaches its screen through helpers that tap views the way a user would, then polls
 * with `idleUntil` until the expected fragment or text is there. `find` walks the activity's
 * fragments, and `rowOrNull` scrolls a list to the row whose text starts with a given string.
 * `pick` taps a player in one of four role tabs and reports success by comparing the builder's
 * private selection list, read by reflection, before and after the tap. The two writes to
 * `server.store` hold its monitor.
 */
package com.alrario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.ContestBaseBinding;
import app.databinding.MainBindingBase;
import app.databinding.MatchInfoBinding;
import app.databinding.RowItemCreateTeamBinding;
import app.databinding.TeamBuilderBaseBinding;
import app.databinding.TeamEditBaseBinding;
import backend.Store;
import com.alrario.JobTestBase;
import com.alrario.R;
import com.alrario.ui.activites.MainActivity;
import com.alrario.ui.fragment.teammangment.CaptainViceCaptainFragment;
import com.alrario.ui.fragment.teammangment.CreateTeamFragmentCricket;
import com.alrario.ui.fragment.teammangment.MyTeamFragment;
import com.alrario.ui.fragment.teammangment.TeamPreviewFragment;
import com.alrario.ui.fragment.teammangment.football.CreateTeamFragmentFootball;
import com.alrario.ui.fragment.teammangment.football.FootballTeamPreviewFragment;
import com.alrario.ui.fragment.teammangment.teamselection.AllRoundersFragmentNew;
import com.alrario.ui.fragment.teammangment.teamselection.BatsMenFragmentNew;
import com.alrario.ui.fragment.teammangment.teamselection.BowlersFragmentNew;
import com.alrario.ui.fragment.teammangment.teamselection.WicketKeepersFragmentNew;
import com.google.android.material.tabs.TabLayout;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.function.Predicate;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J27–J31: building, saving, editing and previewing a team, from Home, against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class TeamBuilderJobsTest extends JobTestBase {
    /**
     * Index i must be the fragment class shown by tab i of the builder. The football builder is
     * searched with the same four classes, so both builders must host them in this order.
     */
    private static final List<Class<? extends Fragment>> ROLE_TABS = List.of(WicketKeepersFragmentNew.class, BatsMenFragmentNew.class,
            AllRoundersFragmentNew.class, BowlersFragmentNew.class);
    /** mc1 (MUM v CHE): 1 WK, 4 BAT, 2 AR, 4 BOWL, 7 from MUM, 94.5 credits. */
    private static final String[] CRICKET_XI = {"Arjun Rao", "Rohan Mehta", "Sameer Iyer", "Kiran Nair", "Dinesh Babu",
            "Harsh Pandey", "Murali Das", "Jatin Bose", "Manoj Kale", "Gopal Iyer", "Hari Prasad"};
    /** mf1 (NPU v RIV): 1 GK, 4 DEF, 4 MID, 2 ST, 7 from NPU, 98.5 credits. */
    private static final String[] FOOTBALL_XI = {"Tom Hale", "Liam Cross", "Owen Park", "Max Bell", "Alex Wood",
            "Jack Moore", "Ethan Cole", "Oscar Reed", "Noah Price", "Mason Blake", "Luca Stone"};

    /**
     * Set fresh before every test by `signInAndStart`. Every helper that looks up fragments goes
     * through this activity.
     */
    private MainActivity activity;

    @Before
    public void signInAndStart() throws Exception {
        // Signing in comes before the activity starts, so Home is reached already signed in.
        signIn("u-alice");
        activity = startMain();
    }

    // ---- the jobs ----

    @Test
    public void j27_createCricketTeam_rulesCountersAndContinue() {
        // Opens match mc1 from Home and waits until the builder's first role tab exists.
        MainBindingBase b = openCricketBuilder();
        assertEquals(4, b.tabLayout.getTabCount());
        for (String name : CRICKET_XI) assertTrue(name, pick(name));
        // The expected counters are 11 picked, 7 from one side and 4 from the other. The credits
        // left are 5.5, which the comment on `CRICKET_XI` (94.5 credits used) implies comes from a
        // 100-credit budget.
        assertEquals("11", b.amountText.getText().toString());
        assertEquals("7", b.titleText.getText().toString());
        assertEquals("4", b.subtitleText.getText().toString());
        assertEquals("5.5", b.statusText.getText().toString());
        assertEquals("WK (1)", b.tabLayout.getTabAt(0).getText().toString());
        assertEquals("BAT (4)", b.tabLayout.getTabAt(1).getText().toString());
        assertEquals("AR (2)", b.tabLayout.getTabAt(2).getText().toString());
        assertEquals("BOWL (4)", b.tabLayout.getTabAt(3).getText().toString());
        // Continuing with a complete XI opens the captain screen, and it must receive all 11
        // picks.
        b.firstCard.performClick();
        idleUntil(() -> find(CaptainViceCaptainFragment.class) != null);
        assertEquals(11, find(CaptainViceCaptainFragment.class).getSelectedPlayerList().size());
    }

    @Test
    public void j28_createFootballTeam_rolesPreviewAndContinue() {
        MatchInfoBinding b = openFootballBuilder();
        for (String name : FOOTBALL_XI) assertTrue(name, pick(name));
        assertEquals("11", b.selectedCountText.getText().toString());
        assertEquals("7", b.teamACountText.getText().toString());
        // This is 100 minus the 98.5 credits noted on `FOOTBALL_XI`.
        assertEquals("1.5", b.creditLeftText.getText().toString());
        assertEquals("GK (1)", b.tabLayout.getTabAt(0).getText().toString());
        assertEquals("DEF (4)", b.tabLayout.getTabAt(1).getText().toString());
        assertEquals("MID (4)", b.tabLayout.getTabAt(2).getText().toString());
        assertEquals("ST (2)", b.tabLayout.getTabAt(3).getText().toString());
        b.previewButton.performClick();
        idleUntil(() -> find(FootballTeamPreviewFragment.class) != null);
        TeamEditBaseBinding p = DataBindingUtil.bind(find(FootballTeamPreviewFragment.class).requireView());
        // The preview splits the XI 7 : 4 between the sides, matching `teamACountText`.
        assertEquals("7 : 4", p.playerCountText.getText().toString());
        // Pops the preview and waits for it to be gone, so the builder and its continue button are
        // in front again.
        activity.getSupportFragmentManager().popBackStack();
        idleUntil(() -> find(FootballTeamPreviewFragment.class) == null);
        b.continueButton.performClick();
        idleUntil(() -> find(CaptainViceCaptainFragment.class) != null);
    }

    @Test
    public void j29_captainViceCaptainSave_createsTeamShownInMyTeams() {
        // The selected XI is the same as in j27, so the counters are already known.
        MainBindingBase b = openCricketBuilder();
        for (String name : CRICKET_XI) pick(name);
        b.firstCard.performClick();
        idleUntil(() -> find(CaptainViceCaptainFragment.class) != null);
        ContestBaseBinding c = DataBindingUtil.bind(find(CaptainViceCaptainFragment.class).requireView());
        // Saving before a captain and vice-captain are chosen must be refused with a toast and
        // must leave the store's team count unchanged.
        c.cardFirst.performClick();
        assertEquals("Select Captain or Vice Captain", toast());
        // The store already holds one team for mc1, so a successful save makes it two.
        assertEquals(1, teamsOfAlice("mc1").size());
        row(c.recyclerView, "Rohan Mehta").findViewById(R.id.txt_captain).performClick();
        row(c.recyclerView, "Jatin Bose").findViewById(R.id.txt_Vs_captain).performClick();
        c.cardFirst.performClick();
        // Polls because `dialogText` returns "" until the success dialog is showing.
        idleUntil(() -> dialogText(ShadowDialog.getLatestDialog()).contains("Team created Successfully"));
        List<Store.Team> teams = teamsOfAlice("mc1");
        assertEquals(2, teams.size());
        // The new team is told apart from the existing one by the captain and vice ids chosen on
        // the rows above.
        Store.Team made = teams.stream().filter(t -> t.captain == 1102 && t.vice == 1108).findFirst().orElse(null);
        assertNotNull(made);
        assertEquals(new HashSet<>(List.of(1101L, 1102L, 1103L, 1104L, 1205L, 1106L, 1207L, 1108L, 1109L, 1210L, 1211L)),
                new HashSet<>(made.players));
        // Tapping continue on the success dialog leads to My Teams, whose list must then show both
        // teams.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_continue).performClick();
        MyTeamFragment myTeams = find(MyTeamFragment.class);
        idleUntil(() -> myTeams.getView() != null && adapterCount(myTeams) == 2);
    }

    @Test
    public void j30_editSavedTeamFromMyTeams_patchesTheTeam() {
        // Opens My Teams for mc1 and taps edit on the existing team. Waiting for 11 selected
        // ensures the saved picks are restored before the counters are read.
        MyTeamFragment myTeams = openMyTeams("Mumbai Mariners");
        row(recycler(myTeams.requireView()), "Team1").findViewById(R.id.txt_edit).performClick();
        idleUntil(() -> find(CreateTeamFragmentCricket.class) != null && selected().size() == 11);
        MainBindingBase b = DataBindingUtil.bind(find(CreateTeamFragmentCricket.class).requireView());
        assertEquals("11", b.amountText.getText().toString());
        // The saved team has 6 from the first side, unlike `CRICKET_XI` with its 7.
        assertEquals("6", b.titleText.getText().toString());
        // swap a CHE bowler for another
        assertTrue(pick("Hari Prasad"));
        assertEquals("10", b.amountText.getText().toString());
        assertTrue(pick("Senthil Nathan"));
        b.firstCard.performClick();
        idleUntil(() -> find(CaptainViceCaptainFragment.class) != null);
        ContestBaseBinding c = DataBindingUtil.bind(find(CaptainViceCaptainFragment.class).requireView());
        // No captain is chosen again here. The edit keeps the saved captain, which the final
        // assertion confirms.
        c.cardFirst.performClick();
        idleUntil(() -> dialogText(ShadowDialog.getLatestDialog()).contains("Team updated Successfully"));
        // Only one team exists for mc1 in this test, so index 0 is the edited team.
        Store.Team team = teamsOfAlice("mc1").get(0);
        assertTrue(team.players.contains(1209L));
        assertTrue(!team.players.contains(1211L));
        assertEquals(1102L, team.captain);
    }

    @Test
    public void j30_editFootballTeam_opensTheFootballBuilder() {
        // Adds a football team straight to the store, holding its monitor so the write cannot
        // interleave with other code that locks the same store.
        synchronized (server.store) {
            server.store.addTeam("u-alice", server.store.matches.get("mf1"), List.of(2101L, 2102L, 2103L, 2202L, 2106L, 2107L,
                    2206L, 2207L, 2110L, 2210L, 2211L), 2110L, 2106L, Instant.now());
        }
        MyTeamFragment myTeams = openMyTeams("Northport United");
        // Tapping the row body, not its edit button, opens the football preview. Its edit button
        // then leads to the football builder, loaded with all 11 saved picks.
        row(recycler(myTeams.requireView()), "Team1").performClick();
        idleUntil(() -> find(FootballTeamPreviewFragment.class) != null);
        DataBindingUtil.<TeamEditBaseBinding>bind(find(FootballTeamPreviewFragment.class).requireView()).editText.performClick();
        idleUntil(() -> find(CreateTeamFragmentFootball.class) != null && selected().size() == 11);
        MatchInfoBinding b = DataBindingUtil.bind(find(CreateTeamFragmentFootball.class).requireView());
        assertEquals("11", b.selectedCountText.getText().toString());
        assertEquals("GK (1)", b.tabLayout.getTabAt(0).getText().toString());
    }

    @Test
    public void j31_previewCricketTeam_showsPitchAndEdits() {
        MyTeamFragment myTeams = openMyTeams("Mumbai Mariners");
        row(recycler(myTeams.requireView()), "Team1").performClick();
        idleUntil(() -> find(TeamPreviewFragment.class) != null);
        TeamPreviewFragment preview = find(TeamPreviewFragment.class);
        TeamBuilderBaseBinding p = DataBindingUtil.bind(preview.requireView());
        // The saved team's figures are 11 players, 6 : 5 by side and 5.5 credits left. The pitch
        // must show exactly one captain badge and one vice badge.
        assertEquals("11", p.tvPlayerLeft.getText().toString());
        assertEquals("6 : 5", p.tvPlayerCount.getText().toString());
        assertEquals("5.5", p.tvCreditLeft.getText().toString());
        assertEquals(View.VISIBLE, p.txtEdit.getVisibility());
        assertEquals(1, countBadges(p.lldashBoard, false));
        assertEquals(1, countBadges(p.lldashBoard, true));
        // Edit from the preview must reopen the cricket builder with the saved picks.
        p.txtEdit.performClick();
        idleUntil(() -> find(CreateTeamFragmentCricket.class) != null && selected().size() == 11);
    }

    // ---- the rules the jobs rest on ----

    @Test
    public void cricketRules_sideCapRoleCapAndMinimumsRefusePicks() {
        MainBindingBase b = openCricketBuilder();
        // Continuing with nothing picked reports the first unmet minimum, the keeper.
        b.firstCard.performClick();
        assertEquals("minimum 1 WICKET-KEEPERS require", toast());
        for (String name : new String[]{"Rohan Mehta", "Sameer Iyer", "Kiran Nair", "Pranav Shah", "Vijay Kumar", "Suresh Pillai"})
            assertTrue(name, pick(name));
        // A seventh batsman is refused by the six-batsman cap, so `pick` returns false.
        assertTrue(!pick("Ashwin Rao"));
        assertEquals("You can't select more than 6 batsman", toast());
        assertTrue(pick("Arjun Rao"));
        assertTrue(pick("Harsh Pandey"));
        assertTrue(pick("Jatin Bose"));
        // After these nine picks one side already has 7, so the next player from that side is
        // refused.
        assertTrue(!pick("Manoj Kale"));
        assertEquals("You can select only 7 from each team", toast());
        b.firstCard.performClick();
        // With no bowler yet, continuing now fails on the bowler minimum.
        assertEquals("minimum 3 BOWLER require", toast());
        // `pick` returns true for a deselect too, because the selection size changes. Worked
        // numbers: the side count drops from 7 to 6, the refused player then fits, and the total
        // returns to 9.
        assertTrue(pick("Rohan Mehta")); // deselect gives the credit and the side slot back
        assertEquals("6", b.titleText.getText().toString());
        assertTrue(pick("Manoj Kale"));
        assertEquals("9", b.amountText.getText().toString());
        // No refused continue may have opened the captain screen.
        assertTrue(find(CaptainViceCaptainFragment.class) == null);
    }

    @Test
    public void cricketRules_extraBowlersAreTakenWhileASlotIsLeftForTheAllRounder() {
        openCricketBuilder();
        // Ten picks with no all-rounder. The eleventh slot must be kept for one.
        for (String name : new String[]{"Nikhil Sood", "Pranav Shah", "Kiran Nair", "Dinesh Babu", "Ashwin Rao",
                "Deepak Rana", "Ankit Dubey", "Gopal Iyer", "Hari Prasad", "Senthil Nathan"})
            assertTrue(name, pick(name));
        // An eleventh bowler is refused with the all-rounder minimum as the reason, while an
        // all-rounder is still accepted.
        assertTrue(!pick("Manoj Kale"));
        assertEquals("minimum 1 ALL-ROUNDERS require", toast());
        assertTrue(pick("Tarun Gill"));
    }

    @Test
    public void footballRules_creditCapAndRoleCap() {
        MatchInfoBinding b = openFootballBuilder();
        // Ten picks include one goalkeeper, so a second goalkeeper is refused by the role cap.
        for (String name : new String[]{"Tom Hale", "Liam Cross", "Owen Park", "Max Bell", "Jack Moore", "Oscar Reed",
                "Ethan Cole", "Mason Blake", "Luca Stone", "Leo Hart"})
            assertTrue(name, pick(name));
        assertTrue(!pick("Dan Frost"));
        assertEquals("You can't select more than 1 Goalkeeper", toast());
        // The ten picks leave 9.0 credits. Continuing with 10 picked is refused with the 11-player
        // message.
        assertEquals("9.0", b.creditLeftText.getText().toString());
        b.continueButton.performClick();
        assertEquals("Select 11 Player", toast());
        // A pick costing exactly the credit left is allowed, so the check must accept a cost equal
        // to what remains.
        assertTrue(pick("Harry Lane")); // costs exactly the credit left
        assertEquals("0.0", b.creditLeftText.getText().toString());
        assertEquals("11", b.selectedCountText.getText().toString());
        // With 11 picked and 0.0 credits left, any further pick is refused.
        assertTrue(!pick("Evan Pike"));
    }

    @Test
    public void saveAfterTheMatchStarted_showsTheStartedDialogInstead() {
        // The start is moved six seconds ahead, far enough to build the team before it passes.
        Instant start = Instant.now().plusSeconds(6);
        synchronized (server.store) {
            server.store.matches.get("mc1").start = start;
        }
        View home = find(com.alrario.ui.fragment.HomeFragment.class).requireView();
        // Waits until the match's row on Home no longer shows any text ending in "day", which the
        // test takes as the row having picked up the near start.
        home.findViewById(R.id.linearCricket).performClick();
        RecyclerView matches = home.findViewById(R.id.rvUpcomingMatches);
        idleUntil(() -> {
            View r = rowOrNull(matches, "Mumbai Mariners");
            return r != null && !shows(r, t -> t.getText().toString().endsWith("day"));
        });
        MainBindingBase b = openCricketBuilder();
        for (String name : CRICKET_XI) pick(name);
        b.firstCard.performClick();
        idleUntil(() -> find(CaptainViceCaptainFragment.class) != null);
        ContestBaseBinding c = DataBindingUtil.bind(find(CaptainViceCaptainFragment.class).requireView());
        row(c.recyclerView, "Rohan Mehta").findViewById(R.id.txt_captain).performClick();
        row(c.recyclerView, "Jatin Bose").findViewById(R.id.txt_Vs_captain).performClick();
        // Saving is held back until the start has passed, so the save itself meets a started
        // match.
        idleUntil(() -> Instant.now().isAfter(start));
        c.cardFirst.performClick();
        Dialog started = ShadowDialog.getLatestDialog();
        // The save is turned into the started dialog, and no team is added.
        assertEquals(context.getString(R.string.match_started_you_can_not_create_edit_team), dialogText(started));
        assertEquals(1, teamsOfAlice("mc1").size());
        // Choosing another match from the dialog must close the match's contest screen.
        started.findViewById(R.id.linearJoinOtherMatch).performClick();
        idleUntil(() -> find(com.alrario.ui.fragment.contest.ContestHomeFragmentNew.class) == null);
    }

    // ---- helpers: reach the screens as a user does ----

    private void openMatch(String teamName, boolean football) {
        // Cricket is used unless `football` is set, in which case the football tab is tapped
        // first. The wait covers the list loading from the backend.
        Fragment home = find(com.alrario.ui.fragment.HomeFragment.class);
        if (football) home.requireView().findViewById(R.id.linearFootball).performClick();
        RecyclerView rv = home.requireView().findViewById(R.id.rvUpcomingMatches);
        idleUntil(() -> rowOrNull(rv, teamName) != null);
        rowOrNull(rv, teamName).performClick();
        // Waits for the contest screen to have a view, since the callers tap inside it at once.
        idleUntil(() -> find(com.alrario.ui.fragment.contest.ContestHomeFragmentNew.class) != null
                && find(com.alrario.ui.fragment.contest.ContestHomeFragmentNew.class).getView() != null);
    }

    private MainBindingBase openCricketBuilder() {
        openMatch("Mumbai Mariners", false);
        find(com.alrario.ui.fragment.contest.ContestHomeFragmentNew.class).requireView().findViewById(R.id.liner_createTeam).performClick();
        // The wait is on the first role tab, not on the builder, because `pick` needs the tabs
        // ready.
        idleUntil(() -> find(WicketKeepersFragmentNew.class) != null);
        // `DataBindingUtil.bind` on an already bound root returns its existing binding, so the
        // fields point at the builder's live views.
        return DataBindingUtil.bind(find(CreateTeamFragmentCricket.class).requireView());
    }

    private MatchInfoBinding openFootballBuilder() {
        openMatch("Northport United", true);
        find(com.alrario.ui.fragment.contest.ContestHomeFragmentNew.class).requireView().findViewById(R.id.liner_createTeam).performClick();
        // The football builder also hosts `WicketKeepersFragmentNew` as its first tab, as
        // `ROLE_TABS` assumes.
        idleUntil(() -> find(WicketKeepersFragmentNew.class) != null);
        return DataBindingUtil.bind(find(CreateTeamFragmentFootball.class).requireView());
    }

    private MyTeamFragment openMyTeams(String teamName) {
        // Any team name other than the cricket one is taken to be a football match.
        openMatch(teamName, !teamName.equals("Mumbai Mariners"));
        View home = find(com.alrario.ui.fragment.contest.ContestHomeFragmentNew.class).requireView();
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        // The third tab of the contest screen holds My Teams. The wait requires at least one team
        // to be listed.
        tabs.getTabAt(2).select();
        idleUntil(() -> find(MyTeamFragment.class) != null && find(MyTeamFragment.class).getView() != null
                && adapterCount(find(MyTeamFragment.class)) > 0);
        return find(MyTeamFragment.class);
    }

    /** Taps a player's row in the builder's role tabs; true when the row turned to (de)selected. */
    private boolean pick(String name) {
        // Uses the cricket builder when present, otherwise the football one. One of the two must
        // be on screen, or `builder` is null.
        Fragment builder = find(CreateTeamFragmentCricket.class) != null ? find(CreateTeamFragmentCricket.class)
                : find(CreateTeamFragmentFootball.class);
        TabLayout tabs = builder.requireView().findViewById(R.id.tabLayout);
        for (int i = 0; i < 4; i++) {
            tabs.getTabAt(i).select();
            Class<? extends Fragment> roleClass = ROLE_TABS.get(i);
            // A tab's fragment is created lazily when its tab is selected, so the search waits
            // until it is resumed before reading its list.
            idleUntil(() -> find(roleClass) != null && find(roleClass).isResumed());
            RecyclerView rv = recycler(find(roleClass).requireView());
            View row = rowOrNull(rv, name);
            if (row == null) continue;
            // Success is judged by the size of the selection list, not by the row's looks. A
            // refused tap leaves the size unchanged and returns false, while both selecting and
            // deselecting return true.
            int before = selected().size();
            RowItemCreateTeamBinding r = DataBindingUtil.bind(row);
            // the keeper rows listen on the inner layout, the others on the card
            (r.playerLayout.hasOnClickListeners() ? r.playerLayout : r.playerContainer).performClick();
            // Runs the main looper's queued work so the click's effects are in the list before it
            // is measured.
            shadowIdle();
            return selected().size() != before;
        }
        // Reached only when none of the four tabs lists the name.
        throw new AssertionError("no player " + name);
    }

    @SuppressWarnings("unchecked")
    private List<?> selected() {
        try {
            Fragment builder = find(CreateTeamFragmentCricket.class) != null ? find(CreateTeamFragmentCricket.class)
                    : find(CreateTeamFragmentFootball.class);
            // `getDeclaredField` searches only the concrete builder class, so the field must be
            // declared there and not in a superclass.
            java.lang.reflect.Field f = builder.getClass().getDeclaredField("selectedPlayerList");
            f.setAccessible(true);
            return (List<?>) f.get(builder);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    private <T> T find(Class<T> type) {
        // Returns the first match in the order `fragments` yields them, or null when none is
        // attached.
        for (Fragment f : fragments(activity))
            if (type.isInstance(f)) return (T) f;
        return null;
    }

    private static RecyclerView recycler(View root) {
        // A depth-first search in which the root itself counts. The first list found wins, which
        // matters on screens holding more than one list.
        if (root instanceof RecyclerView) return (RecyclerView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView r = recycler(((ViewGroup) root).getChildAt(i));
                if (r != null) return r;
            }
        return null;
    }

    private static int adapterCount(Fragment f) {
        RecyclerView rv = recycler(f.requireView());
        // Returns 0, rather than failing, when the list or its adapter is not there yet, so
        // polling callers simply keep waiting.
        return rv == null || rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    private static View row(RecyclerView rv, String text) {
        View v = rowOrNull(rv, text);
        if (v == null) throw new AssertionError("no row showing " + text);
        return v;
    }

    /** The row whose views show a text starting with the given one, scrolling the list to it. */
    private static View rowOrNull(RecyclerView rv, String text) {
        // Each position is scrolled to and laid out again so its holder is bound before its text
        // is read. Matching is by prefix, so "Team1" would also match a row showing "Team12", and
        // the earliest position wins.
        if (rv.getAdapter() == null) return null;
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            layOut(rv, 1920);
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
            if (h != null && shows(h.itemView, v -> v.getText().toString().startsWith(text))) return h.itemView;
        }
        return null;
    }

    private static boolean shows(View v, Predicate<TextView> p) {
        // Searches the whole subtree depth-first, and any text view satisfying the test is enough.
        if (v instanceof TextView && p.test((TextView) v)) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), p)) return true;
        return false;
    }

    /** How many captain (or, with vice, vice-captain) badges the pitch view shows. */
    private static int countBadges(View v, boolean vice) {
        int n = 0;
        // A badge is an image whose drawable was created from the captain or vice-captain
        // resource. Images without a drawable are skipped.
        if (v instanceof android.widget.ImageView && ((android.widget.ImageView) v).getDrawable() != null
                && org.robolectric.Shadows.shadowOf(((android.widget.ImageView) v).getDrawable()).getCreatedFromResId()
                == (vice ? R.drawable.ic_vscaptain : R.drawable.ic_captain)) n++;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) n += countBadges(((ViewGroup) v).getChildAt(i), vice);
        return n;
    }

    private static String dialogText(Dialog d) {
        // Returns "" for a missing, closed or message-less dialog, so the polls on `contains` keep
        // waiting instead of failing.
        if (d == null || !d.isShowing()) return "";
        TextView t = d.findViewById(R.id.txt_message);
        return t == null ? "" : t.getText().toString();
    }

    private List<Store.Team> teamsOfAlice(String match) {
        // Copied into a new list, so later store changes do not alter what a test already holds.
        return new ArrayList<>(server.store.teamsOf("u-alice", match));
    }

    /** The latest toast's text, read from the custom view when the screen shows one. */
    private static String toast() {
        // Reads only the latest toast, so an assertion must follow the action that should raise
        // it, before any other toast appears.
        android.widget.Toast t = ShadowToast.getLatestToast();
        TextView custom = t == null || t.getView() == null ? null : t.getView().findViewById(R.id.txt_toast_msg);
        return custom != null ? custom.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    private static void shadowIdle() {
        // Runs what is already queued on the main looper.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
