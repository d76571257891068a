/*
 * Click handler on the contest team selection screen: action 0 joins the selected team through a
 * static fragment helper, and any other code opens the wallet screen over the fragment.
 */
package app.teams;

import android.view.View;

import com.alrario.ui.fragment.BaseFragment;
import com.alrario.ui.fragment.WalletFragmentNew;
import com.alrario.ui.fragment.teammangment.ContestTeamSelectFragment;

public final class ContestTeamWalletClickListener implements View.OnClickListener {
    public final int action;
    public final ContestTeamSelectFragment fragment;

    public ContestTeamWalletClickListener(ContestTeamSelectFragment f, int action) {
        this.action = action; fragment = f;
    }

    @Override
    public void onClick(View v) {
        if (action == 0) {
            ContestTeamSelectFragment.joinSelectedTeam(fragment);
        } else {
            // The upcast to BaseFragment reaches addFragment, which adds the wallet screen under
            // the tag WalletFragment.
            BaseFragment f = fragment;
            f.addFragment(new WalletFragmentNew(), "WalletFragment");
        }
    }
}
