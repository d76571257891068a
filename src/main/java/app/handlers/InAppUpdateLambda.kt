package app.handlers

import com.alrario.ui.activites.MainActivity
import com.google.android.play.core.appupdate.a_2
import com.google.android.play.core.appupdate.w_2

class InAppUpdateLambda(private val activity: MainActivity) : (a_2) -> Unit {

    override fun invoke(info: a_2) {
        if (info.b() == 2 /* UpdateAvailability.UPDATE_AVAILABLE */) {
            val builder = w_2()
            builder.c()
            builder.b()
            if (info.c(builder.a()) != null) {
                activity.appUpdateManager.c(info, activity, activity.updateRequestCode)
            }
        }
        // This runs whether or not an update is available, so every result passes the listener to
        // appUpdateManager.
        activity.appUpdateManager.d(activity.listener)
    }
}
