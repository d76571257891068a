/*
 * Dismisses a join-contest dialog through the fragment and picks the next screen by kind. Kind 0
 * goes on to team creation, kind 1 returns home, and any other value pops back to the contest.
 * Each call receives the same dialog stored at construction.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;

import com.alrario.ui.fragment.JoinContestFragment;

public final class JoinContestDialogListener implements View.OnClickListener {
    public final int kind;
    public final JoinContestFragment fragment;
    public final Dialog dialog;

    public JoinContestDialogListener(JoinContestFragment joinContestFragment, Dialog dialog, int kind) {
        this.kind = kind;
        this.fragment = joinContestFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.dismissAndCreateTeam(this.dialog);
                return;
            case 1:
                this.fragment.dismissAndReturnHome(this.dialog);
                return;
            default:
                this.fragment.dismissAndPopToContest(this.dialog);
                return;
        }
    }
}
