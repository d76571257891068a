/*
 * Robolectric tests that drive the main activity through the Matches tab: switching sport, opening
 * live and completed rows, the contest home with its pool categories, the join screen with its fee
 * and reply dialogs, the leaderboard, my contests and my teams. Tests seed or change the shared
 * in-memory server.store inside synchronized blocks, then check both what the screens show and the
 * joins and balances the store holds. The helpers chain as openMatches, openContestHome, openPool,
 * tapJoin and confirm, and each waits for the next screen or dialog before returning, so they must
 * be called in that order. The find helper returns the most recently added fragment of a type,
 * because screens are added on top of one another.
 */
package com.alrario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.core.RequestManager;
import backend.Store;
import com.alrario.JobTestBase;
import com.alrario.R;
import com.alrario.model.matches.MatchesModelNew;
import com.alrario.ui.activites.MainActivity;
import com.alrario.ui.fragment.CompletedDetailFragmentNew;
import com.alrario.ui.fragment.CompletedFragment;
import com.alrario.ui.fragment.CompletedTeamPreviewFragment;
import com.alrario.ui.fragment.ContestsFragment;
import com.alrario.ui.fragment.JoinContestFragment;
import com.alrario.ui.fragment.LeaderBoardFragment;
import com.alrario.ui.fragment.LiveFragment;
import com.alrario.ui.fragment.MatchFragmentNew;
import com.alrario.ui.fragment.MyContestDetailFragment;
import com.alrario.ui.fragment.MyContestFragment;
import com.alrario.ui.fragment.UpComingFragment;
import com.alrario.ui.fragment.WalletFragmentNew;
import com.alrario.ui.fragment.WinningsFragment;
import com.alrario.ui.fragment.contest.ContestHomeFragmentNew;
import com.alrario.ui.fragment.teammangment.ContestTeamSelectFragment;
import com.alrario.ui.fragment.teammangment.CreateTeamFragmentCricket;
import com.alrario.ui.fragment.teammangment.MyTeamFragment;
import com.alrario.ui.fragment.teammangment.TeamPreviewFragment;
import com.google.android.material.tabs.TabLayout;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import utils.NetworkUtils;

/** Jobs J16–J26: the Matches tab, the contests of a match, joining them, my contests and my teams. */
@RunWith(RobolectricTestRunner.class)
public class MatchesJobsTest extends JobTestBase {
    /**
     * Set by openMatches; find only looks at this activity's fragments, so each test opens the
     * Matches tab before looking anything up.
     */
    private MainActivity activity;

    /** Alice opens the Matches tab from the bottom bar; returns once its upcoming list is shown. */
    private void openMatches() throws Exception {
        // Sign-in comes before startMain, so the activity starts with a signed-in user.
        signIn("u-alice");
        activity = startMain();
        activity.findViewById(R.id.liner_match).performClick();
        // Waiting for at least one upcoming row lets callers tap row 0 without racing the list's
        // load.
        idleUntil(() -> rows(find(UpComingFragment.class)) > 0);
    }

    /** From the Matches tab, opens the contest home of alice's upcoming match mc1; returns once its pools show. */
    private ContestHomeFragmentNew openContestHome() throws Exception {
        // Builds on openMatches, so it also signs in and starts the activity.
        openMatches();
        // Row 0 of the upcoming list is the match mc1 that the pools below belong to.
        row(list(find(UpComingFragment.class)), 0).performClick();
        // The && checks that the fragment exists before categories() dereferences it, which would
        // otherwise throw while the screen is still opening. Waiting for the adapter as well, not
        // just the fragment, means pool() can read rows as soon as this returns.
        idleUntil(() -> find(ContestsFragment.class) != null && categories().getAdapter() != null);
        return find(ContestHomeFragmentNew.class);
    }

    /**
     * The contest home's outer list has one row per category, and each category row holds its own
     * nested rv_contests list of pools.
     */
    private RecyclerView categories() {
        return find(ContestsFragment.class).requireView().findViewById(R.id.rv_contests_categories);
    }

    /** The pool row i of category c (0 GRAND: pools 10011 MATIC, 10012 USDT; 1 HEAD TO HEAD: 10013). */
    private View pool(int c, int i) {
        // A two-level lookup: row c of the category list, then row i of that row's nested pool
        // list. For example, pool(0, 1) is the USDT pool 10012 and pool(1, 0) is the head-to-head
        // pool 10013.
        return row(row(categories(), c).findViewById(R.id.rv_contests), i);
    }

    /** Opens the join screen of a pool from the contest home's Contests tab. */
    private JoinContestFragment openPool(int c, int i) {
        // Tapping a pool row opens the join screen for that pool.
        pool(c, i).performClick();
        // The prize table (WinningsFragment) is a tab of the join screen, so waiting for it too
        // lets callers read prize rows at once.
        idleUntil(() -> find(JoinContestFragment.class) != null && find(WinningsFragment.class) != null);
        return find(JoinContestFragment.class);
    }

