/*
 * Click handler for a prompt dialog on the contest team selection screen. The action code picks
 * one of three static fragment helpers, and each one takes the dialog and the fragment.
 */
package app.teams;

import android.app.Dialog;
import android.view.View;

import com.alrario.ui.fragment.teammangment.ContestTeamSelectFragment;

public final class ContestTeamPromptClickListener implements View.OnClickListener {
    public final int action;
    public final ContestTeamSelectFragment fragment;
    public final android.app.Dialog dialog;

    public ContestTeamPromptClickListener(android.app.Dialog d, ContestTeamSelectFragment f, int action) {
        this.action = action; dialog = d; fragment = f;
    }
    /**
     * This two-argument form fixes the action at 1, the branch that pops to home and refreshes.
     */
    public ContestTeamPromptClickListener(ContestTeamSelectFragment f, android.app.Dialog d) {
        this.action = 1; fragment = f; dialog = d;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: ContestTeamSelectFragment.dismissDialogAndHideKeyboard(dialog, fragment); break;
            case 1: ContestTeamSelectFragment.popToHomeAndRefresh(fragment, dialog);           break;
            // Codes other than 0 and 1 all reach this branch.
            default:ContestTeamSelectFragment.popAndRefreshContestHome(dialog, fragment);       break;
        }
    }
}
