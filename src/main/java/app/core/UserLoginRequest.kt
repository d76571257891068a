package app.core

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import java.util.HashMap
import org.json.JSONObject

/**
 * The login POST. No token exists yet, so unlike AuthPostRequest it sends no Authorization header.
 */
class UserLoginRequest(
    json: JSONObject?,
    url: String?,
    listener: Response.Listener<JSONObject?>?,
    errorListener: Response.ErrorListener?
) :
    JsonObjectRequest(Request.Method.POST, url, json, listener, errorListener) {
    override fun getHeaders(): Map<String, String>? {
        val params = HashMap<String, String>()
        params.put("accept", "application/json")
        params.put("Content-Type", "application/json")
        return params
    }
}
