/*
 * Handles a main activity click chosen by an integer code: code 0 shows the match screen and every
 * other code shows the spin wheel screen, both through static helpers on MainActivity.
 */
package app.handlers;

import android.view.View;

import com.alrario.ui.activites.MainActivity;

public final class MainActivityClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                MainActivity.showMatchFragment(activity);
                break;
            default:
                MainActivity.showSpinWheelFragment(activity);
                break;
        }
    }
}
