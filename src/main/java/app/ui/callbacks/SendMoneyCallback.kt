/*
 * Handles a send-money reply. At the start it refreshes the activity. On a SUCCESS reply it closes
 * the send screen, reloads the user's data, reloads wallet transactions when that fragment exists
 * and shows a confirmation built from the message and the selected network. Errors are shown as a
 * toast.
 */
package app.ui.callbacks

import app.core.ResponseHandler
import com.alrario.ui.activites.MainActivity
import com.alrario.ui.fragment.SendFragment
import com.alrario.ui.fragment.WalletFragmentNew
import org.json.JSONObject

class SendMoneyCallback(
    private val fragment: SendFragment,
    private val message: String
) : ResponseHandler {
    override fun onStart() {
        fragment.refreshMainActivity()
    }

    override fun onSuccess(response: JSONObject) {
        if (response.optString("status") == "SUCCESS") {
            fragment.parentFragmentManager.popBackStack()
            (fragment.attachedActivity as MainActivity).fetchUserData()

            // The wallet list reloads only if the wallet tab's fragment exists. The cast throws if
            // it has another type.
            val walletFragment = fragment.parentFragmentManager.findFragmentByTag("WalletFragmentNew")
            if (walletFragment != null) {
                (walletFragment as WalletFragmentNew).loadTransactions()
            }

            // For example, message "10" and network text "bsc" give "10 BSC has been sent
            // successfully".
            fragment.showToast("$message ${fragment.binding.txtNetwork.text.toString().uppercase()} has been sent successfully")
        }
    }

    override fun onError(errorMessage: String) {
        fragment.showToast(errorMessage)
    }
}
