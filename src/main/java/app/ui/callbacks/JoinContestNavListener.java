/*
 * Handles the join-contest screen controls by kind. Kind 0 pops the host activity's back stack,
 * kind 1 shows the leaderboard, and any other value starts joining the contest.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.alrario.ui.fragment.JoinContestFragment;

public final class JoinContestNavListener implements View.OnClickListener {
    public final int kind;
    public final JoinContestFragment fragment;

    public JoinContestNavListener(JoinContestFragment joinContestFragment, int kind) {
        this.kind = kind;
        this.fragment = joinContestFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                JoinContestFragment joinContestFragment = this.fragment;
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the back control is tapped.
                FragmentManager supportFragmentManager = joinContestFragment.requireActivity().getSupportFragmentManager();
                supportFragmentManager.popBackStack();
                return;
            case 1:
                this.fragment.showLeaderBoard();
                return;
            default:
                this.fragment.joinContest();
                return;
        }
    }
}
