package utils

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import android.widget.Toast
import com.alrario.model.User
import com.google.gson.Gson

/** Helpers the screens share: network check, toasts, logging, the stored user, shared values. */
object NetworkUtils {
    private const val TAG = "BlockFantasy"

    /** The match status ("LIVE", "Completed") of the match whose contests are open. */
    @JvmStatic
    var matchStatus: String = ""

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }

    fun showToast(context: Context, message: String?) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /** The logging switch: system property "app.logging" set to true. */
    fun isLoggingEnabled(): Boolean = System.getProperty("app.logging") == "true"

    fun printLog(message: String) {
        if (isLoggingEnabled()) Log.d(TAG, message)
    }

    fun logError(message: String) {
        Log.e(TAG, message)
    }

    /** The connection state of the claim event stream ("Connected", "Disconnected"), to the log. */
    fun showConnectionStatus(status: String) {
        printLog(status)
    }

    /** The signed-in user, stored as JSON under "appdata"/"user_model"; an empty User when none. */
    fun getUser(context: Context): User {
        val json = context.getSharedPreferences("appdata", Context.MODE_PRIVATE).getString("user_model", "")
        return Gson().fromJson(json, User::class.java) ?: User()
    }

    fun isLoggedIn(context: Context): Boolean =
        context.getSharedPreferences("appdata", Context.MODE_PRIVATE).getBoolean("isLogin", false)

    /** The {playType} path segments the Matches tab switches between. */
    fun getPlayTypeFirst(): String = "CRICKET"

    fun getPlayTypeSecond(): String = "FOOTBALL"
}
