/*
 * Handles clicks on the username setup screen: code 0 submits the chosen username and any other
 * code moves to the next image, each through a static helper on SetUserNameActivity that receives
 * the activity.
 */
package app.handlers;

import android.view.View;

import com.alrario.ui.activites.SetUserNameActivity;

public final class SetUserNameClickListener implements View.OnClickListener {
    public final int action;
    public final SetUserNameActivity activity;

    public SetUserNameClickListener(SetUserNameActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                SetUserNameActivity.submitUserName(activity);
                break;
            default:
                SetUserNameActivity.goToNextImage(activity);
                break;
        }
    }
}
