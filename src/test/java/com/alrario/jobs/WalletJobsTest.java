/*
 * Robolectric tests that drive the wallet tab of MainActivity for the signed-in user "u-alice"
 * against the test server's store. openWallet signs in, starts the activity, waits until the
 * "appdata" preferences and the history list are filled, and stores the activity that wallet() and
 * tagged() then search. Tests seed or change the store under its lock before opening the wallet,
 * then click views and check the shown texts, the clipboard, toasts, started intents and the
 * balances held in server.store. openSendMatic reuses an open activity, so it can be called twice
 * in one test.
 */
package com.alrario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import backend.Store;
import com.alrario.JobTestBase;
import com.alrario.R;
import com.alrario.ui.activites.MainActivity;
import com.alrario.ui.activites.PaymentActivityNew;
import com.alrario.ui.activites.onRampActiviy;
import com.alrario.ui.fragment.WalletFragmentNew;
import com.example.onrampwebviewsdk.activities.WebViewActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import java.time.Instant;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs J36–J43: the wallet tab, its history, buy, send, receive, the pending transfer and the balance sheets. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest extends JobTestBase {
    /**
     * Smart wallet address expected in the clipboard, the QR code and the buy URLs; its short form
     * "0xa1a....a1a1" keeps the first five and the last four characters.
     */
    private static final String SCW = "0xa1a1a1a1a1a1a1a1a1a1a1a1a1a1a1a1a1a1a1a1";
    /**
     * Null until openWallet runs; wallet(), tagged() and openSendMatic all depend on it.
     */
    private MainActivity activity;

    /** Alice opens the Wallet tab from the bottom bar; returns the wallet screen once its history is listed. */
    private View openWallet() throws Exception {
        signIn("u-alice");
        activity = startMain();
        // pref returns "" for a missing key, so non-empty means the app has written both the
        // balance and the pending-transfer value.
        idleUntil(() -> !pref("free_balance").isEmpty() && !pref("token_transfer").isEmpty());
        // the bottom bar's, not Home's wallet view of the same id
        activity.findViewById(R.id.linearBottomMenu).findViewById(R.id.liner_wallet).performClick();
        // Waits for three things in turn: the fragment is found by tag, its view exists, and its
        // history list has at least one row, so callers can read balances and rows at once.
        idleUntil(() -> wallet() != null && wallet().getView() != null && rows(list(wallet().getView(), R.id.rv_history)) > 0);
        // requireView throws if the view is gone, which the wait above rules out at this point.
        return wallet().requireView();
    }

    /**
     * Returns null until the bottom-bar click has added the fragment under this tag; the cast
     * fails if another class holds the tag.
     */
    private WalletFragmentNew wallet() {
        return (WalletFragmentNew) activity.getSupportFragmentManager().findFragmentByTag("WalletFragmentNew");
    }

    private Fragment tagged(String tag) {
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag(tag);
        // Counts a fragment only while it is added and has a view, so waiting for null covers both
        // removal and a destroyed view.
        return f != null && f.isAdded() && f.getView() != null ? f : null;
    }

    private String pref(String key) {
        // Missing keys read as "", so callers can compare with equals without a null check.
        return context.getSharedPreferences("appdata", Context.MODE_PRIVATE).getString(key, "");
    }

    /**
     * Fixed when the test instance is built; together with added it gives every seeded transaction
     * its own time.
     */
    private final Instant hourAgo = Instant.now().minusSeconds(3600);
    /**
     * Runs across calls, so a second addTransactions continues the timeline instead of reusing the
     * same minutes.
     */
    private int added;

    /** Adds n transactions of a type to alice's, each a minute newer than the one added before. */
    private void addTransactions(int n, String type) {
        // Adds under the store's monitor, as the pending-transfer test also does when it changes
        // the store.
        synchronized (server.store) {
            // Amounts run 1+i: six calls give 1 to 6, so "claim-prize 5" carries 6 MATIC and,
            // added last, is the newest.
            for (int i = 0; i < n; i++) server.store.addTxn("u-alice", type, type + " " + i, 1 + i, "MATIC", hourAgo.plusSeconds(60L * added++));
        }
    }

    private static RecyclerView list(View root, int id) {
        return root.findViewById(id);
    }




    private String clipboard() {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip, so a copy click must happen before this call
        // or there is no clip to read.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static Intent nextStarted() {
        // Pops the oldest activity start not yet taken, so each call sees the next intent in
        // order.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void j36_j43_walletTabShowsBalancesAddressAndTenNewestTransactions() throws Exception {
        // Six withdrawals at minutes 0 to 5, then six prizes at minutes 6 to 11, make the prizes
        // the newest.
        addTransactions(6, "withdraw");
        addTransactions(6, "claim-prize");
        View w = openWallet();
        assertEquals(WalletFragmentNew.class, wallet().getClass());
        // The expected balances come from the store's seed for u-alice; no seeded transaction
        // changes them.
        assertEquals("25.00", text(w, R.id.txtMaticBalance));
        assertEquals("40.00", text(w, R.id.txtUsdtBalance));
        assertEquals("2.00", text(w, R.id.txtRewardBalance));
        assertEquals("0xa1a....a1a1", text(w, R.id.txtMaticWalletAddress));
        assertEquals("Deposit now and get bonus tokens", text(w, R.id.txtDiscountMsg));
        // The transfer row stays hidden because nothing is pending for the user.
        assertEquals(View.GONE, w.findViewById(R.id.linearTransferToken).getVisibility());
        RecyclerView rv = list(w, R.id.rv_history);
        // Twelve seeded plus the seeded history exceed ten, so only the ten newest are listed.
        assertEquals(10, rows(rv));
        assertEquals("claim-prize 5", text(row(rv, 0), R.id.txt_title));
        assertEquals("+6.00", text(row(rv, 0), R.id.txt_amount));
        // Rows 0 to 5 are "claim-prize 5" down to "claim-prize 0"; row 6 is "withdraw 5", amount
        // 6, shown with a minus sign as a withdrawal.
        assertEquals("-6.00", text(row(rv, 6), R.id.txt_amount));
        w.findViewById(R.id.imgCopyUsdt).performClick();
        assertEquals(SCW, clipboard());
        assertEquals("Wallet address copied to clipboard", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j37_viewAllPagesTheWholeHistoryTenAPage() throws Exception {
        // Tops the history up to exactly 25 whatever the seed holds, so the pages split 10, 10 and
        // 5.
        addTransactions(25 - server.store.transactionsOf("u-alice").size(), "withdraw");
        openWallet().findViewById(R.id.txt_viewAll).performClick();
        idleUntil(() -> tagged("TransactionHistoryFragment") != null
                && rows(list(tagged("TransactionHistoryFragment").getView(), R.id.rv_page)) > 0);
        View h = tagged("TransactionHistoryFragment").requireView();
        RecyclerView pages = list(h, R.id.rv_page);
        RecyclerView history = list(h, R.id.rv_history);
        assertEquals(3, rows(pages));
        assertEquals(10, rows(history));
        // Row 2 of the page list is the third page, which holds the last five transactions.
        row(pages, 2).performClick();
        idleUntil(() -> rows(history) == 5);
        // the last page holds the five oldest: the seeded deposits and the referral reward last
        assertEquals("Referral signup reward (bob)", text(row(history, 2), R.id.txt_title));
        assertEquals("Deposit received", text(row(history, 4), R.id.txt_title));
        assertEquals("+40.00", text(row(history, 4), R.id.txt_amount));
        h.findViewById(R.id.liner_back).performClick();
        // The back row must remove the history screen, which tagged reports as null.
        idleUntil(() -> tagged("TransactionHistoryFragment") == null);
    }

    @Test
    public void j38_buyThroughOnRampReportsNoPurchaseAndRefreshesTheBalance() throws Exception {
        openWallet().findViewById(R.id.linearBuyMatic).performClick();
        Dialog buy = ShadowDialog.getLatestDialog();
        assertTrue(buy.isShowing());
        buy.findViewById(R.id.linearOnRamp).performClick();
        // Choosing a route dismisses the dialog before the next activity starts.
        assertFalse(buy.isShowing());
        Intent toOnRamp = nextStarted();
        assertEquals(onRampActiviy.class.getName(), toOnRamp.getComponent().getClassName());
        // Building the on-ramp activity makes it start the web view at once, which the next
        // nextStarted call picks up.
        onRampActiviy onRamp = Robolectric.buildActivity(onRampActiviy.class, toOnRamp).setup().get();
        Intent toSdk = nextStarted();
        String url = toSdk.getStringExtra("extra_url");
        // The URL carries the smart wallet, payment method 1, coin Matic and amount 0.0; the app
        // id part is left unchecked.
        assertTrue(url, url.startsWith("https://onramp.money/main/buy?appId=")
                && url.contains("&walletAddress=" + SCW + "&paymentMethod=1&coinCode=Matic&coinAmount=0.0"));
        WebViewActivity sdk = Robolectric.buildActivity(WebViewActivity.class, toSdk).setup().get();
        // Removing the cached balance first means the wait below can only pass if the app fetches
        // it again after the back press.
        context.getSharedPreferences("appdata", Context.MODE_PRIVATE).edit().remove("matic_balance").commit();
        sdk.onBackPressed();
        // alertDialog is a static field of WebViewActivity, read here for the message it shows
        // when no purchase was made.
        assertEquals("No purchase was made.", shadowOf(WebViewActivity.alertDialog).getMessage().toString());
        assertTrue(onRamp.isFinishing());
        idleUntil(() -> pref("matic_balance").equals("25.00"));
        // The store is unchanged at 25, as nothing was bought.
        assertEquals(25.0, server.store.balance("u-alice", "MATIC"), 0);
    }

    @Test
    public void j38_buyThroughThePaymentPageOpensItsUrl() throws Exception {
        openWallet().findViewById(R.id.linearBuyUSDT).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.linearOnMeta).performClick();
        Intent intent = nextStarted();
        assertEquals("ON_META", intent.getStringExtra("type"));
        PaymentActivityNew page = Robolectric.buildActivity(PaymentActivityNew.class, intent).setup().get();
        // The loaded URL pairs the wallet with the USDT token address; the close icon stays hidden
        // for this route.
        assertEquals("https://payment.wallet.example/onMetaPayment?wallet_address=" + SCW
                + "&tokenAddress=0xc2132D05D31c914a87C6611C10748AEb04B58e8F",
                shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals(View.GONE, page.findViewById(R.id.imgClose).getVisibility());
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    /** Opens the send screen from the MATIC button and, unless pick is 0, picks that network in its popup. */
    private View openSendMatic(int pick) throws Exception {
        (activity == null ? openWallet() : wallet().requireView()).findViewById(R.id.linerSendMatic).performClick();
        idleUntil(() -> tagged("SendFragment") != null);
        View s = tagged("SendFragment").requireView();
        // The label is rebuilt from the store's current balance, so after sending 5 it reads
        // 20.00.
        assertEquals("Enter Amount: (balance: " + String.format("%.2f", server.store.balance("u-alice", "MATIC")) + " Matic)", text(s, R.id.txtAmount));
        assertEquals("Matic", text(s, R.id.txtNetwork));
        if (pick != 0) {
            s.findViewById(R.id.txtNetwork).performClick();
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(popup.isShowing());
            popup.getContentView().findViewById(pick).performClick();
            // Picking an entry must close the popup.
            assertFalse(popup.isShowing());
        }
        ((EditText) s.findViewById(R.id.edtWalletAddress)).setText("0x2222222222222222222222222222222222222222");
        return s;
    }

    @Test
    public void j39_sendPostsTheWithdrawalAndGoesBackWithBalancesRefreshed() throws Exception {
        View s = openSendMatic(0);
        ((EditText) s.findViewById(R.id.edtAmount)).setText("5");
        s.findViewById(R.id.txt_confirm).performClick();
        // Waits for the send screen to close and for the wallet to show 25 - 5 = 20.00, proving
        // both the withdrawal and the refresh.
        idleUntil(() -> tagged("SendFragment") == null && wallet().requireView().findViewById(R.id.txtMaticBalance) != null
                && text(wallet().requireView(), R.id.txtMaticBalance).equals("20.00"));
        assertEquals("5 MATIC has been sent successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(20.0, server.store.balance("u-alice", "MATIC"), 0);
        // The last transaction in the list is the withdrawal just posted.
        Store.Txn last = server.store.transactionsOf("u-alice").get(server.store.transactionsOf("u-alice").size() - 1);
        assertEquals("withdraw", last.type);
        assertEquals(5.0, last.amount, 0);

        // opened from MATIC, switched to Usdt: USDT is sent
        View u = openSendMatic(R.id.txtUSDT);
        assertEquals("Usdt", text(u, R.id.txtNetwork));
        assertEquals("Enter Amount: (balance: 40.00 USDT)", text(u, R.id.txtAmount));
        ((EditText) u.findViewById(R.id.edtAmount)).setText("1.5");
        u.findViewById(R.id.txt_confirm).performClick();
        idleUntil(() -> tagged("SendFragment") == null && "1.5 USDT has been sent successfully".equals(ShadowToast.getTextOfLatestToast()));
        // 40 - 1.5 = 38.5 is checked with a small tolerance since it is a double; MATIC stays at
        // 20.
        assertEquals(38.5, server.store.balance("u-alice", "USDT"), 1e-9);
        assertEquals(20.0, server.store.balance("u-alice", "MATIC"), 0);
    }

    @Test
    public void j39_sendRefusesAnEmptyAmountAndShowsTheServersRefusal() throws Exception {
        View s = openSendMatic(R.id.txtMatic);
        // An empty amount is refused before any request: a toast and an error on the field.
        s.findViewById(R.id.txt_confirm).performClick();
        assertEquals("Please enter Amount", ShadowToast.getTextOfLatestToast());
        assertEquals("Please enter Amount", ((EditText) s.findViewById(R.id.edtAmount)).getError().toString());
        ((EditText) s.findViewById(R.id.edtAmount)).setText("500");
        s.findViewById(R.id.txt_confirm).performClick();
        // 500 exceeds the balance of 25, so the server's refusal is shown as a toast while the
        // screen stays open.
        idleUntil(() -> "Your MATIC balance is insufficient for this withdrawal.".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(tagged("SendFragment"));
        assertEquals(25.0, server.store.balance("u-alice", "MATIC"), 0);
        // the back row leaves the screen without sending
        s.findViewById(R.id.liner_back).performClick();
        idleUntil(() -> tagged("SendFragment") == null);
        assertEquals(25.0, server.store.balance("u-alice", "MATIC"), 0);
    }

    @Test
    public void j40_receiveShowsTheQrCodeOfTheSmartWalletAndCopiesIt() throws Exception {
        openWallet().findViewById(R.id.linerReceiveUSDT).performClick();
        idleUntil(() -> tagged("ReceiveFragment") != null);
        View r = tagged("ReceiveFragment").requireView();
        assertEquals(SCW, text(r, R.id.txt_address));
        // The QR bitmap is read back and decoded with ZXing, so the check is on the encoded text,
        // not only on an image being present.
        Bitmap qr = ((BitmapDrawable) ((ImageView) r.findViewById(R.id.img_qrCode)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        // getPixels fills ARGB ints row by row, the layout RGBLuminanceSource expects.
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String decoded = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals(SCW, decoded);
        r.findViewById(R.id.txt_copyAddress).performClick();
        assertEquals(SCW, clipboard());
        r.findViewById(R.id.liner_back).performClick();
        idleUntil(() -> tagged("ReceiveFragment") == null);
    }

    @Test
    public void j41_pendingTransferRowMovesTheFundsToTheSmartWallet() throws Exception {
        synchronized (server.store) {
            // Setting a pending amount before opening makes the wallet show the transfer row.
            server.store.users.get("u-alice").tokensToTransfer = 1.5;
        }
        View w = openWallet();
        assertEquals(View.VISIBLE, w.findViewById(R.id.linearTransferToken).getVisibility());
        assertEquals("Transfer 1.50 Matic", text(w, R.id.txtTransferMatic));
        w.findViewById(R.id.txtTransferMatic).performClick();
        idleUntil(() -> w.findViewById(R.id.linearTransferToken).getVisibility() == View.GONE);
        assertEquals("1.50 MATIC has been transferred to your wallet", ShadowToast.getTextOfLatestToast());
        // 25 + 1.5 = 26.5 in the store, and the pending amount drops to 0.
        assertEquals(26.5, server.store.balance("u-alice", "MATIC"), 0);
        assertEquals(0.0, server.store.users.get("u-alice").tokensToTransfer, 0);
        // The app stores the pending amount as "0.0" and the refreshed balance as "26.50".
        idleUntil(() -> pref("token_transfer").equals("0.0") && text(w, R.id.txtMaticBalance).equals("26.50"));
    }

    @Test
    public void j42_maticSheetCopiesBuysAndThePaymentPageClosesThroughItsExitDialog() throws Exception {
        // Clicking the MATIC balance opens its bottom sheet rather than a new screen.
        openWallet().findViewById(R.id.txtMaticBalance).performClick();
        idleUntil(() -> tagged("MaticWalletBottomDialog") != null);
        View sheet = tagged("MaticWalletBottomDialog").requireView();
        assertEquals("Address: 0xa1a....a1a1", text(sheet, R.id.txt_wallet_address));
        assertEquals("25.00", text(sheet, R.id.txtMaticBalance));
        sheet.findViewById(R.id.img_copy).performClick();
        assertEquals(SCW, clipboard());
        sheet.findViewById(R.id.linearBuyMatic).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.linearOnRamp).performClick();
        // The sheet closes once a buy route is chosen.
        idleUntil(() -> tagged("MaticWalletBottomDialog") == null);
        Intent intent = nextStarted();
        // From the sheet the route starts PaymentActivityNew with the on-ramp app URL, not
        // onRampActiviy as from the tab.
        PaymentActivityNew page = Robolectric.buildActivity(PaymentActivityNew.class, intent).setup().get();
        assertEquals("https://onramp.money/app/?appId=YOUR_ONRAMP_APP_ID&walletAddress=" + SCW,
                shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        View close = page.findViewById(R.id.imgClose);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        Dialog exit = ShadowDialog.getLatestDialog();
        // rel_close only dismisses the exit dialog; the page keeps running.
        exit.findViewById(R.id.rel_close).performClick();
        assertFalse(exit.isShowing() || page.isFinishing());
        close.performClick();
        // The cached balance is removed so the final wait shows a fresh fetch after the page
        // closes.
        context.getSharedPreferences("appdata", Context.MODE_PRIVATE).edit().remove("matic_balance").commit();
        // This exit choice finishes the payment page.
        ShadowDialog.getLatestDialog().findViewById(R.id.linearJoinOtherMatch).performClick();
        assertTrue(page.isFinishing());
        idleUntil(() -> pref("matic_balance").equals("25.00"));
    }

    @Test
    public void j42_usdtSheetOpensReceiveAndBuyAndTheBonusSheetShowsTheJoiningBonus() throws Exception {
        View w = openWallet();
        w.findViewById(R.id.txtUsdtBalance).performClick();
        idleUntil(() -> tagged("USDTWalletBottomDialog") != null);
        View sheet = tagged("USDTWalletBottomDialog").requireView();
        assertEquals("40.00", text(sheet, R.id.txtUsdtBalance));
        assertEquals("Address: 0xa1a....a1a1", text(sheet, R.id.txt_wallet_address));
        sheet.findViewById(R.id.liner_recieve).performClick();
        // Receive closes the sheet and opens the receive screen in one step.
        idleUntil(() -> tagged("USDTWalletBottomDialog") == null && tagged("ReceiveFragment") != null);
        tagged("ReceiveFragment").requireView().findViewById(R.id.liner_back).performClick();
        idleUntil(() -> tagged("ReceiveFragment") == null);
        w.findViewById(R.id.txtUsdtBalance).performClick();
        idleUntil(() -> tagged("USDTWalletBottomDialog") != null);
        tagged("USDTWalletBottomDialog").requireView().findViewById(R.id.linearBuyMatic).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.linearOnRamp).performClick();
        idleUntil(() -> tagged("USDTWalletBottomDialog") == null);
        Intent buy = nextStarted();
        assertEquals(PaymentActivityNew.class.getName(), buy.getComponent().getClassName());
        // The USDT sheet passes the same on-ramp URL as a payment_url extra.
        assertEquals("https://onramp.money/app/?appId=YOUR_ONRAMP_APP_ID&walletAddress=" + SCW, buy.getStringExtra("payment_url"));
        // The reward balance opens the joining bonus sheet, which shows the same bonus and message
        // as the wallet tab.
        w.findViewById(R.id.txtRewardBalance).performClick();
        idleUntil(() -> tagged("JoiningBonusBottomFragment") != null);
        View bonus = tagged("JoiningBonusBottomFragment").requireView();
        assertEquals("2.00", text(bonus, R.id.txtJoiningBonus));
        assertEquals("Deposit now and get bonus tokens", text(bonus, R.id.txtDiscountMsg));
    }
}
