package app.core;

import org.json.JSONObject;

/**
 * Callback of the request helpers in ApiRequests. onStart is called only on HTTP 401 (the session
 * has expired; most implementations log out), onError with the server's message or "" when there
 * is no response.
 */
public interface ResponseHandler {
    default void onStart() {
    }

    void onSuccess(JSONObject response);

    void onError(String error);
}
