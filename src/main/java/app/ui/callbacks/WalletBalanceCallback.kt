/*
 * Handles a wallet request reply. On success it shows the server message as a long toast, hides
 * linerThird and asks the main activity, if an instance exists, to fetch user data again.
 * Otherwise it shows the message through NetworkUtils.
 */
package app.ui.callbacks

import android.view.View
import android.widget.Toast
import com.alrario.ui.activites.MainActivity
import com.alrario.ui.fragment.WalletFragment
import app.core.JsonListener
import utils.NetworkUtils
import org.json.JSONObject

class WalletBalanceCallback(
    private val fragment: WalletFragment
) : JsonListener {

    override fun onJson(response: JSONObject) {
        if (response.optBoolean("success")) {
            Toast.makeText(
                fragment.requireActivity(),
                response.optString("message"),
                Toast.LENGTH_LONG
            ).show()
            fragment.binding.linerThird.visibility = View.GONE

            val mainActivity = MainActivity.getInstance()
            mainActivity?.fetchUserData()
        } else {
            NetworkUtils.showToast(
                fragment.requireContext(),
                response.optString("message")
            )
        }
    }
}
