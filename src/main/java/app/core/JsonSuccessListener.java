/*
 * Volley success listener that passes a JSON reply, the ResponseHandler and the request url to
 * ApiRequests.handleSuccess. Unlike the progress variants, it opens and closes no dialog. Its two
 * mode branches do the same thing, so any mode value behaves the same way.
 */
package app.core;

import com.android.volley.Response;

import org.json.JSONObject;

public final class JsonSuccessListener implements Response.Listener<JSONObject> {
    public final int mode;
    public final ResponseHandler callBack;
    /**
     * Request url, passed unchanged to handleSuccess so the reply can be matched to its request.
     */
    public final String url;

    public JsonSuccessListener(ResponseHandler responseHandler, String url, int mode) {
        this.mode = mode;
        this.callBack = responseHandler;
        this.url = url;
    }

    @Override
    public final void onResponse(JSONObject response) {
        switch (mode) {
            case 0: {
                ResponseHandler responseHandler = this.callBack;
                String url = this.url;
                JSONObject jsonObject = (JSONObject) response;
                ApiRequests.handleSuccess(responseHandler, jsonObject, url);
                return;
            }
            default: {
                ResponseHandler responseHandler = this.callBack;
                String url = this.url;
                JSONObject jsonObject = (JSONObject) response;
                ApiRequests.handleSuccess(responseHandler, jsonObject, url);
                return;
            }
        }
    }
}
