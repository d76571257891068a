package app.core;

import org.json.JSONObject;

/** Receives the whole JSON reply of a request (getCachedWithRefresh, the login request). */
public interface JsonListener {
    void onJson(JSONObject response);
}
