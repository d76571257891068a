/*
 * Handles clicks on main activity controls chosen by an integer code: codes 0, 1 and 2 switch to
 * the home, wallet and profile screens through static helpers, and any other code completes an app
 * update.
 */
package app.handlers;

import android.view.View;

import com.alrario.ui.activites.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivityActionListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainActivityActionListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                MainActivity.showHomeFragment(activity);
                break;
            case 1:
                MainActivity.showWalletFragment(activity);
                break;
            case 2:
                MainActivity.showProfileFragment(activity);
                break;
            default: {
                MainActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // completeUpdate asks Play Core to install an update that has already been
                // downloaded, which restarts the app; the activity reference is checked for null
                // first.
                activity.getAppUpdateManager().completeUpdate();
                break;
            }
        }
    }
}
