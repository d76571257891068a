/*
 * Volley listener for the login request. On success it dismisses the ProgressDialog before onJson
 * runs, so the dialog closes even when the handler fails. An exception from onJson is logged, and
 * the raw JSON is shown in a toast on the Context. The Object fields are not type-checked in the
 * constructor, so wrong types only show up as a ClassCastException when the response arrives.
 */
package app.core;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONObject;

import kotlin.Lazy;

/**
 * Volley listener of the login request: onResponse reads the fields as JsonListener, Context and
 * Lazy (of a ProgressDialog).
 */
public final class QueryResponseListener implements Response.Listener<JSONObject> {
    public final Object target;
    public final Object extra;
    public final Object other;

    public QueryResponseListener(Object target, Object extra, Object other) {
        this.target = target;
        this.extra = extra;
        this.other = other;
    }

    @Override
    public final void onResponse(JSONObject response) {
        JsonListener jsonListener = (JsonListener) this.target;
        Context context = (Context) this.extra;
        Lazy lazy = (Lazy) this.other;
        JSONObject jsonObject = (JSONObject) response;
        ((ProgressDialog) lazy.getValue()).dismiss();
        try {
            jsonListener.onJson(jsonObject);
        } catch (Exception e) {
            Log.e("QueryResponseListener", "onJson failed", e);
            // The toast text is "Response " followed by the JSONObject's toString.
            Toast.makeText(context, "Response " + jsonObject, Toast.LENGTH_SHORT).show();
        }
    }
}