    /**
     * Selecting a tab in code, as a tap would; the tests below use index 1 for My Contests and
     * index 2 for My Teams.
     */
    private static void contestTab(ContestHomeFragmentNew home, int i) {
        ((TabLayout) home.requireView().findViewById(R.id.tabLayout)).getTabAt(i).select();
    }

    /**
     * This is the latest dialog Robolectric has recorded, which may already be dismissed;
     * dialogWith checks isShowing for that reason.
     */
    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Waits for a shown dialog, other than old, that holds the view id. */
    private static Dialog dialogWith(Dialog old, int id) {
        // A new dialog is told apart from the previous one by identity, not by content. isShowing
        // rules out a dismissed one, and the view id check picks the expected kind: the fee
        // dialog, the reply dialog or a gate.
        idleUntil(() -> dialog() != old && dialog().isShowing() && dialog().findViewById(id) != null);
        return dialog();
    }

    /** Taps Join on the join screen and waits for the dialog holding id that it leads to. */
    private static Dialog tapJoin(JoinContestFragment join, int id) {
        // The dialog showing before the tap is remembered, so the wait only ends on a different
        // one.
        Dialog before = dialog();
        join.requireView().findViewById(R.id.txtJoin).performClick();
        return dialogWith(before, id);
    }

    /** Confirms the entry-fee dialog and waits for the join's reply dialog (success or error). */
    private static Dialog confirm(Dialog fee) {
        // txt_Confirm accepts the entry fee and sends the join request.
        fee.findViewById(R.id.txt_Confirm).performClick();
        // Both the success reply and every error reply carry txt_message, so this wait ends on
        // either. The fee dialog is passed as the old one so it cannot satisfy the wait itself.
        return dialogWith(fee, R.id.txt_message);
    }

    private Store.Team aliceTeam() {
        // The store is shared with the server answering the app's requests, so reads lock on it
        // just as the seeding blocks do.
        synchronized (server.store) {
            // Takes the first of the user's teams for mc1; most tests seed only one.
            return server.store.teamsOf("u-alice", "mc1").get(0);
        }
    }

    /** Selects a tab of the Matches tab's tab bar, as a user's tap does. */
    private void tab(int i) {
        ((TabLayout) find(MatchFragmentNew.class).requireView().findViewById(R.id.tabLayout)).getTabAt(i).select();
    }

    /**
     * The cast is checked by isInstance in the loop, so the unchecked warning cannot turn into a
     * wrong type.
     */
    @SuppressWarnings("unchecked")
    private <T extends Fragment> T find(Class<T> type) {
        T last = null;   // the latest added: a screen added on top leaves the one beneath it added
        // Returns null when no fragment of the type is added. The idleUntil conditions rely on
        // that null to wait for a screen to open or close.
        for (Fragment f : fragments(activity)) if (type.isInstance(f)) last = (T) f;
        return last;
    }

    /**
     * The id rv_contests is reused by the upcoming, live, completed, my contests and my teams
     * lists, so this one helper reads any of them.
     */
    private static RecyclerView list(Fragment f) {
        return f.requireView().findViewById(R.id.rv_contests);
    }

    private static int rows(Fragment f) {
        // Gives 0 for a missing fragment or one whose view is not yet created, so polling
        // conditions can run before the screen exists without throwing.
        return f == null || f.getView() == null ? 0 : rows(list(f));
    }

    private static String text(Dialog d, int id) {
        // The dialog's views are reached through its window's decor view, then read with the View
        // overload.
        return text(d.getWindow().getDecorView(), id);
    }

    @Test
    public void j16_playTypeSwitchReloadsTheThreeLists() throws Exception {
        // Opening the Matches tab starts in cricket, the play type the second switch returns to.
        openMatches();
        View root = find(MatchFragmentNew.class).requireView();
        // linearMiddle switches the play type to football, which reloads all three lists.
        root.findViewById(R.id.linearMiddle).performClick();
        assertEquals("FOOTBALL", MatchFragmentNew.Companion.getPlayType());
        // alice has no upcoming football team, one live (mf3) and one completed (mf5)
        idleUntil(() -> rows(find(CompletedFragment.class)) == 1 && rows(find(LiveFragment.class)) == 1
                && find(UpComingFragment.class).requireView().findViewById(R.id.linerNoData).getVisibility() == View.VISIBLE);
        // With no upcoming rows, the empty panel shows this text instead of a list.
        assertEquals("No upcoming matches found!", text(find(UpComingFragment.class).requireView(), R.id.txt_error));
        // The live adapter is kept so the switch back can be shown to install a new adapter, not
        // merely to keep the same row count.
        Object live = list(find(LiveFragment.class)).getAdapter();
        root.findViewById(R.id.linearTop).performClick();
        // linearTop switches back to cricket.
        assertEquals("CRICKET", MatchFragmentNew.Companion.getPlayType());
        // Cricket shows the one upcoming match mc1 again, and the live list gets a fresh adapter.
        idleUntil(() -> rows(find(UpComingFragment.class)) == 1 && list(find(LiveFragment.class)).getAdapter() != live);
    }

