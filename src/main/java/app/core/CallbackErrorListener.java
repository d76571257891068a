/*
 * Volley error listener that passes a failed request on to a ResponseHandler. A null error, or an
 * error with no networkResponse, calls the handler's onError with an empty string. Any other error
 * goes to ApiRequests.handleErrorResponse together with the context and url. The switch on mode
 * has two branches that run the same steps, so every mode value behaves the same way.
 */
package app.core;

import android.content.Context;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Objects;

public final class CallbackErrorListener implements Response.ErrorListener {
    public final int mode;
    public final ResponseHandler callBack;
    public final Context context;
    /**
     * Request url, passed unchanged to handleErrorResponse.
     */
    public final String url;

    public CallbackErrorListener(ResponseHandler responseHandler, Context context, String url, int mode) {
        this.mode = mode;
        this.callBack = responseHandler;
        this.context = context;
        this.url = url;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        switch (this.mode) {
            case 0: {
                ResponseHandler responseHandler = this.callBack;
                Context context = this.context;
                String url = this.url;
                Objects.toString(volleyError);
                // An error that carried no HTTP response, such as a Volley timeout or connection
                // error, takes the empty-message path and is never handed to handleErrorResponse.
                if ((volleyError != null ? volleyError.networkResponse : null) == null) {
                    responseHandler.onError("");
                } else {
                    ApiRequests.handleErrorResponse(responseHandler, volleyError, context, url);
                }
                return;
            }
            default: {
                ResponseHandler responseHandler = this.callBack;
                Context context = this.context;
                String url = this.url;
                Objects.toString(volleyError);
                if ((volleyError != null ? volleyError.networkResponse : null) == null) {
                    responseHandler.onError("");
                } else {
                    ApiRequests.handleErrorResponse(responseHandler, volleyError, context, url);
                }
                return;
            }
        }
    }
}
