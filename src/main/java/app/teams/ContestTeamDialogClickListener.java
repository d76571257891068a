/*
 * Click handler for a dialog shown over the contest team selection screen. The action code picks
 * one of three static helpers on the fragment, and each helper gets both the fragment and the
 * dialog to close.
 */
package app.teams;

import android.app.Dialog;
import android.view.View;

import com.alrario.ui.fragment.teammangment.ContestTeamSelectFragment;

public final class ContestTeamDialogClickListener implements View.OnClickListener {
    public final int action;
    public final ContestTeamSelectFragment fragment;
    public final android.app.Dialog dialog;

    public ContestTeamDialogClickListener(ContestTeamSelectFragment f, android.app.Dialog d, int action) {
        this.action = action; fragment = f; dialog = d;
    }
    /**
     * This two-argument form fixes the action at 2, which runs the default branch.
     */
    public ContestTeamDialogClickListener(android.app.Dialog d, ContestTeamSelectFragment f) {
        this.action = 2; dialog = d; fragment = f;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: ContestTeamSelectFragment.dismissAndOpenWallet(fragment, dialog);              break;
            case 1: ContestTeamSelectFragment.dismissDialogAndHide(fragment, dialog);              break;
            // Every code other than 0 or 1 reaches this branch, not just 2.
            default:ContestTeamSelectFragment.dismissDialogAndClearFocus(dialog, fragment);        break;
        }
    }
}
