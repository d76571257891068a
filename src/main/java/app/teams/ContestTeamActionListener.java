/*
 * Click handler for the contest team selection screen: it either moves to the next step or leaves
 * the screen, and the action code fixed at construction decides which.
 */
package app.teams;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.alrario.ui.fragment.teammangment.ContestTeamSelectFragment;

public final class ContestTeamActionListener implements View.OnClickListener {
    public final int action;
    public final ContestTeamSelectFragment fragment;

    public ContestTeamActionListener(ContestTeamSelectFragment f, int action) {
        this.action = action; fragment = f;
    }

    @Override
    public void onClick(View v) {
        // Action 0 continues to the next step, and any other value pops the activity's support
        // back stack.
        if (action == 0) {
            fragment.onNextClicked();
        } else {
            Fragment f = fragment;
            f.requireActivity().getSupportFragmentManager().popBackStack();
        }
    }
}
