/*
 * Routes a dialog button click to one of two contest fragments chosen by kind. A kind of 0 hands
 * the dialog, text view and token name to JoinContestFragment.dismissAndHandleError, and any other
 * value hands the same three to the static ContestTeamSelectFragment.onDialogButtonClick.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.alrario.ui.fragment.BaseFragment;
import com.alrario.ui.fragment.JoinContestFragment;
import com.alrario.ui.fragment.teammangment.ContestTeamSelectFragment;

public final class ContestJoinClickListener implements View.OnClickListener {

    public final BaseFragment fragment;
    public final Dialog dialog;
    public final TextView textView;
    public final String tokenName;

    // 0: JoinContestFragment, otherwise ContestTeamSelectFragment
    public final int kind;

    public ContestJoinClickListener(BaseFragment fragment, Dialog dialog, TextView tv, String tokenName, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.dialog = dialog;
        this.textView = tv;
        this.tokenName = tokenName;
    }

    @Override
    public void onClick(View v) {
        // The fragment is cast to the class that kind selects, so a kind that does not match the
        // fragment's real type throws ClassCastException on click.
        if (kind == 0) {
            ((JoinContestFragment) fragment).dismissAndHandleError(dialog, textView, tokenName);
        } else {
            ContestTeamSelectFragment.onDialogButtonClick(
                    (ContestTeamSelectFragment) fragment, dialog, textView, tokenName);
        }
    }
}
