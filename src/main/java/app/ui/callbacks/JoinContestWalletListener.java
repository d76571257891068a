/*
 * Handles two join-contest buttons by kind. Kind 0 adds a new wallet fragment under the tag
 * WalletFragment, and any other value shows the contest winnings. A new wallet fragment instance
 * is built on every click.
 */
package app.ui.callbacks;

import android.view.View;

import com.alrario.ui.fragment.JoinContestFragment;
import com.alrario.ui.fragment.WalletFragmentNew;

public final class JoinContestWalletListener implements View.OnClickListener {
    public final int kind;
    public final JoinContestFragment fragment;

    public JoinContestWalletListener(JoinContestFragment joinContestFragment, int kind) {
        this.kind = kind;
        this.fragment = joinContestFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                JoinContestFragment joinContestFragment = this.fragment;
                joinContestFragment.addFragment(new WalletFragmentNew(), "WalletFragment");
                return;
            default:
                JoinContestFragment currentFragment = this.fragment;
                currentFragment.showWinnings();
                return;
        }
    }
}
