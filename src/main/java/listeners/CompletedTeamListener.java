package listeners;

import android.app.Dialog;
import android.view.View;

import com.alrario.ui.fragment.contest.ContestHomeFragmentNew;

/**
 * Button of ContestHomeFragmentNew's dialogs: kind 0 (pending token transfer) opens the wallet,
 * any other kind (match started) closes the screen and reloads the match list.
 */
public final class CompletedTeamListener implements View.OnClickListener {

    public final ContestHomeFragmentNew fragment;
    public final Dialog dialog;
    public final int kind;

    public CompletedTeamListener(ContestHomeFragmentNew fragment, Dialog dialog, int kind) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            fragment.onWalletClicked(dialog);
        } else {
            fragment.onExitConfirmed(dialog);
        }
    }
}
