/*
 * Handles the result of a username update: on SUCCESS it copies the typed name into the user and
 * writes the user JSON and isLogin true to the appdata preferences. It then opens the main screen
 * and finishes. Other statuses and transport errors show a long toast.
 */
package app.handlers

import android.content.Context
import android.content.Intent
import android.widget.Toast
import app.core.ResponseHandler
import com.alrario.model.User
import com.alrario.ui.activites.MainActivity
import com.alrario.ui.activites.SetUserNameActivity
import com.google.gson.Gson
import org.json.JSONObject

class SetUserNameCallback(
    private val user: User,
    private val activity: SetUserNameActivity
) : ResponseHandler {
    override fun onStart() {}

    override fun onSuccess(response: JSONObject) {
        if (response.optString("status") == "SUCCESS") {
            // The name is read from the edtSecond field at the moment the response arrives.
            user.username = activity.getBinding().edtSecond.text.toString()
            val userModel = Gson().toJson(user)
            activity.applicationContext
                .getSharedPreferences("appdata", Context.MODE_PRIVATE)
                .edit()
                .putString("user_model", userModel)
                .apply()
            activity.applicationContext
                .getSharedPreferences("appdata", Context.MODE_PRIVATE)
                .edit()
                .putBoolean("isLogin", true)
                .apply()
            activity.startActivity(Intent(activity, MainActivity::class.java))
            activity.finish()
        } else {
            // The toast text is the response field, or empty if that field is absent.
            Toast.makeText(activity.applicationContext, response.optString("response"), Toast.LENGTH_LONG).show()
        }
    }

    override fun onError(error: String) {
        Toast.makeText(activity.applicationContext, error, Toast.LENGTH_LONG).show()
    }
}
