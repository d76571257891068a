/*
 * Drives MainActivity's Matches tab into live and finished match details and checks them against
 * what the test server holds: result header, scorecard, team previews with points, prize and
 * refund claims that move the stored MATIC balance, the contest's winnings, leaderboard and
 * scorecard tabs, and the stats list. Each UI test starts with openMatch, which calls signIn and
 * startMain, keeps the activity in a field and taps down to a CompletedDetailFragmentNew. Later
 * lookups find fragments by class in that activity, and every wait goes through idleUntil until
 * adapters or visible texts reach the expected state. Rows are read by walking their view trees
 * for visible text.
 */
package com.alrario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.alrario.JobTestBase;
import com.alrario.R;
import com.alrario.model.matches.MatchInfoModel;
import com.alrario.ui.activites.MainActivity;
import com.alrario.ui.fragment.CompletedContestsDetailFragmentNew;
import com.alrario.ui.fragment.CompletedContestsFragment;
import com.alrario.ui.fragment.CompletedDetailFragmentNew;
import com.alrario.ui.fragment.CompletedStatsFragment;
import com.alrario.ui.fragment.CompletedTeamFragment;
import com.alrario.ui.fragment.CompletedTeamPreviewFragment;
import com.alrario.ui.fragment.LeaderBoardFragment;
import com.alrario.ui.fragment.PlayerInfoFragment;
import com.alrario.ui.fragment.ScorecardFragment;
import com.alrario.ui.fragment.WinningsFragment;
import com.alrario.ui.fragment.teammangment.football.CompletedTeamPreviewFootballFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Live and finished matches (J32–J35): result header, scorecard, teams, claims, contest detail, stats. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FinishedMatchJobsTest extends JobTestBase {
    /**
     * This is set only by openMatch; find and waitFor read it, so they work only after openMatch
     * has run.
     */
    private MainActivity activity;

    // ---- J32 ----

    @Test
    public void cricketResultScorecardAndTeamPreviewWithPoints() throws Exception {
        CompletedDetailFragmentNew detail = openMatch("u-alice", 2, false, "Mumbai Mariners");
        View root = detail.requireView();
        // The result text stays empty until the match details arrive, so asserting before this
        // wait would test the placeholder.
        idleUntil(() -> !text(root, R.id.resultText).isEmpty());
        assertTrue(text(root, R.id.resultText), text(root, R.id.resultText).contains("won"));
        // A cricket match shows four tabs here, while the football match in the next test shows
        // three.
        assertEquals(4, ((TabLayout) root.findViewById(R.id.tabLayout)).getTabCount());

        ScorecardFragment scorecard = showTab(root, 2, ScorecardFragment.class);
        View card = scorecard.requireView();
        idleUntil(() -> count(card.findViewById(R.id.rvFirstTeamScore)) > 0);
        // Tapping the first team's header expands its score block; the rows are counted by adapter
        // items, giving 7 batting entries and 5 bowling entries.
        card.findViewById(R.id.relativeFirstTeam).performClick();
        assertEquals(View.VISIBLE, card.findViewById(R.id.linearFirstTeamScore).getVisibility());
        assertEquals(7, count(card.findViewById(R.id.rvFirstTeamScore)));
        assertEquals(5, count(card.findViewById(R.id.rvFirstTeamBowler)));

        CompletedTeamFragment teams = showTab(root, 1, CompletedTeamFragment.class);
        RecyclerView rv = teams.requireView().findViewById(R.id.rvMyTeams);
        idleUntil(() -> count(rv) == 2);
        // The points are captured from the list row before opening the preview, so the preview
        // must show the same string.
        String points = points(row(rv, 0));
        row(rv, 0).performClick();
        CompletedTeamPreviewFragment preview = waitFor(CompletedTeamPreviewFragment.class);
        idleUntil(() -> texts(preview.requireView()).contains("Total Point"));
        assertTrue(texts(preview.requireView()).contains(points));
    }

    @Test
    public void footballResultAndTeamPreviewWithPoints() throws Exception {
        CompletedDetailFragmentNew detail = openMatch("u-alice", 2, true, null);
        View root = detail.requireView();
        idleUntil(() -> !text(root, R.id.resultText).isEmpty());
        String result = text(root, R.id.resultText);
        // A football result is either a winner sentence or a draw.
        assertTrue(result, result.endsWith(" won the match") || result.equals("Match Draw"));
        assertEquals(3, ((TabLayout) root.findViewById(R.id.tabLayout)).getTabCount());

        online(false);   // the teams tab first shows offline: it loads when shown again online
        CompletedTeamFragment teams = showTab(root, 1, CompletedTeamFragment.class);
        RecyclerView rv = teams.requireView().findViewById(R.id.rvMyTeams);
        // Waiting for resume while offline, then for it to end after switching to tab 0, makes the
        // second showing a fresh resume, which is when the load happens.
        idleUntil(teams::isResumed);
        online(true);
        // Fragment.class matches any fragment, so this returns at once; the real wait is on the
        // next line.
        showTab(root, 0, Fragment.class);
        idleUntil(() -> !teams.isResumed());
        showTab(root, 1, CompletedTeamFragment.class);
        idleUntil(() -> count(rv) == 1);
        String points = points(row(rv, 0));
        row(rv, 0).performClick();
        CompletedTeamPreviewFootballFragment preview = waitFor(CompletedTeamPreviewFootballFragment.class);
        idleUntil(() -> texts(preview.requireView()).contains("Total Point"));
        assertTrue(texts(preview.requireView()).contains(points));
    }

    @Test
    public void footballMatchInfoWithTeamsAndResultSerializes() throws Exception {
        MatchInfoModel info = new Gson().fromJson("{\"mid\":\"7\",\"teams\":{\"home\":{\"tname\":\"Reds\"},"
                + "\"away\":{\"tname\":\"Blues\"}},\"result\":{\"home\":\"2\",\"away\":\"1\",\"winner\":\"home\"}}", MatchInfoModel.class);
        // writeObject throws if any object reachable from the parsed model, including its teams
        // and result, is not Serializable; the test passes when nothing is thrown.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(info);
    }

    // ---- J33 ----

    @Test
    public void claimingAPrizeShowsEachTeamThenSuccessAndRaisesTheBalance() throws Exception {
        CompletedDetailFragmentNew detail = openMatch("u-alice", 2, false, "Mumbai Mariners");
        CompletedContestsFragment contests = waitFor(CompletedContestsFragment.class);
        RecyclerView rv = contests.requireView().findViewById(R.id.rv_contests);
        // The balance is read only after both contest rows are bound and the server reports one
        // open stream for alice.
        idleUntil(() -> count(rv) == 2 && server.openStreams("u-alice") == 1);
        double before = server.store.balance("u-alice", "MATIC");
        View claim = viewWithText(row(rv, poolRow(rv, "Claim ")), t -> t.startsWith("Claim "));
        String label = ((TextView) claim).getText().toString();

        ((View) claim.getParent()).performClick();
        // The first dialog lists the claimed teams; the success dialog with txt_message later
        // becomes the latest dialog, which is why there are two separate waits.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rvTeams) != null);
        RecyclerView claimTeams = ShadowDialog.getLatestDialog().findViewById(R.id.rvTeams);
        idleUntil(() -> count(claimTeams) == 2);
        idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.txt_message) != null);
        Dialog success = ShadowDialog.getLatestDialog();
        String message = ((TextView) success.findViewById(R.id.txt_message)).getText().toString();
        String amount = label.substring("Claim ".length());
        assertEquals("Winning prize of " + amount + " claimed successfully!", message);

        double won = Double.parseDouble(amount.split(" ")[0]);
        assertEquals(before + won, server.store.balance("u-alice", "MATIC"), 0.001);
        success.findViewById(R.id.txt_continue).performClick();
        // The app keeps the balance as a string under "matic_balance" in the "appdata"
        // preferences. The wait needs it to parse to exactly before + won, with no tolerance.
        idleUntil(() -> Double.parseDouble(context.getSharedPreferences("appdata", Context.MODE_PRIVATE)
                .getString("matic_balance", "0")) == before + won);
        // After continuing, the list still has two rows, and one of them now reads "Prize
        // Claimed".
        idleUntil(() -> count(rv) == 2 && poolRow(rv, "Prize Claimed") >= 0);
    }

    // ---- J34 ----

    @Test
    public void finishedContestOpensWinningsLeaderboardAndScorecard() throws Exception {
        openMatch("u-alice", 2, false, "Mumbai Mariners");
        CompletedContestsFragment contests = waitFor(CompletedContestsFragment.class);
        RecyclerView rv = contests.requireView().findViewById(R.id.rv_contests);
        idleUntil(() -> count(rv) == 2);
        // Tapping the whole claim row, rather than its label, opens the contest detail instead of
        // a claim.
        row(rv, poolRow(rv, "Claim ")).performClick();
        CompletedContestsDetailFragmentNew contest = waitFor(CompletedContestsDetailFragmentNew.class);
        TabLayout tabs = contest.requireView().findViewById(R.id.tabLayout);
        assertEquals("Winnings", tabs.getTabAt(0).getText());
        assertEquals("Leaderboard", tabs.getTabAt(1).getText());
        assertEquals("Scorecard", tabs.getTabAt(2).getText());
        WinningsFragment winnings = waitFor(WinningsFragment.class);
        // More than four visible texts is taken as the winnings having loaded.
        idleUntil(() -> texts(winnings.requireView()).size() > 4);

        LeaderBoardFragment board = showTab(contest.requireView(), 1, LeaderBoardFragment.class);
        RecyclerView ranks = firstRecycler(board.requireView());
        idleUntil(() -> count(ranks) == 6);
        View others = null;
        // The loop keeps the last of the six rows that mentions bob; tapping that row later must
        // open a team preview.
        for (int i = 0; i < 6; i++) if (texts(row(ranks, i)).stream().anyMatch(t -> t.contains("bob"))) others = row(ranks, i);
        assertNotNull(others);
        List<View> mine = new ArrayList<>();   // alice's two teams in the pool: each shows once, marked
        for (int i = 0; i < 6; i++) if (texts(row(ranks, i)).stream().anyMatch(t -> t.startsWith("alice("))) mine.add(row(ranks, i));
        // Two distinct team names together with exactly two rows means each of alice's teams
        // appears once and only once.
        assertEquals(2, mine.stream().map(r -> text(r, R.id.txtTname)).distinct().count());
        assertEquals(2, mine.size());
        // Her rows are told apart by a background created from my_team_bg.
        for (View r : mine) assertEquals(R.drawable.my_team_bg, shadowOf(r.findViewById(R.id.liner_bg).getBackground()).getCreatedFromResId());
        others.performClick();
        CompletedTeamPreviewFragment preview = waitFor(CompletedTeamPreviewFragment.class);
        idleUntil(() -> texts(preview.requireView()).size() > 15);
    }

    // ---- J35 ----

    @Test
    public void statsListEachPlayersPointsAndOpenPlayerInfo() throws Exception {
        CompletedDetailFragmentNew detail = openMatch("u-alice", 2, false, "Mumbai Mariners");
        CompletedStatsFragment stats = showTab(detail.requireView(), 3, CompletedStatsFragment.class);
        RecyclerView rv = stats.requireView().findViewById(R.id.rv_completed_stats);
        idleUntil(() -> count(rv) == 22);
        // The limit starts at Integer.MAX_VALUE so the first row always passes. Rows reading 45,
        // 30, -2 pass; 30 followed by 45 fails.
        int last = Integer.MAX_VALUE;
        for (int i = 0; i < 22; i++) {
            // The first visible text made only of an optional minus and digits is taken as the
            // player's points; a row without one throws.
            int points = Integer.parseInt(texts(row(rv, i)).stream().filter(t -> t.matches("-?\\d+")).findFirst().orElseThrow());
            assertTrue("highest points first", points <= last);
            last = points;
        }
        row(rv, 0).performClick();
        PlayerInfoFragment info = waitFor(PlayerInfoFragment.class);
        info.requireView().findViewById(R.id.liner_back).performClick();
        // The back control must remove PlayerInfoFragment from the activity's fragments.
        idleUntil(() -> find(PlayerInfoFragment.class) == null);
    }

    // ---- rules the jobs rest on ----

    @Test
    public void refundOfAnUnderfilledPoolReadsAsRefund() throws Exception {
        openMatch("u-alice", 2, false, "Mumbai Mariners");
        CompletedContestsFragment contests = waitFor(CompletedContestsFragment.class);
        RecyclerView rv = contests.requireView().findViewById(R.id.rv_contests);
        idleUntil(() -> count(rv) == 2 && server.openStreams("u-alice") == 1);
        double before = server.store.balance("u-alice", "MATIC");
        ((View) viewWithText(row(rv, poolRow(rv, "Get Refund")), t -> t.equals("Get Refund")).getParent()).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txt_message) != null);
        assertEquals("The prize refund has been processed successfully.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_message)).getText().toString());
        // The refund adds exactly 5 MATIC to alice's stored balance.
        assertEquals(before + 5, server.store.balance("u-alice", "MATIC"), 0.001);
    }

    @Test
    public void liveFootballMatchHidesTheResultAndOffersNoClaim() throws Exception {
        View root = openMatch("u-alice", 1, true, null).requireView();
        // A live match shows "LIVE" in its status and hides the result text entirely.
        idleUntil(() -> text(root, R.id.matchStatus).equals("LIVE"));
        assertEquals(View.GONE, root.findViewById(R.id.resultText).getVisibility());
        CompletedContestsFragment contests = waitFor(CompletedContestsFragment.class);
        RecyclerView rv = contests.requireView().findViewById(R.id.rv_contests);
        idleUntil(() -> count(rv) == 1);
        // The single contest row may offer no claim and no refund, and may show no text starting
        // with "Oops".
        assertFalse(texts(row(rv, 0)).toString(), texts(row(rv, 0)).stream().anyMatch(t -> t.startsWith("Claim") || t.contains("Refund") || t.startsWith("Oops")));
    }

    // ---- helpers ----

    /** Signs in, opens the Matches tab, picks the sport and the live (1) or completed (2) tab, taps the row naming team (or the first). */
    private CompletedDetailFragmentNew openMatch(String user, int tab, boolean football, String team) throws Exception {
        signIn(user);
        activity = startMain();
        activity.findViewById(R.id.liner_match).performClick();
        // The Matches page's tabLayout only exists once the tab's fragment has been laid out.
        idleUntil(() -> activity.findViewById(R.id.tabLayout) != null);
        View match = activity.findViewById(R.id.frameMain);
        // Tapping linearMiddle switches the page to football before a tab is chosen.
        if (football) match.findViewById(R.id.linearMiddle).performClick();
        ((TabLayout) match.findViewById(R.id.tabLayout)).getTabAt(tab).view.performClick();
        // The wait lasts until the pager has bound the chosen page and that page's list has at
        // least one item.
        idleUntil(() -> listOn(match, tab) != null && count(listOn(match, tab)) > 0);
        RecyclerView list = listOn(match, tab);
        View row = row(list, 0);
        // When team is null the loop never runs and row 0 is used. Otherwise the last row whose
        // visible texts include the team name wins, and row 0 remains if none matches.
        for (int i = 0; team != null && i < count(list); i++) if (texts(row(list, i)).contains(team)) row = row(list, i);
        row.performClick();
        return waitFor(CompletedDetailFragmentNew.class);
    }

    private RecyclerView listOn(View match, int tab) {
        // The pager's first child is taken as the RecyclerView holding its pages, as in
        // ViewPager2. findViewHolderForAdapterPosition returns null until the page at that
        // position is bound.
        RecyclerView pager = (RecyclerView) ((ViewGroup) match.findViewById(R.id.viewPager)).getChildAt(0);
        RecyclerView.ViewHolder page = pager.findViewHolderForAdapterPosition(tab);
        return page == null ? null : firstRecycler(page.itemView);
    }

    private <T extends Fragment> T showTab(View root, int index, Class<T> type) {
        ((TabLayout) root.findViewById(R.id.tabLayout)).getTabAt(index).view.performClick();
        return waitFor(type);
    }

    private <T extends Fragment> T waitFor(Class<T> type) {
        // Both conditions are needed: the fragment can be attached before its view exists, and
        // requireView would then throw.
        idleUntil(() -> find(type) != null && find(type).getView() != null);
        return find(type);
    }

    private <T extends Fragment> T find(Class<T> type) {
        // This returns the first instance of the type in the order fragments(activity) gives them,
        // or null when there is none.
        for (Fragment f : fragments(activity)) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    private int poolRow(RecyclerView rv, String prefix) {
        // The result is -1 when no row has a text starting with the prefix.
        for (int i = 0; i < count(rv); i++) if (texts(row(rv, i)).stream().anyMatch(t -> t.startsWith(prefix))) return i;
        return -1;
    }

    private static int count(RecyclerView rv) {
        // This counts adapter items, not laid-out children, so rows still off screen count too;
        // with no adapter it returns 0.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }


    private static RecyclerView firstRecycler(View v) {
        // The search is depth-first in child order and returns the first RecyclerView found,
        // including v itself.
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = firstRecycler(((ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    /** The team's points shown on its row ("Points: 123"). */
    private static String points(View row) {
        // A row without a "Points: " text throws at orElseThrow.
        return texts(row).stream().filter(t -> t.startsWith("Points: ")).findFirst().orElseThrow().substring("Points: ".length());
    }


    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // Only VISIBLE views count, and a non-visible ViewGroup hides its whole subtree. Texts
        // come out depth-first in child order.
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    private static View viewWithText(View v, Predicate<String> p) {
        // Unlike texts, this ignores visibility and returns the first matching TextView, searching
        // depth-first.
        if (v instanceof TextView && p.test(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View f = viewWithText(((ViewGroup) v).getChildAt(i), p);
            if (f != null) return f;
        }
        return null;
    }
}
