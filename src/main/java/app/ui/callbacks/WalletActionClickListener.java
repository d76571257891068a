/*
 * Runs WalletFragment actions chosen by kind, the first of which sends a Volley POST straight from
 * the listener. That branch reads private_key from the "appdata" preferences into a JSON body,
 * shows a progress dialog, and queues an AuthPostRequest to BASE_URL plus users/transfer-tokens on
 * the RequestManager singleton. Its response listener wraps a WalletBalanceCallback bound to the
 * fragment, and its error listener is a ProgressErrorListener. The other branches push
 * TransactionHistoryFragment or ReceiveFragment, or open the buy dialog. A JSONException from
 * building the body is rethrown unchanged through rethrowUnchecked.
 */
package app.ui.callbacks;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import utils.ApiConstants;
import app.core.AuthPostRequest;
import app.core.CallbackJsonListener;
import app.core.ProgressDialog;
import app.core.TokenStoreProvider;
import app.core.ProgressErrorListener;
import app.core.RequestManager;
import com.alrario.ui.fragment.ReceiveFragment;
import com.alrario.ui.fragment.TransactionHistoryFragment;
import com.alrario.ui.fragment.WalletFragment;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.json.JSONException;
import org.json.JSONObject;

/** Click handlers of {@link WalletFragment}, selected by {@code kind}. */
public final class WalletActionClickListener implements View.OnClickListener {

    // 0: post the stored key to users/transfer-tokens
    // 1: openTransactionHistory
    // 2: openReceiveFragment
    // 3: showBuyMaticDialog
    public final int kind;
    public final WalletFragment fragment;

    public WalletActionClickListener(WalletFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            switch (kind) {
                case 0: {
                    WalletFragment fragment = this.fragment;
                    JSONObject jsonObject = new JSONObject();
                    Context context = fragment.requireContext();
                    jsonObject.put("key", context != null
                            ? context.getSharedPreferences("appdata", Context.MODE_PRIVATE).getString("private_key", "") : "");
                    FragmentActivity fragmentActivity = fragment.requireActivity();
                    WalletBalanceCallback callback = new WalletBalanceCallback(fragment);

                    // One Lazy holds the progress dialog. getValue creates and shows it now, and
                    // the same Lazy is handed to both listeners below, so they receive this shown
                    // instance rather than building another.
                    Lazy<ProgressDialog> progressDialog = LazyKt.lazy(new TokenStoreProvider(fragmentActivity));
                    progressDialog.getValue().show();

                    // The URL is joined by plain concatenation, so the result is only a
                    // well-formed path if BASE_URL ends in a slash.
                    String url = ApiConstants.getBASE_URL() + "users/transfer-tokens";

                    CallbackJsonListener jsonListener = new CallbackJsonListener(callback, progressDialog, 1);
                    ProgressErrorListener progressErrorListener =
                            new ProgressErrorListener(fragmentActivity, progressDialog, 1);
                    Request<JSONObject> request = new AuthPostRequest(
                            jsonObject, fragmentActivity, url, jsonListener, progressErrorListener);

                    // Uses a 60000 ms timeout with no retry, so this POST body is sent only
                    // once.
                    request.setRetryPolicy(new DefaultRetryPolicy(60000, 0, 1.0F));
                    RequestManager.Companion companion = RequestManager.Companion;
                    RequestManager instance = companion.getInstance(fragmentActivity);
                    // Queuing is the last step, so the body, listeners and retry policy are all
                    // set before Volley can start dispatching the request.
                    instance.addRequest(request);
                    break;
                }
                case 1: {
                    WalletFragment fragment = this.fragment;
                    fragment.addFragment(new TransactionHistoryFragment(), "TransactionHistoryFragment");
                    break;
                }
                case 2: {
                    WalletFragment fragment = this.fragment;
                    fragment.addFragment2(new ReceiveFragment(), "ReceiveFragment");
                    break;
                }
                default: {
                    // Every kind other than 0, 1 and 2 falls here, not only 3.
                    WalletFragment.showBuyMaticDialog(this.fragment);
                    break;
                }
            }
        } catch (JSONException e) {
            throw rethrowUnchecked(e);
        }
    }

    /** Rethrows the given exception unchanged without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
