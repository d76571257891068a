/*
 * Walks the app from the launcher screen through sign-in, profile setup and sign-out, then through
 * the main screen's bottom bar and Home, asserting both the UI and the in-memory backend store.
 * Screens are built with Robolectric and the next screen is reached with the base class's follow.
 * Fragment content arrives from the backend asynchronously, so tests poll with idleUntil, and
 * shown reads whichever fragment sits in the main frame. Tests that change seeded users, matches
 * or settings do so on server.store under its lock before the app starts, so the app's first
 * requests see the change. Tokens, the user model and balances are read back from the "appdata"
 * preferences with pref.
 */
package com.alrario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import backend.Store;
import com.alrario.JobTestBase;
import com.alrario.R;
import com.alrario.model.matches.MatchesModelNew;
import com.alrario.ui.activites.IntroActivity;
import com.alrario.ui.activites.MainActivity;
import com.alrario.ui.activites.PrivacyPolicyActivity;
import com.alrario.ui.activites.SetUserNameActivity;
import com.alrario.ui.activites.SingInActivity;
import com.alrario.ui.fragment.HomeFragment;
import com.alrario.ui.fragment.MatchFragmentNew;
import com.alrario.ui.fragment.ProfileFragment;
import com.alrario.ui.fragment.SpinWheelFragment;
import com.alrario.ui.fragment.WalletFragmentNew;
import com.alrario.ui.fragment.contest.ContestHomeFragmentNew;
import com.google.android.play.core.install.InstallState;
import java.time.Duration;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Jobs J1–J15: start, sign-in and account; the main screen, its tabs and Home. */
@RunWith(RobolectricTestRunner.class)
public class StartAndHomeJobsTest extends JobTestBase {

    /**
     * Bottom-bar tab ids in bar order; j7 indexes this in step with its arrays of fragment classes
     * and label ids.
     */
    private static final int[] TABS = {R.id.liner_home, R.id.liner_match, R.id.liner_wallet, R.id.liner_reward, R.id.liner_profile};

    /** The sign-in screen the launcher opens. */
    private SingInActivity signInScreen() {
        // The 1500 ms idle covers the intro's delayed hand-off, which j1 places between 1400 and
        // 1500 ms, before following into sign-in.
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        return follow(intro, SingInActivity.class);
    }

    /** Ticks the privacy box and signs in with Google through the Web3Auth stand-in. */
    private static void signInWithGoogle(SingInActivity screen) {
        ((CheckBox) screen.findViewById(R.id.checkboxPrivacyPolicy)).setChecked(true);
        // The privacy box is ticked first, because j3 shows that the provider card otherwise only
        // shows a toast.
        screen.findViewById(R.id.card_google).performClick();
    }

    /** The stand-in's first login on a screen is google.user1@web3auth.test: give that email to a seeded user. */
    private void seedGoogleEmail(String userId) {
        // With this email the Google login resolves to the seeded account and goes to the main
        // screen; without it the login makes a new user, as j4 shows.
        synchronized (server.store) {
            server.store.users.get(userId).email = "google.user1@web3auth.test";
        }
    }

    private String pref(String key) {
        // Returns null when the key is absent, which the sign-in and expiry tests assert on.
        return context.getSharedPreferences("appdata", Context.MODE_PRIVATE).getString(key, null);
    }

    private static View bottom(MainActivity activity, int id) {
        // The search stays inside the bottom menu, because ids such as liner_wallet also occur in
        // Home's layout, the one j14 taps.
        return activity.findViewById(R.id.linearBottomMenu).findViewById(id);
    }

    private static Fragment shown(MainActivity activity) {
        // Only the fragment in the main frame; full-screen pages such as contests are placed in
        // frame_full and are not returned here.
        return activity.getSupportFragmentManager().findFragmentById(R.id.frameMain);
    }

    private static View home(MainActivity activity) {
        // Waits until Home is the main-frame fragment and has a view; j7 also uses this to wait
        // for back to bring Home back.
        idleUntil(() -> shown(activity) instanceof HomeFragment && shown(activity).getView() != null);
        return shown(activity).requireView();
    }




