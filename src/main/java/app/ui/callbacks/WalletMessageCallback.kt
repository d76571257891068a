/*
 * On a successful reply it puts the server message into txtSecond. Unsuccessful replies change
 * nothing.
 */
package app.ui.callbacks

import com.alrario.ui.fragment.WalletFragment
import app.core.JsonListener
import org.json.JSONObject

class WalletMessageCallback(
    private val fragment: WalletFragment
) : JsonListener {

    override fun onJson(response: JSONObject) {
        if (response.optBoolean("success")) {
            fragment.binding.txtSecond.text = response.getString("message")
        }
    }
}
