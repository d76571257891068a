/*
 * Click handler for the buttons of a dialog on the captain/vice-captain screen. Type 0 calls
 * dismissExitDialog and any other type calls dismissAndGoHome, each with the same fragment and
 * dialog.
 */
package app.teams;

import android.app.Dialog;
import android.view.View;

import com.alrario.ui.fragment.teammangment.CaptainViceCaptainFragment;

public final class CaptainViceCaptainDialogClickListener implements View.OnClickListener {
    public final int type;
    public final CaptainViceCaptainFragment fragment;
    /**
     * The dialog instance the chosen action receives along with the fragment.
     */
    public final Dialog dialog;

    public CaptainViceCaptainDialogClickListener(CaptainViceCaptainFragment fragment, Dialog dialog, int type) {
        this.type = type;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CaptainViceCaptainFragment.dismissExitDialog(this.fragment, this.dialog);
                return;
            // Every type other than 0 falls here, so a new action needs its own case above this
            // default.
            default:
                CaptainViceCaptainFragment.dismissAndGoHome(this.fragment, this.dialog);
                return;
        }
    }
}
