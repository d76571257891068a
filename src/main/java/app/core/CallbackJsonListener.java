/*
 * Volley success listener for JSON replies. It first dismisses the ProgressDialog held by the Lazy
 * delegate, then hands the JSONObject to the JsonListener. Any exception thrown by onJson is
 * caught here and goes no further, so it never reaches Volley. Both branches of the mode switch do
 * the same work.
 */
package app.core;

import com.android.volley.Response;

import org.json.JSONObject;

import kotlin.Lazy;

public final class CallbackJsonListener implements Response.Listener<JSONObject> {
    public final int mode;
    public final JsonListener callBack;
    /**
     * Read only in onResponse; kotlin Lazy builds its value on the first getValue, and that value
     * must be a ProgressDialog or the cast throws.
     */
    public final Lazy progressDialogDelegate;

    public CallbackJsonListener(JsonListener jsonListener, Lazy lazy, int mode) {
        this.mode = mode;
        this.callBack = jsonListener;
        this.progressDialogDelegate = lazy;
    }

    @Override
    public final void onResponse(JSONObject response) {
        switch (mode) {
            case 0: {
                JsonListener jsonListener = this.callBack;
                Lazy lazy = this.progressDialogDelegate;
                JSONObject jsonObject = (JSONObject) response;
                ((ProgressDialog) lazy.getValue()).dismiss();
                // The dialog is dismissed before onJson runs, so it closes even when the handler
                // throws.
                try {
                    jsonListener.onJson(jsonObject);
                } catch (Exception e) {
                    e.toString();
                }
                return;
            }
            default: {
                JsonListener jsonListener = this.callBack;
                Lazy lazy = this.progressDialogDelegate;
                JSONObject jsonObject = (JSONObject) response;
                ((ProgressDialog) lazy.getValue()).dismiss();
                try {
                    jsonListener.onJson(jsonObject);
                } catch (Exception e) {
                    e.toString();
                }
                return;
            }
        }
    }
}
