/*
 * Runs with fetched update info: if an update is available and the flexible type is allowed, it
 * starts the flexible update flow with the activity's request code. The activity's listener is
 * registered on the update manager in every case, whether or not an update started.
 */
package app.handlers

import com.alrario.ui.activites.MainActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType

class InAppUpdateLambda(private val activity: MainActivity) : (AppUpdateInfo) -> Unit {

    override fun invoke(info: AppUpdateInfo) {
        if (info.updateAvailability() == 2 /* UpdateAvailability.UPDATE_AVAILABLE */) {
            val builder = AppUpdateOptions.newBuilder(AppUpdateType.FLEXIBLE)
            if (info.isUpdateTypeAllowed(builder.build())) {
                activity.appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, activity.updateRequestCode)
            }
        }
        activity.appUpdateManager.registerListener(activity.listener)
    }
}