    private static Dialog shownDialog() {
        // Waits for any showing dialog, so it is used only where the start-up dialog is the first
        // one shown.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Depth-first search of the view tree for a TextView whose whole text equals the string, for
     * text in views whose ids are not known.
     */
    private static boolean showsText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (showsText(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void j1_launcherShowsIntroThenOpensSignInAndFinishes() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // At 1400 ms nothing has started and the intro is still open; 100 ms later sign-in must
        // have started and the intro be finishing, which pins the delay between 1400 and 1500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertNull(shadowOf(intro).peekNextStartedActivity());
        assertFalse(intro.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(SingInActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    @Test
    public void j2_privacyLinkOnSignInOpensThePrivacyPage() {
        SingInActivity screen = signInScreen();
        TextView link = screen.findViewById(R.id.txtPrivacyPolicy);
        Spanned text = (Spanned) link.getText();
        // The label is a Spanned whose first clickable span must cover exactly "Privacy Policy";
        // calling its onClick directly takes the place of a tap on that word.
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("Privacy Policy", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
        spans[0].onClick(link);
        PrivacyPolicyActivity page = follow(screen, PrivacyPolicyActivity.class);
        assertEquals("Privacy Policy", text(page.getWindow().getDecorView(), R.id.txtHeader));
        assertEquals("https://www.sample-app.example/privacy-policy.html",
                shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void j2_profileEntriesOpenTermsHowToPlayAndPrivacy() throws Exception {
        signIn("u-alice");
        MainActivity activity = startMain();
        bottom(activity, R.id.liner_profile).performClick();
        idleUntil(() -> shown(activity) instanceof ProfileFragment && shown(activity).getView() != null);
        View profile = shown(activity).requireView();
        int[] entries = {R.id.card_terms, R.id.card_how_to_play, R.id.card_policy};
        String[][] pages = {{"Terms and Conditions", "https://sample-app.example/terms-of-services"},
                {"How to Play", "https://sample-app.example/how-to-play"},
                {"Privacy Policy", "https://www.sample-app.example/privacy-policy.html"}};
        // entries and pages are parallel arrays; each card must open the policy activity with its
        // own header and loaded URL.
        for (int i = 0; i < entries.length; i++) {
            profile.findViewById(entries[i]).performClick();
            PrivacyPolicyActivity page = follow(activity, PrivacyPolicyActivity.class);
            assertEquals(pages[i][0], text(page.getWindow().getDecorView(), R.id.txtHeader));
            assertEquals(pages[i][1], shadowOf((android.webkit.WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        }
    }

    @Test
    public void j3_signInNeedsThePrivacyBoxThenLogsASeededUserIntoMain() throws Exception {
        // Seeded before the screen opens, so the Google login resolves to alice.
        seedGoogleEmail("u-alice");
        SingInActivity screen = signInScreen();
        // Tapping Google with the box unticked must only show a toast: no activity started and no
        // token saved.
        screen.findViewById(R.id.card_google).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please accept our Privacy Policy to continue signup/signin", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).peekNextStartedActivity());
        assertNull(pref("AccessToken"));

        signInWithGoogle(screen);
        follow(screen, MainActivity.class);
        assertTrue(screen.isFinishing());
        // The refresh token is itself a key in sessions, with its refresh flag set; the FCM token
        // is saved on the user at login.
        Store.Session session;
        synchronized (server.store) {
            session = server.store.sessions.get(pref("AccessToken"));
            assertEquals("stand-in-fcm-token", server.store.users.get("u-alice").fcmToken);
            assertTrue(server.store.sessions.get(pref("RefreshToken")).refresh);
        }
        assertEquals("u-alice", session.user);
        assertEquals("alice", new JSONObject(pref("user_model")).getString("username"));
        // The saved private key is 64 characters long; j4 checks that the store keeps it with an
        // 0x prefix as the joining key.
        assertEquals(64, pref("private_key").length());
        assertTrue(context.getSharedPreferences("appdata", Context.MODE_PRIVATE).getBoolean("isLogin", false));
    }

    @Test
    public void j3_eachProviderCardSignsInWithItsOwnProvider() throws Exception {
        int[] cards = {R.id.card_google, R.id.card_facebook, R.id.card_twitter, R.id.card_discord};
        String[] providers = {"google", "facebook", "twitter", "discord"};
        // A fresh sign-in screen for each provider; each login makes a new user whose email starts
        // with the provider name and goes on to name setup.
        for (int i = 0; i < cards.length; i++) {
            SingInActivity screen = Robolectric.buildActivity(SingInActivity.class).setup().get();
            ((CheckBox) screen.findViewById(R.id.checkboxPrivacyPolicy)).setChecked(true);
            screen.findViewById(cards[i]).performClick();
            follow(screen, SetUserNameActivity.class);
            String email = providers[i] + ".user1@web3auth.test";
            synchronized (server.store) {
                assertTrue(email, server.store.users.values().stream().anyMatch(u -> email.equals(u.email)));
            }
        }
    }

    @Test
    public void j4_newUserCompletesTheProfileWithAvatarAndReferralCode() throws Exception {
        SingInActivity screen = signInScreen();
        signInWithGoogle(screen);
        SetUserNameActivity setName = follow(screen, SetUserNameActivity.class);
        // The new user is found by the wallet address in the saved user model, because its id is
        // not known to the test.
        String wallet = new JSONObject(pref("user_model")).getString("walletAddress");
        Store.User user;
        synchronized (server.store) {
            user = server.store.users.values().stream().filter(u -> wallet.equals(u.walletAddress)).findFirst().get();
        }
        assertEquals("0x" + pref("private_key"), user.joiningKey);
        assertFalse(user.profileCompleted);

        ViewPager pager = setName.findViewById(R.id.viewPager);
        // The avatar pager fills asynchronously; next, back, next leaves page 1 selected, so the
        // avatar at index 1 is the one that must be saved.
        idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 1);
        setName.findViewById(R.id.img_next).performClick();
        assertEquals(1, pager.getCurrentItem());
        setName.findViewById(R.id.img_back).performClick();
        setName.findViewById(R.id.img_next).performClick();

        EditText name = setName.findViewById(R.id.edt_user_name);
        name.setText("   ");
        // A name of only spaces counts as empty and a two-character one as too short; both set an
        // error on the field and leave the screen open.
        setName.findViewById(R.id.btnNext).performClick();
        assertEquals("You Need to Enter User name", name.getError().toString());
        name.setText("ab");
        setName.findViewById(R.id.btnNext).performClick();
        assertEquals("Minimum 3 character required", name.getError().toString());

        name.setText("newbie");
        ((EditText) setName.findViewById(R.id.edt_referral_Code)).setText("ALICE2024");
        // A valid name with alice's referral code must complete the profile, set referredBy to
        // u-alice and open the main screen.
        setName.findViewById(R.id.btnNext).performClick();
        follow(setName, MainActivity.class);
        assertTrue(setName.isFinishing());
        synchronized (server.store) {
            assertTrue(user.profileCompleted);
            assertEquals("newbie", user.username);
            assertEquals(setName.getImageList().get(1).getId(), user.avatar);
            assertEquals("u-alice", user.referredBy);
        }
        assertEquals("newbie", new JSONObject(pref("user_model")).getString("username"));
    }

    @Test
    public void j4_aNameTheBackendRefusesIsToldAndTheScreenStays() throws Exception {
        SingInActivity screen = signInScreen();
        signInWithGoogle(screen);
        SetUserNameActivity setName = follow(screen, SetUserNameActivity.class);
        ((EditText) setName.findViewById(R.id.edt_user_name)).setText("bob");
        // "bob" is already a username in the store, so the save is refused and the screen must
        // stay open with nothing started.
        setName.findViewById(R.id.btnNext).performClick();
        idleUntil(() -> "Username is already taken".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(setName).peekNextStartedActivity());
        assertFalse(setName.isFinishing());
    }

    @Test
    public void j5_signOutFromProfileEndsTheSessionAndOpensSignIn() throws Exception {
        signIn("u-alice");
        MainActivity activity = startMain();
        // Kept before sign-out, because sign-out empties every "appdata" preference and the store
        // must then have dropped this session.
        String token = pref("AccessToken");
        bottom(activity, R.id.liner_profile).performClick();
        idleUntil(() -> shown(activity) instanceof ProfileFragment && shown(activity).getView() != null);
        shown(activity).requireView().findViewById(R.id.txt_logout).performClick();
        follow(activity, SingInActivity.class);
        assertTrue(activity.isFinishing());
        assertTrue(context.getSharedPreferences("appdata", Context.MODE_PRIVATE).getAll().isEmpty());
        synchronized (server.store) {
            assertFalse(server.store.sessions.containsKey(token));
        }
    }

    @Test
    public void j6_a401ShowsSessionExpiredAndSignsOut() throws Exception {
        signIn("u-alice");
        // Removing the saved token's session makes the main screen's first request fail; it must
        // then show "Session expired", clear the tokens and return to sign-in.
        synchronized (server.store) {
            server.store.sessions.remove(pref("AccessToken"));
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        follow(activity, SingInActivity.class);
        assertEquals("Session expired", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertNull(pref("AccessToken"));
        assertNull(pref("user_model"));
    }

    @Test
    public void j7_bottomBarSwitchesTabsAndBackReturnsHomeThenLeaves() throws Exception {
        // Gives media sources a duration, so sounds on the reward tab can play under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        signIn("u-alice");
        MainActivity activity = startMain();
        Class<?>[] tabs = {HomeFragment.class, MatchFragmentNew.class, WalletFragmentNew.class, SpinWheelFragment.class, ProfileFragment.class};
        int[] texts = {R.id.txt_home, R.id.txt_match, R.id.txt_wallet, R.id.txt_reward, R.id.txt_profile};
        int selected = ContextCompat.getColor(activity, R.color.bottom_icon_color_selected);
        // Visits Match, Wallet, Reward, Profile, Home and Profile again; after each tap only the
        // tapped tab's label has the selected colour.
        for (int i : new int[] {1, 2, 3, 4, 0, 4}) {
            bottom(activity, TABS[i]).performClick();
            idleUntil(() -> tabs[i].isInstance(shown(activity)));
            for (int j = 0; j < texts.length; j++) {
                assertEquals(i == j, ((TextView) activity.findViewById(texts[j])).getCurrentTextColor() == selected);
            }
        }
        // Back from a tab other than Home returns to Home without finishing; a second back on Home
        // finishes the activity.
        activity.onBackPressed();
        home(activity);
        assertEquals(selected, ((TextView) activity.findViewById(R.id.txt_home)).getCurrentTextColor());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void j8_startFetchesUserAndBalancesAndHomeShowsThem() throws Exception {
        // Set before sign-in so the first balance fetch returns them; the saved user_model has no
        // referralCode, so the fetched model must replace it.
        synchronized (server.store) {
            server.store.users.get("u-alice").bonusTokens = 3.5;
            server.store.users.get("u-alice").tokensToTransfer = 0.05;
        }
        signIn("u-alice");
        context.getSharedPreferences("appdata", Context.MODE_PRIVATE).edit().putString("user_model", "{\"username\":\"alice\"}").commit();
        MainActivity activity = startMain();
        View home = home(activity);
        // Both balances come from backend calls, so the texts are polled together before the saved
        // preferences are checked.
        idleUntil(() -> text(home, R.id.txtMaticBalance).equals("25.00") && text(home, R.id.txtUsdtBalance).equals("40.00"));
        assertEquals("3.50", text(home, R.id.txt_rewardBalance));
        assertEquals("3.50", pref("free_balance"));
        assertEquals("0.0", pref("token_transfer"));
        assertEquals("40.00", pref("usdt_balance"));
        assertEquals("ALICE2024", new JSONObject(pref("user_model")).getString("referralCode"));
    }

    @Test
    public void j9_maintenanceShowsItsDialogWhoseButtonClosesTheApp() throws Exception {
        // Turning the maintenance flag on before start makes the main screen show a dialog whose
        // button closes it and finishes the activity.
        synchronized (server.store) {
            server.store.settings.addProperty("isInMaintanence", true);
        }
        signIn("u-alice");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        Dialog dialog = shownDialog();
        assertEquals("The app is under maintenance. Please come back later.", text(dialog.getWindow().getDecorView(), R.id.txt_message));
        dialog.findViewById(R.id.linearUpdate).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void j10_newerVersionShowsUpdateDialogThatOpensTheStore() throws Exception {
        // This version code makes the start-up check show the update dialog; its button opens the
        // store page for the app's package and finishes the activity.
        synchronized (server.store) {
            server.store.settings.addProperty("androidVersionCode", 28);
        }
        signIn("u-alice");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        Dialog dialog = shownDialog();
        assertEquals("A new version of the app is available.", text(dialog.getWindow().getDecorView(), R.id.txt_message));
        dialog.findViewById(R.id.linearUpdate).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.alrario", store.getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void j10_currentVersionChecksPlayAndADownloadedUpdateOffersRestart() throws Exception {
        signIn("u-alice");
        MainActivity activity = startMain();
        // getAppUpdateManager can throw before it is set up, so a RuntimeException is taken to
        // mean not ready yet.
        idleUntil(() -> {
            try {
                return activity.getAppUpdateManager() != null;
            } catch (RuntimeException notYet) {
                return false;
            }
        });
        // With the current version no update dialog may show: either there is no dialog or the
        // latest one has no update button.
        Dialog latest = ShadowDialog.getLatestDialog();
        assertTrue(latest == null || latest.findViewById(R.id.linearUpdate) == null);
        // Feeds the activity's install listener a state with status 11 and 1 of 1 bytes
        // downloaded; the window must then show the downloaded message and a RESTART action.
        activity.getListener().onStateUpdate(new InstallState() {
            @Override public int installErrorCode() { return 0; }
            @Override public int installStatus() { return 11; }
            @Override public long bytesDownloaded() { return 1; }
            @Override public long totalBytesToDownload() { return 1; }
            @Override public String packageName() { return "com.alrario"; }
        });
        idleUntil(() -> showsText(activity.getWindow().getDecorView(), "An update has just been downloaded.")
                && showsText(activity.getWindow().getDecorView(), "RESTART"));
    }

    @Test
    public void j12_homeListsUpcomingMatchesAndSwitchesSport() throws Exception {
        signIn("u-alice");
        MainActivity activity = startMain();
        View home = home(activity);
        HomeFragment fragment = (HomeFragment) shown(activity);
        // Cricket is listed first (first mid 1001); Football swaps in its own list (first mid
        // 2001) and Cricket brings the first back.
        RecyclerView rv = home.findViewById(R.id.rvUpcomingMatches);
        idleUntil(() -> rows(rv) == 2);
        assertEquals(1001L, fragment.getMatchesList().get(0).getMid());
        assertFalse(text(row(rv, 0), R.id.txtTeamAName).isEmpty());
        home.findViewById(R.id.linearFootball).performClick();
        idleUntil(() -> rows(rv) == 2 && fragment.getMatchesList().get(0).getMid() == 2001L);
        home.findViewById(R.id.linearCricket).performClick();
        idleUntil(() -> rows(rv) == 2 && fragment.getMatchesList().get(0).getMid() == 1001L);
    }

    @Test
    public void j12_scrollingToTheBottomLoadsTheNextPageUntilOneIsEmpty() throws Exception {
        // Adds 20 copies of mc1 with mids 1101 to 1120, each a day later than the one before, so
        // the first page fills 20 rows and a second page adds the last 2, for 22 in all.
        synchronized (server.store) {
            Store.Match first = server.store.matches.get("mc1");
            for (int i = 1; i <= 20; i++) {
                Store.Match m = new Store.Match();
                m.id = "mx" + i;
                m.mid = 1100 + i;
                m.sport = first.sport;
                m.competition = first.competition;
                m.venue = first.venue;
                m.a = first.a;
                m.b = first.b;
                m.start = first.start.plus(Duration.ofDays(i));
                m.end = first.end.plus(Duration.ofDays(i));
                server.store.matches.put(m.id, m);
            }
        }
        signIn("u-alice");
        MainActivity activity = startMain();
        View home = home(activity);
        RecyclerView rv = home.findViewById(R.id.rvUpcomingMatches);
        androidx.core.widget.NestedScrollView scroll = home.findViewById(R.id.idNestedSV);
        // The content must be taller than the scroll view, or there is no bottom to scroll to.
        idleUntil(() -> rows(rv) == 20 && scroll.getChildAt(0).getMeasuredHeight() > scroll.getMeasuredHeight());
        Runnable toBottom = () -> scroll.scrollTo(0, scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight());
        toBottom.run();
        idleUntil(() -> rows(rv) == 22);
        assertEquals(1120L, ((HomeFragment) shown(activity)).getMatchesList().get(21).getMid());
        // The second page makes the content taller, so this waits until the bottom lies below the
        // current scroll position; the next fetch then shows the progress bar and adds no rows.
        idleUntil(() -> scroll.getChildAt(0).getMeasuredHeight() - scroll.getMeasuredHeight() > scroll.getScrollY());
        toBottom.run();
        assertEquals(View.VISIBLE, home.findViewById(R.id.idPBLoading).getVisibility());
        idleUntil(() -> home.findViewById(R.id.idPBLoading).getVisibility() == View.GONE);
        assertEquals(22, rows(rv));
    }

    @Test
    public void j13_matchRowOpensThatMatchsContests() throws Exception {
        signIn("u-alice");
        MainActivity activity = startMain();
        RecyclerView rv = home(activity).findViewById(R.id.rvUpcomingMatches);
        idleUntil(() -> rows(rv) == 2);
        // Row 1 is match 1002; its contests must open by tag in frame_full with that match passed
        // as a serializable argument.
        row(rv, 1).performClick();
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("ContestHomeFragmentNew") != null);
        Fragment contests = activity.getSupportFragmentManager().findFragmentByTag("ContestHomeFragmentNew");
        assertTrue(contests instanceof ContestHomeFragmentNew);
        assertEquals(1002L, ((MatchesModelNew) contests.requireArguments().getSerializable("MATCH_MODEL")).getMid());
        assertEquals(R.id.frame_full, ((View) contests.requireView().getParent()).getId());
    }

    @Test
    public void j14_homeWalletOpensTheWalletAndBackReturnsHome() throws Exception {
        signIn("u-alice");
        MainActivity activity = startMain();
        // This is Home's own wallet entry, not the bottom tab; it adds a fragment tagged
        // WalletFragment, which back removes, leaving Home in the main frame and the activity
        // open.
        home(activity).findViewById(R.id.liner_wallet).performClick();
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("WalletFragment") instanceof WalletFragmentNew);
        activity.onBackPressed();
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("WalletFragment") == null);
        assertTrue(shown(activity) instanceof HomeFragment);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void j15_bannerWithDotsOpensSpinAndTelegramOpensTheChannel() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        signIn("u-alice");
        MainActivity activity = startMain();
        View home = home(activity);
        ViewPager banner = home.findViewById(R.id.viewPager);
        // The banner has one page and the dots indicator must be bound to a pager; tapping the
        // banner opens the spin wheel by tag, and the channel icon starts a VIEW intent for the
        // channel URL.
        idleUntil(() -> banner.getChildCount() == 1);
        assertEquals(1, banner.getAdapter().getCount());
        assertNotNull(((com.tbuonomo.viewpagerdotsindicator.DotsIndicator) home.findViewById(R.id.dots_indicator)).getPager());
        banner.getChildAt(0).findViewById(R.id.img_banner).performClick();
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("SpinWheelFragment") instanceof SpinWheelFragment);

        home.findViewById(R.id.imgTelegram).performClick();
        Intent telegram = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, telegram.getAction());
        assertEquals("https://t.me/examplechannel", telegram.getDataString());
    }
}
