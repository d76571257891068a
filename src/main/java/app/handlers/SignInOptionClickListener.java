/*
 * Routes a sign-in option click to the activity: code 0 calls its Google login handler and any
 * other code calls its Twitter login handler.
 */
package app.handlers;

import android.view.View;

import com.alrario.ui.activites.SingInActivity;

public final class SignInOptionClickListener implements View.OnClickListener {
    public final int action;
    public final SingInActivity activity;

    public SignInOptionClickListener(SingInActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                activity.onGoogleLoginClick();
                break;
            default:
                activity.onTwitterLoginClick();
                break;
        }
    }
}