    @Test
    public void j17_upcomingRowOpensTheContestHome() throws Exception {
        openMatches();
        // Row 0 is mc1, whose team A is the first name checked.
        View r = row(list(find(UpComingFragment.class)), 0);
        assertEquals("Mumbai Mariners", text(r, R.id.txtTeamAName));
        r.performClick();
        idleUntil(() -> find(ContestHomeFragmentNew.class) != null);
        // The contest home receives the tapped match as a Serializable argument under
        // "MATCH_MODEL". Matching its team A name ties the opened screen to the row that was
        // tapped.
        assertEquals("Mumbai Mariners", find(ContestHomeFragmentNew.class).requireArguments()
                .getSerializable("MATCH_MODEL", com.alrario.model.matches.MatchesModelNew.class).getTeamAModel().getName());
    }

    @Test
    public void j18_liveRowOpensTheMatchDetailAsLive() throws Exception {
        openMatches();
        // Tab 1 of the Matches tab bar is the live list.
        tab(1);
        idleUntil(() -> rows(find(LiveFragment.class)) == 1);
        row(list(find(LiveFragment.class)), 0).performClick();
        idleUntil(() -> find(CompletedDetailFragmentNew.class) != null);
        // The live and completed rows open the same detail fragment; the status recorded in
        // NetworkUtils is what tells them apart ("LIVE" here, "Completed" in j19).
        assertEquals("LIVE", NetworkUtils.INSTANCE.getMatchStatus());
    }

    @Test
    public void j19_completedListPagesAndShowsClaimLabelsAndOpensTheDetail() throws Exception {
        synchronized (server.store) {   // 20 more finished matches of alice, older than mc5: 21 in all, two pages of 20
            Store.Match mc5 = server.store.matches.get("mc5");
            for (int i = 1; i <= 20; i++) {
                Store.Match m = new Store.Match();
                // Ids old1 to old20 and mids 9001 to 9020. Sport, competition, venue and teams are
                // copied from mc5, so the copies land in the same sport's list.
                m.id = "old" + i; m.mid = 9000 + i; m.sport = mc5.sport; m.competition = mc5.competition; m.venue = mc5.venue;
                // Start and end move back i days, so old1 is one day older than mc5 and old20
                // twenty days older, and they sort after it.
                m.a = mc5.a; m.b = mc5.b; m.start = mc5.start.minus(java.time.Duration.ofDays(i)); m.end = mc5.end.minus(java.time.Duration.ofDays(i));
                server.store.matches.put(m.id, m);
                Store.Team t = new Store.Team();
                // Each old match gets a u-alice team, so it counts among that user's finished
                // matches.
                t.id = "told" + i; t.user = "u-alice"; t.match = m.id; t.name = "T1";
                server.store.teams.put(t.id, t);
            }
        }
        openMatches();
        // Tab 2 is the completed list.
        tab(2);
        // The first page holds 20 of the 21 matches.
        idleUntil(() -> rows(find(CompletedFragment.class)) == 20);
        RecyclerView done = list(find(CompletedFragment.class));
        // Offline, showing the last row must leave the page counter and the loading bar untouched.
        online(false);
        row(done, 19);   // offline, the last row shows: no page is fetched, and none is skipped
        // The page stays at 1 because the offline fetch was neither made nor counted.
        assertEquals(1, find(CompletedFragment.class).getPage());
        // The loading bar stays hidden when no fetch starts.
        assertEquals(View.GONE, find(CompletedFragment.class).getBinding().pbLoading.getVisibility());
        online(true);
        layOut(done, 100);   // short, as after scrolling back up, so showing the last row scrolls again
        row(done, 19);   // the last row shows: the next page is fetched
        // 20 from page one plus 1 from page two.
        idleUntil(() -> rows(find(CompletedFragment.class)) == 21);
        // Row 20 is the single match from the second page.
        assertEquals("Oops! You lost.", text(row(done, 20), R.id.actionText));
        View r = row(done, 0);
        // Row 0 is the newest finished match, mc5.
        assertEquals("Claim", text(r, R.id.actionText));
        r.performClick();
        idleUntil(() -> find(CompletedDetailFragmentNew.class) != null);
        assertEquals("Completed", NetworkUtils.INSTANCE.getMatchStatus());
    }

    @Test
    public void j20_contestHomeListsPoolsByCategoryAndOpensCreateTeamAndWallet() throws Exception {
        ContestHomeFragmentNew home = openContestHome();
        // Category 0 is titled Grand Winnings.
        assertEquals("Grand Winnings", text(row(categories(), 0), R.id.txtTitle));
        // The title holds an emoji written as a surrogate pair.
        assertEquals("Head to Head Matches \uD83D\uDC4A", text(row(categories(), 1), R.id.txtTitle));
        View grand = pool(0, 0);   // 10011: carol's team in, 1 MATIC, 10 spots
        assertEquals("1.00 MATIC", text(grand, R.id.totalAmount));
        // The entry fee is shown as a plain number, while the prize total carries the currency.
        assertEquals("1.0", text(grand, R.id.entryFee));
        assertEquals("10 spots", text(grand, R.id.spotsTotal));
        // 10 spots minus carol's one team leaves 9.
        assertEquals("9 spots left", text(grand, R.id.spotsLeft));
        // A progress of 1 matches the one filled spot.
        assertEquals(1, ((android.widget.ProgressBar) grand.findViewById(R.id.progressBar)).getProgress());
        // Pool 10012 pays in USDT, so its label names that currency.
        assertEquals("USDT Prize Pool", text(pool(0, 1), R.id.prizePoolLabel));
        home.requireView().findViewById(R.id.liner_createTeam).performClick();
        idleUntil(() -> find(CreateTeamFragmentCricket.class) != null);
        // Popping the team builder returns to the same contest home, whose view is reused for the
        // wallet tap.
        activity.getSupportFragmentManager().popBackStack();
        home.requireView().findViewById(R.id.liner_wallet).performClick();
        idleUntil(() -> find(WalletFragmentNew.class) != null);
    }

