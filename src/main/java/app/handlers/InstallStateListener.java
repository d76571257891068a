/*
 * Listens to Play Core in-app update progress for the main activity; once the update is reported
 * as downloaded, it asks the activity to show its snackbar. All other statuses are ignored.
 */
package app.handlers;

import com.alrario.ui.activites.MainActivity;
import com.google.android.play.core.install.InstallState;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fully qualified because the interface shares this class's simple name.
 */
public final class InstallStateListener implements app.install.InstallStateListener {
    public final MainActivity activity;

    public InstallStateListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onStateUpdate(InstallState state) {
        MainActivity activity = this.activity;
        InstallState installState = state;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // 11: the update has been downloaded
        if (installState.installStatus() == 11) {
            activity.showUpdateDownloadedSnackbar();
        }
    }
}
