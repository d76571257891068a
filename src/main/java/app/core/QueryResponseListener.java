package app.core;

import android.content.Context;
import android.database.Cursor;
import android.widget.Toast;

import com.android.volley.Response;

import java.util.Map;

import org.json.JSONObject;

import kotlin.Lazy;

/**
 * Two roles, like QueryErrorListener. apply reads the fields as o2.n_2, Map and k2.a_2.a_3, while
 * onResponse reads them as JsonListener, Context and Lazy.
 */
public final class QueryResponseListener implements Response.Listener, o2.n_2.a_2 {
    public final Object target;
    public final Object extra;
    public final Object other;

    public QueryResponseListener(Object target, Object extra, Object other) {
        this.target = target;
        this.extra = extra;
        this.other = other;
    }

    @Override
    public final Object apply(Object cursor) {
        return o2.n_2.A((o2.n_2) this.target, (Map) this.extra, (k2.a_2.a_3) this.other, (Cursor) cursor);
    }

    @Override
    public final void onResponse(Object response) {
        JsonListener jsonListener = (JsonListener) this.target;
        Context context = (Context) this.extra;
        Lazy lazy = (Lazy) this.other;
        JSONObject jsonObject = (JSONObject) response;
        ((ProgressDialog) lazy.getValue()).dismiss();
        // If onJson throws, the raw JSON is shown in a short toast instead of being dropped.
        try {
            jsonListener.onJson(jsonObject);
        } catch (Exception e) {
            e.toString();
            Toast.makeText(context, "Response " + jsonObject, 0).show();
        }
    }
}
