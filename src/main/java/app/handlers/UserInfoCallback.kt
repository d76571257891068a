/*
 * Handles the user-info response for the main activity: on SUCCESS it replaces the activity's
 * loginModel and caches it as JSON in the appdata preferences. Maintenance mode shows a dialog and
 * stops there. Otherwise the version check runs, then formatted bonus and transfer balances are
 * stored and a BalanceUpdateEvent is posted. Any exception is printed and swallowed, so a failed
 * run can leave some preferences already written.
 */
package app.handlers

import android.content.Context
import android.widget.Toast
import app.core.ResponseHandler
import com.alrario.model.User
import com.alrario.ui.activites.MainActivity
import com.google.gson.Gson
import events.BalanceUpdateEvent
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class UserInfoCallback(private val activity: MainActivity) : ResponseHandler {
    override fun onStart() {
        activity.logout()
    }

    override fun onSuccess(response: JSONObject) {
        try {
            if (response.optString("status") == "SUCCESS") {
                activity.loginModel = Gson().fromJson(response.getJSONObject("response").toString(), User::class.java)

                val userModel = Gson().toJson(activity.loginModel)
                activity.applicationContext
                    .getSharedPreferences("appdata", Context.MODE_PRIVATE)
                    .edit()
                    .putString("user_model", userModel)
                    .apply()

                // A null maintenance flag throws here and the outer catch swallows it, so no
                // version check, balances or event follow.
                if (activity.loginModel?.isInMaintanence!!) {
                    activity.showMaintenanceDialog()
                    return
                }
                // Because of this inner catch, a null androidVersionCode only skips the update
                // handling; balances are still stored.
                try {
                    // A server version code higher than currentVersionCode shows the update
                    // dialog, e.g. 12 against 13. An equal or lower one starts the in-app update
                    // check instead.
                    if (activity.currentVersionCode < activity.loginModel?.androidVersionCode!!) {
                        activity.showUpdateDialog()
                    } else {
                        MainActivity.initAppUpdate(activity)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Exactly zero is stored as 0.0; other values are rounded to two decimals, e.g.
                // 5.678 becomes 5.68.
                if (activity.loginModel?.bonusTokens == 0.0) {
                    activity.applicationContext
                        .getSharedPreferences("appdata", Context.MODE_PRIVATE)
                        .edit()
                        .putString("free_balance", "0.0")
                        .apply()
                } else {
                    val strFreeBalance = java.lang.String.format("%.2f", activity.loginModel?.bonusTokens)
                    activity.applicationContext
                        .getSharedPreferences("appdata", Context.MODE_PRIVATE)
                        .edit()
                        .putString("free_balance", strFreeBalance)
                        .apply()
                }
                // Null, zero, negatives and anything up to 0.09 are all stored as 0.0, e.g. 0.05
                // gives 0.0 while 0.1234 gives 0.12.
                if (activity.loginModel?.tokensToTransfer != null && activity.loginModel?.tokensToTransfer == 0.0) {
                    activity.applicationContext
                        .getSharedPreferences("appdata", Context.MODE_PRIVATE)
                        .edit()
                        .putString("token_transfer", "0.0")
                        .apply()
                } else {
                    val tokensToTransfer = activity.loginModel?.tokensToTransfer
                    if (tokensToTransfer != null) {
                        // amounts below 0.1 are stored as zero
                        if (tokensToTransfer > 0.09) {
                            val strTokenTransfer = java.lang.String.format("%.2f", tokensToTransfer)
                            activity.applicationContext
                                .getSharedPreferences("appdata", Context.MODE_PRIVATE)
                                .edit()
                                .putString("token_transfer", strTokenTransfer)
                                .apply()
                        } else {
                            activity.applicationContext
                                .getSharedPreferences("appdata", Context.MODE_PRIVATE)
                                .edit()
                                .putString("token_transfer", "0.0")
                                .apply()
                        }
                    } else {
                        activity.applicationContext
                            .getSharedPreferences("appdata", Context.MODE_PRIVATE)
                            .edit()
                            .putString("token_transfer", "0.0")
                            .apply()
                    }
                }
                // The event is posted after all the writes above, and only on a SUCCESS status
                // without maintenance mode.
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
