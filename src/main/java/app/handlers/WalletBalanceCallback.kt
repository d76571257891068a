/*
 * Handles a wallet balance response: on SUCCESS it reads maticBalance and usdtBalance, stores each
 * as a display string in the appdata preferences, and posts a BalanceUpdateEvent. onStart calls
 * the activity's logout, and errors show as a long toast.
 */
package app.handlers

import android.content.Context
import android.widget.Toast
import app.core.ResponseHandler
import com.alrario.ui.activites.MainActivity
import events.BalanceUpdateEvent
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class WalletBalanceCallback(private val activity: MainActivity) : ResponseHandler {
    override fun onStart() {
        activity.logout()
    }

    override fun onSuccess(response: JSONObject) {
        try {
            if (response.optString("status") == "SUCCESS") {
                val respObj = response.getJSONObject("response")

                // getDouble throws if a field is missing or not numeric, and the catch then skips
                // the later writes and the event. A bad usdtBalance therefore still leaves
                // matic_balance saved.
                val maticBalance = respObj.getDouble("maticBalance")
                // Exactly zero becomes 0.0 and anything else gets two decimals: 3.14159 gives 3.14
                // and 0.001 gives 0.00.
                val maticDisplay = if (maticBalance == 0.0) "0.0" else String.format("%.2f", maticBalance)
                activity.applicationContext
                    .getSharedPreferences("appdata", Context.MODE_PRIVATE)
                    .edit()
                    .putString("matic_balance", maticDisplay)
                    .apply()

                val usdtBalance = respObj.getDouble("usdtBalance")
                val usdtDisplay = if (usdtBalance == 0.0) "0.0" else String.format("%.2f", usdtBalance)
                activity.applicationContext
                    .getSharedPreferences("appdata", Context.MODE_PRIVATE)
                    .edit()
                    .putString("usdt_balance", usdtDisplay)
                    .apply()

                EventBus.getDefault().post(BalanceUpdateEvent())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onError(error: String) {
        Toast.makeText(activity.applicationContext, error, Toast.LENGTH_LONG).show()
    }
}
