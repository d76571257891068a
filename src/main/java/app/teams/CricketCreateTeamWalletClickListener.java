/*
 * Click handler on the cricket create-team screen: action 0 opens the wallet screen over it under
 * the tag WalletFragment, and any other code opens the team preview through a static helper.
 */
package app.teams;

import android.view.View;

import com.alrario.ui.fragment.BaseFragment;
import com.alrario.ui.fragment.WalletFragmentNew;
import com.alrario.ui.fragment.teammangment.CreateTeamFragmentCricket;

public final class CricketCreateTeamWalletClickListener implements View.OnClickListener {
    public final int action;
    public final CreateTeamFragmentCricket fragment;

    public CricketCreateTeamWalletClickListener(CreateTeamFragmentCricket f, int action) {
        this.action = action; fragment = f;
    }

    @Override
    public void onClick(View v) {
        if (action == 0) {
            BaseFragment f = fragment;
            f.addFragment(new WalletFragmentNew(), "WalletFragment");
        }
        else             CreateTeamFragmentCricket.openTeamPreview(fragment);
    }
}