    @Test
    public void isoStartTimeReadsTheSameInEveryTimeHelper() throws Exception {
        ContestHomeFragmentNew home = openContestHome();
        // The match model held in the fragment's arguments is changed in place, and the helpers
        // below read it.
        MatchesModelNew match = (MatchesModelNew) home.requireArguments().getSerializable("MATCH_MODEL");
        // An ISO-8601 instant with milliseconds and a Z offset, far in the future.
        match.setDateStart("2099-01-01T10:00:00.000Z");
        // The expected state for this future start is 2.
        assertEquals(2, home.getMatchState(match));
        // A start decades ahead is expressed in days.
        assertTrue(home.getTimeLeft(match).endsWith(" days left"));
        home.requireView().findViewById(R.id.liner_createTeam).performClick();   // reads the state once more
        idleUntil(() -> find(CreateTeamFragmentCricket.class) != null);
    }

    @Test
    public void j21_poolOpensItsPrizeTableAndLeaderboardTab() throws Exception {
        openContestHome();
        JoinContestFragment join = openPool(0, 0);
        // Same count as the pool row: carol's team fills one of 10.
        assertEquals("9 spots left", text(join.requireView(), R.id.txt_spotsLeft));
        RecyclerView prizes = find(WinningsFragment.class).requireView().findViewById(R.id.rv_winning);
        // Four prize rows.
        idleUntil(() -> prizes.getAdapter() != null && prizes.getAdapter().getItemCount() == 4);
        assertEquals("#1", text(row(prizes, 0), R.id.txt_rank));
        // Ranks 4 and 5 share the last row, so 4 rows cover 5 ranks.
        assertEquals("#4-5", text(row(prizes, 3), R.id.txt_rank));
        join.requireView().findViewById(R.id.liner_board).performClick();
        // The leaderboard tab replaces the prize table, which is why WinningsFragment must
        // disappear.
        idleUntil(() -> find(LeaderBoardFragment.class) != null && find(WinningsFragment.class) == null);
    }

    @Test
    public void j22_leaderboardListsOwnTeamFirstPagesAndPreviewsOnlyIt() throws Exception {
        synchronized (server.store) {   // alice's team, then 119 teams of bob after carol's: 121 in the pool, pages of 100
            Store.Pool grand = server.store.pools.get(10011L);
            Instant now = Instant.now();
            // u-alice's team joins at now, and bob's teams join i seconds later, which fixes their
            // order.
            server.store.addJoin(grand, aliceTeam(), now);
            for (int i = 1; i <= 119; i++) {
                Store.Team t = new Store.Team();
                // Ids tb1 to tb119 and tids 5001 to 5119, all for match mc1.
                t.id = "tb" + i; t.tid = 5000 + i; t.user = "u-bob"; t.match = "mc1"; t.name = "B" + i;
                server.store.teams.put(t.id, t);
                server.store.addJoin(grand, t, now.plusSeconds(i));
            }
        }
        openContestHome();
        JoinContestFragment join = openPool(0, 0);
        join.requireView().findViewById(R.id.liner_board).performClick();
        idleUntil(() -> find(LeaderBoardFragment.class) != null);
        RecyclerView board = find(LeaderBoardFragment.class).requireView().findViewById(R.id.rv_leaderBoard);
        // 101 rows: the own-team row on top plus the first page of 100 ranked teams.
        idleUntil(() -> board.getAdapter() != null && board.getAdapter().getItemCount() == 101);
        online(false);
        row(board, 100);   // offline, the last row shows: page 2 is neither fetched nor skipped
        // Offline, no page was fetched, so the counter stays at 1.
        assertEquals(1, find(LeaderBoardFragment.class).getPage());
        online(true);
        layOut(board, 100);   // short, as after scrolling back up, so showing the last row scrolls again
        // Back online, the same row now triggers the page-two fetch.
        row(board, 100);   // the last row shows: page 2 is fetched
        // 122 = the 121 teams in the pool plus the own-team row.
        idleUntil(() -> board.getAdapter().getItemCount() == 122);
        View mine = row(board, 0);
        // Row 0 shows the user's own team, named as user(team).
        assertTrue(text(mine, R.id.txtTname).startsWith("alice("));
        // "00" is shown before the match starts.
        assertEquals("00", text(mine, R.id.txtRank));
        // Carol's team is first among the ranked teams.
        assertTrue(text(row(board, 1), R.id.txtTname).startsWith("carol("));
        assertEquals(View.GONE, row(board, 2).findViewById(R.id.liner_main).getVisibility());   // alice's ranked copy
        // Before the start, tapping another user's team only shows a toast.
        row(board, 1).performClick();
        assertEquals("Please wait till the match start to view other teams", ShadowToast.getTextOfLatestToast());
        // Tapping the own team opens its preview.
        row(board, 0).performClick();
        idleUntil(() -> find(CompletedTeamPreviewFragment.class) != null);
        // The preview receives the team's tid under "id".
        assertEquals(aliceTeam().tid, find(CompletedTeamPreviewFragment.class).requireArguments().getLong("id"));
    }

