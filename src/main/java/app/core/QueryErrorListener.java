/*
 * On failure, the fields stored as Object are cast back to ResponseHandler, Context, url and Lazy.
 * The dialog is dismissed first. A null error, or one lacking networkResponse, then sends an empty
 * string to onError, and any other error goes to handleErrorResponse. Modes 0, 1 and 2 need a
 * ProgressDialog in the Lazy; any other mode needs a ProgressDialogWithMessage. Mode 0 also logs
 * the error with Log.wtf.
 */
package app.core;

import android.content.Context;
import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Objects;

import kotlin.Lazy;

/**
 * Volley error listener of the ResponseHandler requests: closes the request's progress dialog, then
 * hands the error to ApiRequests.handleErrorResponse.
 */
public final class QueryErrorListener implements Response.ErrorListener {
    /**
     * Picks the branch, and so the dialog type the Lazy must hold.
     */
    public final int mode;
    /**
     * Declared as Object, but the only constructor sets it from a ResponseHandler, so the cast in
     * onErrorResponse holds for every instance.
     */
    public final Object target;
    public final Object extra;
    /**
     * Request url, handed on to handleErrorResponse.
     */
    public final String text;
    public final Object other;

    public QueryErrorListener(ResponseHandler callBack, Context context, String url, Lazy progressDialogDelegate, int mode) {
        this.mode = mode;
        this.target = callBack;
        this.extra = context;
        this.text = url;
        this.other = progressDialogDelegate;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        switch (this.mode) {
            // Listed first but taken only for modes other than 0, 1 and 2, since the order of
            // switch labels does not affect matching.
            default:

                ResponseHandler responseHandler = (ResponseHandler) this.target;
                Context context = (Context) this.extra;
                String str = this.text;
                Lazy lazy = (Lazy) this.other;
                ((ProgressDialogWithMessage) lazy.getValue()).dismiss();

                // The dismiss runs before this check, so the dialog also closes on an error with
                // no HTTP response.
                if ((volleyError != null ? volleyError.networkResponse : null) == null) {
                    responseHandler.onError("");
                    return;
                }
                ApiRequests.handleErrorResponse(responseHandler, volleyError, context, str);

                return;

            case 0:
                ResponseHandler responseHandler1 = (ResponseHandler) this.target;
                Context context1 = (Context) this.extra;
                String str1 = this.text;
                Lazy lazy1 = (Lazy) this.other;
                ((ProgressDialog) lazy1.getValue()).dismiss();
                // Only mode 0 logs at wtf level; string concatenation turns a null error into
                // "null" here, so the log call cannot throw.
                Log.wtf("@@@@Error", "Response " + volleyError);
                if ((volleyError != null ? volleyError.networkResponse : null) == null) {
                    responseHandler1.onError("");
                    return;
                }
                ApiRequests.handleErrorResponse(responseHandler1, volleyError, context1, str1);
                return;


            case 1:
                ResponseHandler target = (ResponseHandler) this.target;
                Context extra = (Context) this.extra;
                String text = this.text;
                Lazy lazy2 = (Lazy) this.other;
                ((ProgressDialog) lazy2.getValue()).dismiss();
                Objects.toString(volleyError);
                if ((volleyError != null ? volleyError.networkResponse : null) == null) {
                    target.onError("");
                    return;
                }
                ApiRequests.handleErrorResponse(target, volleyError, extra, text);
                return;


            case 2:
                ResponseHandler target3 = (ResponseHandler) this.target;
                Context extra3 = (Context) this.extra;
                String text3 = this.text;
                Lazy lazy3 = (Lazy) this.other;
                ((ProgressDialog) lazy3.getValue()).dismiss();
                if ((volleyError != null ? volleyError.networkResponse : null) == null) {
                    target3.onError("");
                    return;
                }
                ApiRequests.handleErrorResponse(target3, volleyError, extra3, text3);
                return;
        }
    }
}
