/*
 * Handles the sign-in response: on a SUCCESS status it parses it with Gson and saves both tokens
 * and the user as JSON. It then opens the home screen or the username screen and finishes the
 * sign-in activity. Any other status is ignored.
 */
package app.handlers

import android.content.Intent
import app.core.JsonListener
import com.alrario.model.ResponseSuccessModel
import com.alrario.ui.activites.MainActivity
import com.alrario.ui.activites.SetUserNameActivity
import com.alrario.ui.activites.SingInActivity
import com.google.gson.Gson
import org.json.JSONObject
import storage.BalanceStorage

class LoginResponseCallback(private val activity: SingInActivity) : JsonListener {
    override fun onJson(response: JSONObject) {
        val gson = Gson()
        val model = gson.fromJson(response.toString(), ResponseSuccessModel::class.java)
        if (model.status == "SUCCESS") {
            BalanceStorage.saveString(activity.applicationContext,
                "RefreshToken",
                model.response?.tokens?.refresh?.token
            )
            BalanceStorage.saveString(activity.applicationContext,
                "AccessToken",
                model.response?.tokens?.access?.token
            )
            BalanceStorage.saveString(activity.applicationContext, "user_model", gson.toJson(model.response?.user))
            // The !! chain throws NullPointerException when the response, user or profile flag is
            // null, and by then the tokens are already saved.
            if (model.response!!.user!!.isProfileCompleted!!) {
                // Only the completed-profile path calls setLoggedIn.
                BalanceStorage.setLoggedIn(activity.applicationContext)
                val gotoHome = Intent(activity, MainActivity::class.java)
                activity.startActivity(gotoHome)
            } else {
                val gotoSetUserName = Intent(activity, SetUserNameActivity::class.java)
                activity.startActivity(gotoSetUserName)
            }
            activity.finish()
        }
    }
}