    @Test
    public void j23_joinWithTheOneTeamDebitsAndShowsMyContests() throws Exception {
        ContestHomeFragmentNew home = openContestHome();
        JoinContestFragment join = openPool(0, 0);
        // Waits for the entry-fee dialog.
        Dialog fee = tapJoin(join, R.id.txt_Confirm);
        // The fee dialog shows the pool's 1.0 MATIC entry.
        assertEquals("1.0", text(fee, R.id.txt_value));
        Dialog done = confirm(fee);
        assertTrue(text(done, R.id.txt_message).startsWith("You have joined the pool"));
        // 25 MATIC to start, as the refusal tests restore it, minus the 1.0 fee.
        assertEquals(24.0, server.store.balance("u-alice", "MATIC"), 1e-9);
        // Exactly one join is recorded for the user in pool 10011.
        assertEquals(1, server.store.joinsOf(server.store.pools.get(10011L), "u-alice").size());
        done.findViewById(R.id.txt_continue).performClick();
        // Continue closes the join screen.
        idleUntil(() -> find(JoinContestFragment.class) == null);
        RecyclerView mine = find(MyContestFragment.class).requireView().findViewById(R.id.rv_contests);
        // After a join, the contest home moves its pager to page 1, where the My Contests list
        // shows the new contest.
        idleUntil(() -> ((ViewPager2) home.requireView().findViewById(R.id.viewPager)).getCurrentItem() == 1
                && mine.getAdapter() != null && mine.getAdapter().getItemCount() == 1);
        // The app stores the new balance in "appdata" with two decimals, so 24.0 becomes "24.00".
        idleUntil(() -> context.getSharedPreferences("appdata", 0).getString("matic_balance", "").equals("24.00"));
    }

