/*
 * Handles a profile update reply. On SUCCESS it shows the response text as a toast and refreshes
 * the main activity. Errors are shown as a toast, and other statuses are ignored.
 */
package app.ui.callbacks

import com.alrario.ui.fragment.ProfileFragment
import app.core.ResponseHandler
import org.json.JSONObject

class ProfileCallback(
    private val fragment: ProfileFragment
) : ResponseHandler {

    override fun onStart() {
    }

    override fun onSuccess(response: JSONObject) {
        if (response.optString("status") == "SUCCESS") {
            fragment.showToast(response.optString("response"))
            fragment.refreshMainActivity()
        }
    }

    override fun onError(s: String) {
        fragment.showToast(s)
    }
}
