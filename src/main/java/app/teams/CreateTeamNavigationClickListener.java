/*
 * Opens the create-team screen in update mode for one saved team picked from the contest team
 * list. On a click it reads the fragment's current match and opens the cricket screen only when
 * the sport name is exactly CRICKET. It opens the football screen for any other sport name, and
 * also when the match or its sport name is null. The match, the team model and that list row's
 * selected players go in as arguments. The new screen is added over R.id.frame_full and pushed
 * onto the back stack, so back returns to this screen.
 */
package app.teams;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alrario.R;
import com.alrario.model.matches.MatchesModelNew;
import com.alrario.model.players.MyTeamsPlayerModelNew;
import com.alrario.ui.fragment.teammangment.ContestTeamSelectFragment;
import com.alrario.ui.fragment.teammangment.CreateTeamFragmentCricket;
import com.alrario.ui.fragment.teammangment.football.CreateTeamFragmentFootball;

public final class CreateTeamNavigationClickListener implements View.OnClickListener {
    public final ContestTeamSelectFragment fragment;
    public final MyTeamsPlayerModelNew teamPlayer;
    /**
     * Index into the fragment's team list, used to find the row whose selected players are sent.
     */
    public final int position;

    public CreateTeamNavigationClickListener(
            ContestTeamSelectFragment f, MyTeamsPlayerModelNew p, int pos) {
        fragment   = f;
        teamPlayer = p;
        position   = pos;
    }

    @Override
    public void onClick(View v) {
        MatchesModelNew match = fragment.getMatchModel();
        // opens the create-team screen of the match's sport to update the team
        if ("CRICKET".equals(match != null ? match.getSportName() : null)) {
            Fragment createTeam = new CreateTeamFragmentCricket();
            Bundle bundle = new Bundle();
            bundle.putSerializable("MATCH_MODEL", fragment.getMatchModel());
            bundle.putSerializable("myTeamPlayerModel", teamPlayer);
            // The players are read from the list row at position when the click happens, not from
            // teamPlayer, so the list must still hold that row.
            bundle.putSerializable("player", ((MyTeamsPlayerModelNew) fragment.getTeamList().get(position)).getSelectedPlayers());
            bundle.putString("type", "UPDATE");
            bundle.putInt("is_from", 3);
            createTeam.setArguments(bundle);
            FragmentTransaction transaction = fragment.getParentFragmentManager().beginTransaction();
            // Using add instead of replace keeps this screen underneath. PlayerSelectClickListener
            // looks up this same tag to find the active cricket screen.
            transaction.add(R.id.frame_full, createTeam, "CreateTeamFragmentCricket").addToBackStack(null).commit();
        } else {
            Fragment createTeam = new CreateTeamFragmentFootball();
            Bundle bundle = new Bundle();
            bundle.putSerializable("MATCH_MODEL", fragment.getMatchModel());
            bundle.putSerializable("myTeamPlayerModel", teamPlayer);
            bundle.putSerializable("player", ((MyTeamsPlayerModelNew) fragment.getTeamList().get(position)).getSelectedPlayers());
            bundle.putString("type", "UPDATE");
            bundle.putInt("is_from", 3);
            createTeam.setArguments(bundle);
            FragmentTransaction transaction = fragment.getParentFragmentManager().beginTransaction();
            // The football tag is the one PlayerSelectClickListener tries when it finds no cricket
            // screen.
            transaction.add(R.id.frame_full, createTeam, "CreateTeamFragmentFootball").addToBackStack(null).commit();
        }
    }
}
