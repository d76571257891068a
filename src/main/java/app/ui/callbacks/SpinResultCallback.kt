/*
 * Turns the server's spin outcome into a wheel result. On a SUCCESS reply it reads
 * response.bonusTokens and starts the spin animation with a code from 1 to 6, which
 * SpinResultAnimationListener later turns into a dialog. Parse errors are printed, and request
 * errors are shown as a toast.
 */
package app.ui.callbacks

import com.alrario.ui.fragment.SpinWheelFragment
import org.json.JSONObject
import app.core.ResponseHandler

class SpinResultCallback(
    private val fragment: SpinWheelFragment
) : ResponseHandler {
    override fun onStart() {
        fragment.refreshMainActivity()
    }

    override fun onSuccess(response: JSONObject) {
        try {
            if (response.optString("status") == "SUCCESS") {
                val resObj = response.getJSONObject("response")
                // Exact double equality is used. 0.01 maps to 1, 0.05 to 2, 0.1 to 3, 1.0 to 4 and
                // 5.0 to 5. Any other amount, such as 0.0 or 2.0, maps to 6, the losing result.
                if (resObj.getDouble("bonusTokens") == 0.01) {
                    fragment.startSpinAnimation(1)
                } else if (resObj.getDouble("bonusTokens") == 0.05) {
                    fragment.startSpinAnimation(2)
                } else if (resObj.getDouble("bonusTokens") == 0.1) {

                    fragment.startSpinAnimation(3)
                } else if (resObj.getDouble("bonusTokens") == 1.0) {

                    fragment.startSpinAnimation(4)
                } else if (resObj.getDouble("bonusTokens") == 5.0) {

                    fragment.startSpinAnimation(5)
                } else {
                    fragment.startSpinAnimation(6)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onError(errorMessage: String) {
        fragment.showToast(errorMessage)
    }
}
