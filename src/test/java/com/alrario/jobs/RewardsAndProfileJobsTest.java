/*
 * Drives the signed-in main screen under Robolectric through the spin wheel, referral, profile and
 * support screens and the push-message service, checking both what each screen shows and what the
 * in-memory backend store records. Each screen test first calls openTab, which signs a seeded user
 * in, starts MainActivity, keeps it in the activity field and taps a bottom-bar tab. Fragments are
 * then reached with waitFor, which idles the main looper until a fragment of the wanted type has a
 * view, and driven with click, which idles the looper after each tap. Store fields the tests
 * change or check are read inside synchronized blocks on the store object. The push test instead
 * builds the messaging service directly and inspects the notification manager's shadow.
 */
package com.alrario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import backend.Store;
import com.alrario.JobTestBase;
import com.alrario.R;
import com.alrario.fcm.MyFirebaseMessagingService;
import com.alrario.ui.activites.MainActivity;
import com.alrario.ui.activites.PrivacyPolicyActivity;
import com.alrario.ui.activites.SingInActivity;
import com.alrario.ui.fragment.ReferAndEarnFragment;
import com.alrario.ui.fragment.SpinWheelFragment;
import com.alrario.ui.fragment.SupportFragment;
import com.alrario.ui.fragment.YourTicketsFragment;
import com.alrario.ui.fragment.referral.ReferredFriendsFragment;
import com.alrario.ui.fragment.referral.RewardHistoryFragment;
import com.google.firebase.messaging.RemoteMessage;
import java.io.File;
import java.nio.file.Files;
import java.util.Map;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Jobs J11, J44–J50: spin wheel, refer and earn, rewards, profile, support, tickets, contact entries, push. */
@RunWith(RobolectricTestRunner.class)
public class RewardsAndProfileJobsTest extends JobTestBase {
    /**
     * Set only by openTab, so find, waitFor and the started-intent checks need openTab to have run
     * first.
     */
    private MainActivity activity;