    /** Refusals of the join, each with the button the app gives its text (api.md 2.6) and that button's action. */
    @Test
    public void joinRefusals_lowBalanceFullPoolServerErrorTeamAlreadyInStartedMatch() throws Exception {
        // The balance is lowered after the contest home opens, so the home loads with the normal
        // balance.
        ContestHomeFragmentNew home = openContestHome();
        synchronized (server.store) {
            // 0.5 is below the 1.0 fee.
            server.store.users.get("u-alice").balances.put("MATIC", 0.5);
        }
        JoinContestFragment join = openPool(0, 0);
        // The fee dialog still opens; the server refuses the join after the confirmation.
        Dialog low = confirm(tapJoin(join, R.id.txt_Confirm));
        assertEquals("Your balance is insufficient to participate in the pool.", text(low, R.id.txt_message));
        assertEquals("Add balance", text(low, R.id.txtAddBalance));
        // The Add balance button leads to the wallet.
        low.findViewById(R.id.txtAddBalance).performClick();
        idleUntil(() -> find(WalletFragmentNew.class) != null);
        // The refusal leaves neither a join nor a debit.
        assertTrue(server.store.joinsOf(server.store.pools.get(10011L), "u-alice").isEmpty());
        assertEquals(0.5, server.store.balance("u-alice", "MATIC"), 1e-9);
        activity.getSupportFragmentManager().popBackStack();
        // Waits until the wallet has closed before the next attempt.
        idleUntil(() -> find(WalletFragmentNew.class) == null);

        synchronized (server.store) {
            // The balance is restored, so only the full pool can cause the next refusal.
            server.store.users.get("u-alice").balances.put("MATIC", 25.0);
            // With max 1, carol's existing team fills the pool.
            server.store.pools.get(10011L).max = 1;   // carol's team fills it
        }
        Dialog full = confirm(tapJoin(join, R.id.txt_Confirm));
        // For a full pool the button is labelled Okay and only closes the dialog.
        assertEquals("Okay", text(full, R.id.txtAddBalance));
        full.findViewById(R.id.txtAddBalance).performClick();
        assertFalse(full.isShowing());
        assertTrue(server.store.joinsOf(server.store.pools.get(10011L), "u-alice").isEmpty());

        // a failing server ("Internal Server Error"): "Try again" sends the join again
        Dialog fee = tapJoin(join, R.id.txt_Confirm);
        // The team is looked up before the lock so the same object can be changed and restored
        // below.
        Store.Team mine = aliceTeam();
        synchronized (server.store) {
            // Reopening the pool leaves the failing team as the only cause of the error.
            server.store.pools.get(10011L).max = 10;
            mine.match = null;   // the join handler fails on it
        }
        Dialog failed = confirm(fee);
        // The server's error text is shown as given.
        assertEquals("Internal Server Error", text(failed, R.id.txt_message));
        assertEquals("Try again", text(failed, R.id.txtAddBalance));
        // The team is restored before the retry, so the second send succeeds.
        synchronized (server.store) {
            mine.match = "mc1";
        }
        // The retry sends the join straight away, with no new fee dialog, so the wait is for the
        // success dialog's txt_continue.
        failed.findViewById(R.id.txtAddBalance).performClick();
        Dialog joined = dialogWith(failed, R.id.txt_continue);
        // One join after the retry.
        assertEquals(1, server.store.joinsOf(server.store.pools.get(10011L), "u-alice").size());
        // rel_close closes the success dialog and leaves the join screen open.
        joined.findViewById(R.id.rel_close).performClick();

        // the one team is in this pool now: the app's own check offers a new team
        Dialog already = tapJoin(join, R.id.liner_createTeam);
        // With the user's one team already in the pool, the app refuses before any request.
        assertEquals("Team already joined", text(already, R.id.txt_message));
        // The create-team button of this dialog opens the team builder.
        already.findViewById(R.id.liner_createTeam).performClick();
        idleUntil(() -> find(CreateTeamFragmentCricket.class) != null);
        activity.getSupportFragmentManager().popBackStack();
        idleUntil(() -> find(CreateTeamFragmentCricket.class) == null);

        // back to the Matches tab; the match is moved to start in 2 s and the list reloaded (play type switched twice)
        join.requireView().findViewById(R.id.liner_back).performClick();
        // Leaving the join screen returns to the contest home.
        idleUntil(() -> find(JoinContestFragment.class) == null);
        home.requireView().findViewById(R.id.liner_back).performClick();
        // Leaving the contest home returns to the Matches tab.
        idleUntil(() -> find(ContestHomeFragmentNew.class) == null);
        // Two seconds ahead, so mc1 is still upcoming when the list reloads and has started by the
        // time it is joined.
        Instant start = Instant.now().plusSeconds(2);
        synchronized (server.store) {
            server.store.matches.get("mc1").start = start;
        }
        // The current adapter is kept, so the reload can be recognised by a new one.
        Object shown = list(find(UpComingFragment.class)).getAdapter();
        View matches = find(MatchFragmentNew.class).requireView();
        // Switching sport and back reloads the lists with the new start time.
        matches.findViewById(R.id.linearMiddle).performClick();
        matches.findViewById(R.id.linearTop).performClick();
        idleUntil(() -> list(find(UpComingFragment.class)).getAdapter() != shown && rows(find(UpComingFragment.class)) == 1);
        // Waits until the start has passed on the clock.
        idleUntil(() -> Instant.now().isAfter(start));
        ContestsFragment left = find(ContestsFragment.class);   // the closed contest home's page stays added
        row(list(find(UpComingFragment.class)), 0).performClick();
        // The wait is for a ContestsFragment other than the one left behind, with its categories
        // loaded.
        idleUntil(() -> find(ContestsFragment.class) != left && categories().getAdapter() != null);
        // Joining a started match opens a dialog that offers another match instead.
        Dialog started = tapJoin(openPool(0, 0), R.id.linearJoinOtherMatch);
        assertEquals("The match has started.", text(started, R.id.txt_message));
        // Join other match closes the contest screens and goes back to the Matches tab.
        started.findViewById(R.id.linearJoinOtherMatch).performClick();
        idleUntil(() -> find(ContestHomeFragmentNew.class) == null && find(JoinContestFragment.class) == null);
        // The upcoming list is still present underneath.
        assertNotNull(find(UpComingFragment.class));
    }

    /** The gates before the join request: a pending token transfer sends to the wallet; with no team the builder opens. */
    @Test
    public void joinGates_pendingTransferOpensWalletAndNoTeamOpensCreateTeam() throws Exception {
        // The gate tests do not confirm any fee, so the balance stays unchanged.
        openContestHome();
        JoinContestFragment join = openPool(0, 0);
        // commit writes the pending transfer synchronously, so it is in place before the tap.
        context.getSharedPreferences("appdata", 0).edit().putString("token_transfer", "1.5").commit();
        // A pending transfer stops the join before the fee dialog.
        Dialog transfer = tapJoin(join, R.id.linearJoinOtherMatch);
        assertEquals(context.getString(R.string.dg_transfer_btn), text(transfer, R.id.txtJoinOtherMatch));
        // The transfer dialog's button leads to the wallet.
        transfer.findViewById(R.id.linearJoinOtherMatch).performClick();
        idleUntil(() -> find(WalletFragmentNew.class) != null);
        activity.getSupportFragmentManager().popBackStack();
        idleUntil(() -> find(WalletFragmentNew.class) == null);
        // A value of "0.0" clears the transfer gate for the next step.
        context.getSharedPreferences("appdata", 0).edit().putString("token_transfer", "0.0").commit();
        synchronized (server.store) {
            // Removing the user's only team leaves them with no team for the next gate.
            server.store.teams.remove(aliceTeam().id);
        }
        // No dialog is expected here, so the button is tapped directly instead of through tapJoin.
        join.requireView().findViewById(R.id.txtJoin).performClick();
        idleUntil(() -> find(CreateTeamFragmentCricket.class) != null);
        // The team builder opens with is_from 2, the same value the refusal's create-team button
        // passes, while the edit button in j26 passes 3.
        assertEquals(2, find(CreateTeamFragmentCricket.class).requireArguments().getInt("is_from"));
    }

