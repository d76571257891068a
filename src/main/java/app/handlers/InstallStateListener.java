package app.handlers;

import com.alrario.ui.activites.MainActivity;
import com.google.android.play.core.install.InstallState;

import app.install.StateListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * This listener watches install state for MainActivity. Every state other than 11 is ignored.
 */
public final class InstallStateListener implements StateListener {
    public final MainActivity activity;

    public InstallStateListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onStateChanged(Object state) {
        MainActivity activity = this.activity;
        InstallState installState = (InstallState) state;
        MainActivity.Token token = MainActivity.holder;
        // This fails fast on a null activity before the install state is read.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // 11: the update has been downloaded
        if (installState.c() == 11) {
            activity.showUpdateDownloadedSnackbar();
        }
    }
}
