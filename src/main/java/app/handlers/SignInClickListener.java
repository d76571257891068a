/*
 * Routes a sign-in button click to the activity: code 0 calls its Facebook login handler and any
 * other code calls its Discord login handler.
 */
package app.handlers;

import android.view.View;

import com.alrario.ui.activites.SingInActivity;

public final class SignInClickListener implements View.OnClickListener {
    public final int action;
    public final SingInActivity activity;

    public SignInClickListener(SingInActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                activity.onFacebookLoginClick();
                break;
            default:
                activity.onDiscordLoginClick();
                break;
        }
    }
}