    @Test
    public void j24_withTwoTeamsThePickerJoinsTheSelectedOne() throws Exception {
        Store.Team second;
        synchronized (server.store) {
            Store.Team t = aliceTeam();
            // The second team copies the first team's players, vice-captain and captain.
            second = server.store.addTeam("u-alice", server.store.matches.get("mc1"), t.players, t.vice, t.captain, Instant.now());
        }
        openContestHome();
        JoinContestFragment join = openPool(0, 0);
        // With two teams, Join opens the team picker instead of the fee dialog.
        join.requireView().findViewById(R.id.txtJoin).performClick();
        // Row 1 of the picker is the second team.
        Dialog done = pickAndJoin(1);
        assertTrue(text(done, R.id.txt_message).startsWith("You have joined the pool with " + second.name));
        // The recorded join names the second team.
        assertEquals(second.id, server.store.joinsOf(server.store.pools.get(10011L), "u-alice").get(0).team);
        // The fee is charged once: 25 minus 1.
        assertEquals(24.0, server.store.balance("u-alice", "MATIC"), 1e-9);
        done.findViewById(R.id.txt_continue).performClick();
        // Continue closes both the picker and the join screen.
        idleUntil(() -> find(ContestTeamSelectFragment.class) == null && find(JoinContestFragment.class) == null);
    }

    @Test
    public void j25_myContestsListsTheJoinedPoolAndOpensItsDetail() throws Exception {
        synchronized (server.store) {
            // Both the user's team and carol's team join the USDT pool 10012.
            server.store.addJoin(server.store.pools.get(10012L), aliceTeam(), Instant.now());
            server.store.addJoin(server.store.pools.get(10012L), server.store.teamsOf("u-carol", "mc1").get(0), Instant.now());
        }
        ContestHomeFragmentNew home = openContestHome();
        contestTab(home, 1);
        RecyclerView mine = find(MyContestFragment.class).requireView().findViewById(R.id.rv_contests);
        // One joined contest for the user.
        idleUntil(() -> mine.getAdapter() != null && mine.getAdapter().getItemCount() == 1);
        View r = row(mine, 0);
        // The row shows pool 10012's entry as 2.0.
        assertEquals("2.0", text(r, R.id.txtEntry));
        // The row names the user's team.
        assertTrue(text(r, R.id.txt_teamName).contains(aliceTeam().name));
        r.performClick();
        // The contest detail opens with its prize tab.
        idleUntil(() -> find(MyContestDetailFragment.class) != null && find(WinningsFragment.class) != null);
        // liner_board switches the detail to its leaderboard.
        find(MyContestDetailFragment.class).requireView().findViewById(R.id.liner_board).performClick();
        idleUntil(() -> find(LeaderBoardFragment.class) != null);
        RecyclerView board = find(LeaderBoardFragment.class).requireView().findViewById(R.id.rv_leaderBoard);
        idleUntil(() -> board.getAdapter() != null && board.getAdapter().getItemCount() == 3);   // my position, then both ranked
        assertEquals("alice(" + aliceTeam().name + ")", text(row(board, 0), R.id.txtTname));
        // The own-team row uses the my_team_bg background, as read from the drawable's source
        // resource.
        assertEquals(R.drawable.my_team_bg, shadowOf(row(board, 0).findViewById(R.id.liner_bg).getBackground()).getCreatedFromResId());
        List<String> shown = new ArrayList<>();
        // Only names that are actually shown are collected, so the user's hidden ranked copy drops
        // out and two names remain.
        for (int i = 0; i < 3; i++) if (row(board, i).findViewById(R.id.txtTname).isShown()) shown.add(text(row(board, i), R.id.txtTname));
        assertEquals(List.of("alice(" + aliceTeam().name + ")", "carol(" + server.store.teamsOf("u-carol", "mc1").get(0).name + ")"), shown);
        assertEquals("00", text(row(board, 0), R.id.txtRank));   // before the start no points or ranks show
    }

