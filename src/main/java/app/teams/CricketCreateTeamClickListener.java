/*
 * Click handler on the cricket create-team screen: action 0 pops the parent fragment manager's
 * back stack, and any other code goes on to captain selection through a static helper.
 */
package app.teams;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.alrario.ui.fragment.teammangment.CreateTeamFragmentCricket;

public final class CricketCreateTeamClickListener implements View.OnClickListener {
    public final int action;
    public final CreateTeamFragmentCricket fragment;

    public CricketCreateTeamClickListener(CreateTeamFragmentCricket f, int action) {
        this.action = action; fragment = f;
    }

    @Override
    public void onClick(View v) {
        if (action == 0) {
            Fragment f = fragment;
            f.getParentFragmentManager().popBackStack();
        }
        else             CreateTeamFragmentCricket.proceedToCaptainSelection(fragment);
    }
}
