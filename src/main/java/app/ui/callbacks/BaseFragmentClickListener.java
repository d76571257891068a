/*
 * Routes a click to one of three fragment actions, chosen by the kind code, and passes along two
 * untyped arguments stored at construction. onClick casts fragment, first and second to the types
 * each kind expects, so a mismatched pairing throws ClassCastException only when the view is
 * clicked.
 */
package app.ui.callbacks;

import android.app.Dialog;
import android.view.View;

import com.alrario.model.leaderboard.LeaderBoardModelNew;
import com.alrario.ui.fragment.BaseFragment;
import com.alrario.ui.fragment.JoinContestFragment;
import com.alrario.ui.fragment.LeaderBoardFragment;
import com.alrario.ui.fragment.WalletFragmentNew;

public final class BaseFragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseFragment fragment;
    public final Object first;
    public final Object second;

    public BaseFragmentClickListener(BaseFragment baseFragment, Object first, Object second, int kind) {
        this.kind = kind;
        this.fragment = baseFragment;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // Kind 0 passes a dialog and a string to dismissAndRetryJoin. Kind 1 gives the row holder
        // in second both the model in first and the holder itself. Every other kind calls
        // openOnMetaPayment.
        if (kind == 0) {
            ((JoinContestFragment) this.fragment).dismissAndRetryJoin((Dialog) this.first, (String) this.second);
        } else if (kind == 1) {
            ((LeaderBoardFragment.LeaderBoardAdapter.LeaderBoardViewHolder) this.second).onItemClick((LeaderBoardModelNew) this.first, (LeaderBoardFragment.LeaderBoardAdapter.LeaderBoardViewHolder) this.second);
        } else {
            WalletFragmentNew.openOnMetaPayment((WalletFragmentNew) this.fragment, (Dialog) this.first, (String) this.second);
        }
    }
}