    /**
     * Gives every media data source a 100 ms media info with no preparation delay, because
     * Robolectric's MediaPlayer shadow fails on sources it has no info for, and the reward screen
     * plays sounds.
     */
    @Before
    public void soundsPlay() {
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    /** Signs the user in, opens the main screen and taps a bottom-bar tab. */
    private void openTab(String userId, int tab) throws Exception {
        signIn(userId);
        activity = startMain();
        activity.findViewById(tab).performClick();
        // Waits only until some fragment is attached, not for the tab's own fragment; callers
        // follow with waitFor for the type they need.
        idleUntil(() -> activity.getSupportFragmentManager().getFragments().size() > 0);
    }

    /**
     * Returns the first fragment of the given type that has a created view, or null; a fragment
     * without a view is skipped, so a caller's requireView never fails on a fragment that is only
     * attached or already torn down.
     */
    private <T extends Fragment> T find(Class<T> type) {
        for (Fragment f : fragments(activity)) {
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        }
        return null;
    }

    private <T extends Fragment> T waitFor(Class<T> type) {
        // The lookup is repeated after the wait instead of taking the result out of the lambda.
        idleUntil(() -> find(type) != null);
        return find(type);
    }

    /**
     * The looper is idled right after the click, so dialogs, toasts and fragment changes the click
     * posts already exist for the next assertion.
     */
    private void click(Fragment f, int id) {
        f.requireView().findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }


    private static int rows(Fragment f, int id) {
        // A null fragment counts as zero rows, so this can be polled before the fragment exists.
        if (f == null) return 0;
        return rows((RecyclerView) f.requireView().findViewById(id));
    }

    private static View row(Fragment f, int id, int i) {
        return row((RecyclerView) f.requireView().findViewById(id), i);
    }

    private String clipboard() {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the text of the first item of the primary clip, the one the last copy action set.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private Store.User user(String id) {
        // Reads under the store's lock; the User returned is the map's own object, so later reads
        // of its fields see later changes the backend makes.
        synchronized (server.store) {
            return server.store.users.get(id);
        }
    }

    /**
     * Opens the reward tab and returns only once the wheel has applied the user's lastSpin, so the
     * caller's visibility checks see the settled state.
     */
    private SpinWheelFragment openSpin(String userId) throws Exception {
        openTab(userId, R.id.liner_reward);
        SpinWheelFragment spin = waitFor(SpinWheelFragment.class);
        // the countdown or the spin message hides once lastSpin is read
        idleUntil(() -> spin.binding.countDown.getVisibility() == View.GONE || spin.binding.spinMessage.getVisibility() == View.GONE);
        return spin;
    }

    private Dialog spinAndWaitForDialog(SpinWheelFragment spin) {
        // The dialog shown before the click is remembered, so the wait ends only on a newer dialog
        // that is showing and never on one left over from an earlier step.
        Dialog before = ShadowDialog.getLatestDialog();
        click(spin, R.id.imgButton);
        idleUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void j44_spinCreditsTheWinAndASecondSpinIsRefused() throws Exception {
        SpinWheelFragment spin = openSpin("u-alice");
        assertEquals(View.VISIBLE, spin.binding.spinMessage.getVisibility());
        // Taken before spinning, so the win can be checked as an exact 0.1 rise in the store.
        double before = user("u-alice").bonusTokens;

        Dialog win = spinAndWaitForDialog(spin);   // the first spin lands on item 3: 0.1 free MATIC
        assertEquals("You have won 0.1 free matic.", text(win.findViewById(android.R.id.content), R.id.txt_message));
        assertEquals(before + 0.1, user("u-alice").bonusTokens, 1e-9);
        assertTrue(user("u-alice").lastSpin > 0);
        // The app saves the new bonus as a two-decimal string; with a before of 1.0 the preference
        // must read "1.10".
        idleUntil(() -> context.getSharedPreferences("appdata", Context.MODE_PRIVATE).getString("free_balance", "").equals(String.format("%.2f", before + 0.1)));

        win.findViewById(R.id.rel_close).performClick();
        // Snapshot of the store's spin counter and the toast count: the refused tap must add a
        // toast and leave the counter where it was.
        int spins = server.store.spins, toasts = ShadowToast.shownToastCount();
        click(spin, R.id.imgButton);
        idleUntil(() -> ShadowToast.shownToastCount() > toasts);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("You have already spun the wheel."));
        assertEquals(spins, server.store.spins);
    }

    @Test
    public void spinCountsDownFromLastSpinAndALossShowsTheSorryDialog() throws Exception {
        SpinWheelFragment spin = openSpin("u-bob");   // bob spun 2 h ago: about 22 h to wait
        assertEquals(View.VISIBLE, spin.binding.countDown.getVisibility());
        assertEquals(View.GONE, spin.binding.spinMessage.getVisibility());

        // Setting lastSpin to 0 lets bob spin despite his recent spin, and the store's spin
        // counter picks the item the next spin lands on.
        synchronized (server.store) {
            server.store.users.get("u-bob").lastSpin = 0;
            server.store.spins = 1;   // the next spin lands on item 7: nothing won
        }
        Dialog sorry = spinAndWaitForDialog(spin);
        assertEquals("Sorry, You got 0 matic\nTry back in 24 hour", text(sorry.findViewById(android.R.id.content), R.id.txt_message));
        assertEquals(0.0, user("u-bob").bonusTokens, 0);
    }

    private ReferAndEarnFragment openReferAndEarn() throws Exception {
        openTab("u-alice", R.id.liner_profile);
        waitFor(com.alrario.ui.fragment.ProfileFragment.class).requireView().findViewById(R.id.card_refer).performClick();
        return waitFor(ReferAndEarnFragment.class);
    }

    @Test
    public void j45_referAndEarnShowsAndCopiesTheCode() throws Exception {
        ReferAndEarnFragment refer = openReferAndEarn();
        assertEquals("ALICE2024", text(refer.requireView(), R.id.txt_referral_code));
        // The clipboard is read right after the click, which is safe because click idles the
        // looper.
        click(refer, R.id.txtCopyCode);
        assertEquals("ALICE2024", clipboard());
        click(refer, R.id.txt_rewardHistory);
        assertNotNull(waitFor(RewardHistoryFragment.class));
    }

    @Test
    public void j46_rewardsShowHistoryAndReferredFriends() throws Exception {
        click(openReferAndEarn(), R.id.txt_rewardHistory);
        RewardHistoryFragment history = waitFor(RewardHistoryFragment.class);
        // History rows are loaded from the backend, so the list is polled until it has a row
        // before reading the first one.
        idleUntil(() -> rows(history, R.id.rv_history) > 0);
        View first = row(history, R.id.rv_history, 0);
        assertEquals("Referral signup reward (bob)", text(first, R.id.txt_title));
        assertEquals("+1.00", text(first, R.id.txt_type));

        // The referred-friends tab is found on the activity, not inside the history fragment's
        // view.
        activity.findViewById(R.id.liner_ReferredFriends).performClick();
        ReferredFriendsFragment friends = waitFor(ReferredFriendsFragment.class);
        idleUntil(() -> rows(friends, R.id.rv_history) > 0);
        assertEquals("bob", text(row(friends, R.id.rv_history, 0), R.id.txt_userName));
    }

    @Test
    public void j47_profileShowsTheUserAndOpensItsEntries() throws Exception {
        openTab("u-alice", R.id.liner_profile);
        Fragment profile = waitFor(com.alrario.ui.fragment.ProfileFragment.class);
        View v = profile.requireView();
        String address = user("u-alice").bicoSCW;
        assertEquals("alice", text(v, R.id.txtUserName));
        // The address is shown shortened to its first five characters, four dots and its last
        // four: "0x1234abcd5678" becomes "0x123....5678".
        assertEquals("Address: " + address.substring(0, 5) + "...." + address.substring(address.length() - 4), text(v, R.id.txt_wallet_address));
        click(profile, R.id.img_copy);
        assertEquals(address, clipboard());

        // pages and from are parallel arrays; getNextStartedActivity removes the intent it
        // returns, so each step of the loop checks only the start caused by its own tap.
        int[] pages = {R.id.card_terms, R.id.card_policy, R.id.card_how_to_play};
        String[] from = {"TERMS", "PRIVACY", "HOW_TO_PLAY"};
        for (int i = 0; i < pages.length; i++) {
            click(profile, pages[i]);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(PrivacyPolicyActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(from[i], started.getStringExtra("IS_FROM"));
        }
        click(profile, R.id.card_refer);
        assertNotNull(waitFor(ReferAndEarnFragment.class));
        click(profile, R.id.card_support);
        assertNotNull(waitFor(SupportFragment.class));

        // Read before logout, because logout removes it from the preferences; it is then used to
        // check that the store dropped that session.
        String token = context.getSharedPreferences("appdata", Context.MODE_PRIVATE).getString("AccessToken", "");
        click(profile, R.id.txt_logout);
        idleUntil(() -> !context.getSharedPreferences("appdata", Context.MODE_PRIVATE).contains("AccessToken"));
        assertEquals(SingInActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        synchronized (server.store) {
            assertFalse(server.store.sessions.containsKey(token));
        }
    }

    private SupportFragment openSupport() throws Exception {
        openTab("u-alice", R.id.liner_profile);
        click(waitFor(com.alrario.ui.fragment.ProfileFragment.class), R.id.card_support);
        return waitFor(SupportFragment.class);
    }

    @Test
    public void j48_supportTicketIsCheckedSubmittedAndTheFormResets() throws Exception {
        SupportFragment support = openSupport();
        View v = support.requireView();
        // Empty submits show the validation order: the email is checked before the description.
        click(support, R.id.txtSubmit);
        assertEquals("please enter email address", ShadowToast.getTextOfLatestToast());
        ((EditText) v.findViewById(R.id.edtEmail)).setText("alice@mail.test");
        click(support, R.id.txtSubmit);
        assertEquals("please enter description", ShadowToast.getTextOfLatestToast());
        ((EditText) v.findViewById(R.id.edtDescription)).setText("The wheel did not turn.");

        click(support, R.id.txtCategory);
        // The category menu is a PopupWindow; the application shadow hands back the latest one so
        // its item can be tapped.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.txtSpinWheel).performClick();
        assertEquals("Spin Wheel", text(v, R.id.txtCategory));

        // A real three-byte file is created, so the fragment can open the file URI returned by the
        // picker.
        File picked = File.createTempFile("screenshot", ".png");
        Files.write(picked.toPath(), new byte[] {1, 2, 3});
        click(support, R.id.txtAttachment);
        // The attachment tap must start a GET_CONTENT picker for a result; that result is then fed
        // back with the file's URI and the looper idled so the fragment has handled it.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(picked.getName(), text(v, R.id.txtAttachment));
        assertNotNull(support.getImageFile());

        // The ticket count before submitting is the index the new ticket gets in ticketsOf's list.
        int before = server.store.ticketsOf("u-alice").size();
        click(support, R.id.txtSubmit);
        idleUntil(() -> "Ticket submit successfully".equals(ShadowToast.getTextOfLatestToast()));
        Store.Ticket t = server.store.ticketsOf("u-alice").get(before);
        assertEquals("Spin Wheel", t.category);
        assertEquals("The wheel did not turn.", t.description);
        assertEquals("", text(v, R.id.edtEmail));
        assertEquals("Add Attachment", text(v, R.id.txtAttachment));
        assertNull(support.getImageFile());
    }

    @Test
    public void j49_myTicketsListsTheTicketsNewestFirst() throws Exception {
        SupportFragment support = openSupport();
        ((EditText) support.requireView().findViewById(R.id.edtEmail)).setText("alice@mail.test");
        ((EditText) support.requireView().findViewById(R.id.edtDescription)).setText("A newer problem.");
        click(support, R.id.txtSubmit);
        // u-alice starts with one ticket in the store, so a count of two means the new one was
        // saved; the list must then show it first.
        idleUntil(() -> server.store.ticketsOf("u-alice").size() == 2);

        click(support, R.id.cardViewTicket);
        YourTicketsFragment tickets = waitFor(YourTicketsFragment.class);
        idleUntil(() -> rows(tickets, R.id.rvTickets) == 2);
        assertEquals("A newer problem.", text(row(tickets, R.id.rvTickets, 0), R.id.txt_title));
        assertEquals("My deposit took a long time to show in the wallet.", text(row(tickets, R.id.rvTickets, 1), R.id.txt_title));
    }

    @Test
    public void j50_contactEntriesOpenTheirIntents() throws Exception {
        SupportFragment support = openSupport();
        // ids, actions and data are parallel arrays: email uses SENDTO with a mailto URI, call
        // uses DIAL with a tel URI, and the rest VIEW URLs taken from string resources, so the
        // test follows whatever the resources hold.
        int[] ids = {R.id.txtEmail, R.id.txtCall, R.id.txtChat, R.id.txtFaq, R.id.txtWhatsApp, R.id.txtTelegram, R.id.txtInstagram};
        String[] actions = {Intent.ACTION_SENDTO, Intent.ACTION_DIAL, Intent.ACTION_VIEW, Intent.ACTION_VIEW, Intent.ACTION_VIEW, Intent.ACTION_VIEW, Intent.ACTION_VIEW};
        String[] data = {"mailto:" + context.getString(R.string.support_email), "tel:" + context.getString(R.string.support_phone),
                context.getString(R.string.support_chat_url), context.getString(R.string.support_faq_url),
                context.getString(R.string.support_whatsapp_url), context.getString(R.string.support_telegram_url),
                context.getString(R.string.support_instagram_url)};
        for (int i = 0; i < ids.length; i++) {
            click(support, ids[i]);
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(actions[i], started.getAction());
            assertEquals(data[i], started.getDataString());
        }
        click(support, R.id.txtTerms);
        assertEquals("TERMS", shadowOf(activity).getNextStartedActivity().getStringExtra("IS_FROM"));

        // Back must remove the support fragment; find returns null once no SupportFragment has a
        // view.
        click(support, R.id.liner_back);
        idleUntil(() -> find(SupportFragment.class) == null);
    }

    @Test
    public void j11_pushMessageShowsANotificationThatOpensTheApp() throws Exception {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // A data-only message with title and message keys is the one expected to produce the first
        // notification.
        service.onMessageReceived(new RemoteMessage(Map.of("title", "Match starts", "message", "Your match starts soon"), null));
        // a notification part without a body shows nothing
        service.onMessageReceived(new RemoteMessage(Map.of(), new RemoteMessage.Notification("Empty", "")));

        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Only one notification after both messages: the notification part with an empty body
        // added none.
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("alrario-01", n.getChannelId());
        assertEquals("Match starts", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your match starts soon", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent opens = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());

        // a second push a moment later: each notification's tap opens the app once
        Thread.sleep(1100);
        service.onMessageReceived(new RemoteMessage(Map.of("title", "Results", "message", "Your match has ended"), null));
        assertEquals(2, shadowOf(nm).getAllNotifications().size());
        // Sends each notification's content intent; getNextStartedActivity takes one started
        // activity per send, so a tap that started nothing would fail here.
        for (Notification each : shadowOf(nm).getAllNotifications()) {
            each.contentIntent.send();
            assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        }
        // one message with a data part and a notification part shows both at once
        service.onMessageReceived(new RemoteMessage(Map.of("title", "Toss", "message", "MUM won the toss"),
                new RemoteMessage.Notification("Lineups", "Both teams are out")));
        // One message carrying both a data part and a notification part adds two notifications,
        // bringing the total from 2 to 4.
        assertEquals(4, shadowOf(nm).getAllNotifications().size());
    }
}
