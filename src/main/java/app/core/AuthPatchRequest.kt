/*
 * A PATCH JsonObjectRequest whose headers ask for and declare JSON and carry a bearer token. The
 * token is read from the "appdata" preferences of the context given at construction.
 */
package app.core

import android.content.Context
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import java.util.HashMap
import org.json.JSONObject

class AuthPatchRequest(
    json: JSONObject?,
    val context: Context?,
    url: String?,
    listener: Response.Listener<JSONObject?>?,
    errorListener: Response.ErrorListener?
) :
    JsonObjectRequest(Request.Method.PATCH, url, json, listener, errorListener) {
    /**
     * The token is read whenever Volley requests headers. A null context or a missing
     * "AccessToken" leaves "Bearer " with nothing after it.
     */
    override fun getHeaders(): Map<String, String>? {
        val params = HashMap<String, String>()

        params.put("accept", "application/json")
        params.put("Authorization", "Bearer " + (context?.getSharedPreferences("appdata", Context.MODE_PRIVATE)?.getString("AccessToken", "") ?: ""))

        params.put("Content-Type", "application/json")

        return params
    }
}
