/*
 * Volley success listener that closes the request's progress dialog, then passes the JSON reply,
 * handler and url to ApiRequests.handleSuccess. Modes 0, 1 and 2 cast the Lazy's value to
 * ProgressDialog; any other mode casts it to ProgressDialogWithMessage. The mode a caller passes
 * must therefore match the dialog type the Lazy holds. If it doesn't, a ClassCastException is
 * thrown before handleSuccess runs.
 */
package app.core;

import com.android.volley.Response;

import org.json.JSONObject;

import kotlin.Lazy;

public final class ProgressJsonListener implements Response.Listener<JSONObject> {
    public final int mode;
    public final ResponseHandler callBack;
    public final String url;
    /**
     * Resolved and dismissed on every response before the handler is called.
     */
    public final Lazy progressDialogDelegate;

    public ProgressJsonListener(ResponseHandler responseHandler, String url, Lazy lazy, int mode) {
        this.mode = mode;
        this.callBack = responseHandler;
        this.url = url;
        this.progressDialogDelegate = lazy;
    }

    @Override
    public final void onResponse(JSONObject response) {
        switch (mode) {
            case 0: {
                ResponseHandler responseHandler = this.callBack;
                String url = this.url;
                Lazy lazy = this.progressDialogDelegate;
                JSONObject jsonObject = (JSONObject) response;
                ((ProgressDialog) lazy.getValue()).dismiss();
                // Dismissing first means the dialog is already gone when handleSuccess runs, even
                // if that call throws.
                ApiRequests.handleSuccess(responseHandler, jsonObject, url);
                return;
            }
            case 1: {
                ResponseHandler responseHandler = this.callBack;
                String url = this.url;
                Lazy lazy = this.progressDialogDelegate;
                JSONObject jsonObject = (JSONObject) response;
                ((ProgressDialog) lazy.getValue()).dismiss();
                ApiRequests.handleSuccess(responseHandler, jsonObject, url);
                return;
            }
            case 2: {
                ResponseHandler responseHandler = this.callBack;
                String url = this.url;
                Lazy lazy = this.progressDialogDelegate;
                JSONObject jsonObject = (JSONObject) response;
                ((ProgressDialog) lazy.getValue()).dismiss();
                ApiRequests.handleSuccess(responseHandler, jsonObject, url);
                return;
            }
            // For example, mode 3 reaches this branch and needs a ProgressDialogWithMessage in the
            // Lazy.
            default: {
                ResponseHandler responseHandler = this.callBack;
                String url = this.url;
                Lazy lazy = this.progressDialogDelegate;
                JSONObject jsonObject = (JSONObject) response;
                ((ProgressDialogWithMessage) lazy.getValue()).dismiss();
                ApiRequests.handleSuccess(responseHandler, jsonObject, url);
                return;
            }
        }
    }
}
