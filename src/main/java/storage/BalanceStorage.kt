package storage

import android.content.Context

/** Values kept in the "appdata" preferences: tokens, the stored user, balances, the login flag. */
object BalanceStorage {
    /** The stored text under key, or "" when there is none. */
    fun getValue(context: Context, key: String): String =
        context.getSharedPreferences("appdata", Context.MODE_PRIVATE).getString(key, "") ?: ""

    fun saveString(context: Context, key: String, value: String?) {
        context.getSharedPreferences("appdata", Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }

    fun setLoggedIn(context: Context) {
        context.getSharedPreferences("appdata", Context.MODE_PRIVATE).edit().putBoolean("isLogin", true).apply()
    }
}