    @Test
    public void j26_myTeamsListsTheTeamAndOpensPreviewAndEdit() throws Exception {
        ContestHomeFragmentNew home = openContestHome();
        contestTab(home, 2);
        RecyclerView teams = find(MyTeamFragment.class).requireView().findViewById(R.id.rv_contests);
        idleUntil(() -> teams.getAdapter() != null && teams.getAdapter().getItemCount() == 1);
        View r = row(teams, 0);
        // The role label of the first player group is WK.
        assertEquals("WK", text(r, R.id.txtWkText));
        // This team is in no pool yet.
        assertEquals("Not joined", text(r, R.id.txtJoinNotJoin));
        int players = 0;
        // The four role counts, added together, make up the eleven players.
        for (int id : new int[] {R.id.txt_wk_player, R.id.txt_bat_player, R.id.txt_ar_player, R.id.txt_bowl_player}) {
            players += Integer.parseInt(text(r, id));
        }
        assertEquals(11, players);
        // A captain's name is shown.
        assertFalse(text(r, R.id.txt_captainName).isEmpty());
        r.performClick();
        idleUntil(() -> find(TeamPreviewFragment.class) != null);
        activity.getSupportFragmentManager().popBackStack();
        idleUntil(() -> find(TeamPreviewFragment.class) == null);
        // The edit button opens the team builder.
        row(teams, 0).findViewById(R.id.txt_edit).performClick();
        idleUntil(() -> find(CreateTeamFragmentCricket.class) != null);
        // Editing passes is_from 3.
        assertEquals(3, find(CreateTeamFragmentCricket.class).requireArguments().getInt("is_from"));
    }

    /** Picks a team and joins it from the picker, waiting for the join's reply dialog. */
    private Dialog pickAndJoin(int teamRow) {
        // The picker opens after Join when the user has two teams.
        idleUntil(() -> find(ContestTeamSelectFragment.class) != null);
        View picker = find(ContestTeamSelectFragment.class).requireView();
        RecyclerView teams = picker.findViewById(R.id.rv_contestsTeam);
        // Both seeded teams must be listed before a row is tapped.
        idleUntil(() -> teams.getAdapter() != null && teams.getAdapter().getItemCount() == 2);
        // The tap goes to liner_main inside the row, not to the row itself.
        row(teams, teamRow).findViewById(R.id.liner_main).performClick();
        assertEquals(View.VISIBLE, row(teams, teamRow).findViewById(R.id.img_check).getVisibility());   // the next layout pass selects it
        Dialog before = dialog();
        // liner_Join leads to the fee dialog, which confirm accepts.
        picker.findViewById(R.id.liner_Join).performClick();
        return confirm(dialogWith(before, R.id.txt_Confirm));
    }

    /** The server refuses a team already in the pool: a new team is offered below the pool's team limit, else only "Okay". */
    @Test
    public void pickerRefusals_teamAlreadyInThePool() throws Exception {
        // The first team is read before the lock and is joined to both pools below.
        Store.Team first = aliceTeam();
        synchronized (server.store) {
            // A second team makes Join open the picker.
            server.store.addTeam("u-alice", server.store.matches.get("mc1"), first.players, first.vice, first.captain, Instant.now());
            server.store.addJoin(server.store.pools.get(10011L), first, Instant.now());   // GRAND: up to 3 teams each
            server.store.addJoin(server.store.pools.get(10013L), first, Instant.now());   // HEAD TO HEAD: 1 team each
        }
        openContestHome();
        JoinContestFragment join = openPool(0, 0);
        join.requireView().findViewById(R.id.txtJoin).performClick();
        // Row 0 is the team that is already in the pool.
        Dialog again = pickAndJoin(0);
        assertEquals("You've already joined this pool with your current team. Create a new team to join.",
                text(again, R.id.txt_message));
        // Below the pool's team limit, the button offers a new team.
        assertEquals("Create new team", text(again, R.id.txtAddBalance));
        again.findViewById(R.id.txtAddBalance).performClick();
        idleUntil(() -> find(CreateTeamFragmentCricket.class) != null);
        // The builder is opened with is_from 2, as in the no-team gate.
        assertEquals(2, find(CreateTeamFragmentCricket.class).requireArguments().getInt("is_from"));
        activity.getSupportFragmentManager().popBackStack();
        idleUntil(() -> find(CreateTeamFragmentCricket.class) == null);
        // Backing out of the picker and then the join screen returns to the contest home.
        find(ContestTeamSelectFragment.class).requireView().findViewById(R.id.liner_back).performClick();
        join.requireView().findViewById(R.id.liner_back).performClick();
        // Both screens must be closed before the next pool is opened.
        idleUntil(() -> find(JoinContestFragment.class) == null && find(ContestTeamSelectFragment.class) == null);

        // pool(1, 0) is the head-to-head pool 10013, whose limit of one team per user is already
        // reached.
        openPool(1, 0).requireView().findViewById(R.id.txtJoin).performClick();
        Dialog full = pickAndJoin(0);
        assertEquals("You've already joined this pool with your current team. Please join new pool.",
                text(full, R.id.txt_message));
        // At the limit, only Okay is offered, and it closes the dialog.
        assertEquals("Okay", text(full, R.id.txtAddBalance));
        full.findViewById(R.id.txtAddBalance).performClick();
        assertFalse(full.isShowing());
        // Still only the one seeded join.
        assertEquals(1, server.store.joinsOf(server.store.pools.get(10013L), "u-alice").size());
        // No fee was charged for either refusal, so the balance stays at 25.
        assertEquals(25.0, server.store.balance("u-alice", "MATIC"), 1e-9);
    }
}
