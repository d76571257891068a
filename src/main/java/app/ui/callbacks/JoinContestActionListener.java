/*
 * Closes a dialog on the join-contest screen, choosing by kind which fragment method handles it: 0
 * the warning dialog, 1 a plain dismiss, 2 a dismiss that opens the wallet, 3 the error dialog,
 * and any other value the join dialog. The listener holds no state beyond the fragment, the dialog
 * and the kind.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;

import com.alrario.ui.fragment.JoinContestFragment;

public final class JoinContestActionListener implements View.OnClickListener {
    public final int kind;
    public final JoinContestFragment fragment;
    public final Dialog dialog;

    public JoinContestActionListener(JoinContestFragment joinContestFragment, Dialog dialog, int kind) {
        this.kind = kind;
        this.fragment = joinContestFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.dismissWarningDialog(this.dialog);
                return;
            case 1:
                this.fragment.dismissDialog(this.dialog);
                return;
            case 2:
                this.fragment.dismissAndOpenWallet(this.dialog);
                return;
            case 3:
                this.fragment.dismissErrorDialog(this.dialog);
                return;
            default:
                this.fragment.dismissJoinDialog(this.dialog);
                return;
        }
    }
}
