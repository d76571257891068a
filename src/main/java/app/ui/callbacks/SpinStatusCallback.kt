/*
 * Checks whether a spin is allowed. A SUCCESS reply whose response text is exactly "You can spin
 * now!" makes the fragment request a spin, and any other text does nothing.
 */
package app.ui.callbacks

import com.alrario.ui.fragment.SpinWheelFragment
import org.json.JSONObject
import app.core.ResponseHandler

class SpinStatusCallback(
    private val fragment: SpinWheelFragment
) : ResponseHandler {
    override fun onStart() {
        fragment.refreshMainActivity()
    }

    override fun onSuccess(response: JSONObject) {
        try {
            if (response.optString("status") == "SUCCESS") {
                if (response.getString("response") == "You can spin now!") {
                    fragment.requestSpin()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Every error is shown as the already-spun message, whatever errorMessage says.
     */
    override fun onError(errorMessage: String) {
        fragment.showToast("You have already spun the wheel today")
    }
}
