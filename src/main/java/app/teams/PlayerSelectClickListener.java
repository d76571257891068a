/*
 * Row click handler shared by several player and team lists; the action code chooses the
 * behaviour. Code 0 makes the tapped player captain on the captain and vice-captain screen, 1
 * passes an edit request to the my-teams adapter, 2 toggles a batsman's selection and any other
 * code toggles a wicket-keeper's. Each toggle branch looks up the create-team screen by tag in the
 * activity's support fragment manager, trying cricket before football. The row flag changes only
 * after that screen accepts the change. Fields are kept as general types and cast in each branch,
 * so the action must match the objects passed in.
 */
package app.teams;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrario.model.players.MyTeamsPlayerModelNew;
import com.alrario.model.players.PlayerModelNew;
import com.alrario.ui.fragment.teammangment.CaptainViceCaptainFragment;
import com.alrario.ui.fragment.teammangment.CreateTeamFragmentCricket;
import com.alrario.ui.fragment.teammangment.MyTeamFragment;
import com.alrario.ui.fragment.teammangment.football.CreateTeamFragmentFootball;
import com.alrario.ui.fragment.teammangment.teamselection.BatsMenFragmentNew;
import com.alrario.ui.fragment.teammangment.teamselection.WicketKeepersFragmentNew;

import java.io.Serializable;

public final class PlayerSelectClickListener implements View.OnClickListener {
    // chooses which click handler runs
    public final int action;
    /**
     * Stored as a plain Fragment and cast in each branch to the screen type that action expects.
     */
    public final androidx.fragment.app.Fragment fragment;
    public final int position;
    /**
     * Holds either a PlayerModelNew or a MyTeamsPlayerModelNew, depending on which constructor
     * built the listener.
     */
    public final java.io.Serializable item;
    /**
     * The adapter that owns the tapped row; each branch casts it back to its own type before
     * refreshing.
     */
    public final androidx.recyclerview.widget.RecyclerView.Adapter adapter;

    /**
     * General form in which the caller chooses the action, so the types must agree with it, for
     * example 2 with a BatsMenFragmentNew and its BatsMenAdapter.
     */
    public PlayerSelectClickListener(
            Fragment f, PlayerModelNew p,
            int pos, RecyclerView.Adapter adapter2, int action) {
        this.action = action; fragment = f; item = p; position = pos; adapter = adapter2;
    }
    /**
     * Fixes the action at 0, the captain branch.
     */
    public PlayerSelectClickListener(
            CaptainViceCaptainFragment f, int pos, PlayerModelNew p,
            CaptainViceCaptainFragment.SelectedPlayerAdapter adapter2) {
        this.action = 0; fragment = f; position = pos; item = p; adapter = adapter2;
    }
    /**
     * Fixes the action at 1, the edit branch.
     */
    public PlayerSelectClickListener(
            MyTeamFragment f, MyTeamsPlayerModelNew team,
            MyTeamFragment.TeamListAdapter adapter2, int pos) {
        this.action = 1; fragment = f; item = team; adapter = adapter2; position = pos;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0: {
                CaptainViceCaptainFragment f = (CaptainViceCaptainFragment) fragment;
                int pos = position;
                PlayerModelNew p = (PlayerModelNew) item;
                CaptainViceCaptainFragment.SelectedPlayerAdapter a =
                        (CaptainViceCaptainFragment.SelectedPlayerAdapter) adapter;
                // only the tapped player keeps the role
                int size = f.getSelectedPlayerList().size();
                // Clears the flag on every player before setting it at pos, so at most one captain
                // is left.
                for (int i = 0; i < size; i++) {
                    ((PlayerModelNew) f.getSelectedPlayerList().get(i)).setCaption(false);
                }
                ((PlayerModelNew) f.getSelectedPlayerList().get(pos)).setCaption(true);
                // A player made captain loses the vice-captain flag, so no player holds both roles
                // at once.
                if (p.isViceCaption()) {
                    ((PlayerModelNew) f.getSelectedPlayerList().get(pos)).setViceCaption(false);
                }
                // The whole list is refreshed because any row's captain flag may have changed, not
                // just the tapped one.
                a.notifyDataSetChanged();
                break;
            }
            // Passes the stored team and its row position to the adapter's onEditClick.
            case 1: {
                ((MyTeamFragment.TeamListAdapter) adapter).onEditClick(
                        (MyTeamsPlayerModelNew) item,
                        position);
                break;
            }
            case 2: {
                BatsMenFragmentNew f = (BatsMenFragmentNew) fragment;
                PlayerModelNew p = (PlayerModelNew) item;
                int pos = position;
                BatsMenFragmentNew.BatsMenAdapter a = (BatsMenFragmentNew.BatsMenAdapter) adapter;
                // the create-team screen is either the cricket or the football one
                FragmentActivity activity = f.getActivity();
                FragmentManager manager;
                Fragment cricketFragment;
                // getActivity returns null when the fragment is not attached; then neither screen
                // is found and the tap changes nothing.
                if (activity != null && (manager = activity.getSupportFragmentManager()) != null) {
                    cricketFragment = manager.findFragmentByTag("CreateTeamFragmentCricket");
                } else {
                    cricketFragment = null;
                }
                if (cricketFragment != null) {
                    // The row flag flips only when togglePlayerSelection returns true, so a
                    // refused change leaves the row as it was.
                    if (!p.getSelected()) {
                        // For example, an unselected batsman at pos 4 is offered to the cricket
                        // screen with true. If the screen accepts, entry 4 of the batsmen list is
                        // marked selected and only row 4 is redrawn. The flag is written to the
                        // list entry at pos, not to p, so pos must index the list that p came
                        // from.
                        if (((CreateTeamFragmentCricket) cricketFragment).togglePlayerSelection(p, true)) {
                            ((PlayerModelNew) f.getBatsmenList().get(pos)).setSelected(true);
                            a.notifyItemChanged(pos);
                        }
                    } else if (((CreateTeamFragmentCricket) cricketFragment).togglePlayerSelection(p, false)) {
                        ((PlayerModelNew) f.getBatsmenList().get(pos)).setSelected(false);
                        a.notifyItemChanged(pos);
                    }
                } else {
                    // Football is tried only when no cricket screen was found; with neither screen
                    // present the tap is ignored.
                    Fragment footballFragment = null;
                    FragmentActivity activity2 = f.getActivity();
                    if (activity2 != null) {
                        FragmentManager manager2 = activity2.getSupportFragmentManager();
                        if (manager2 != null) {
                            footballFragment = manager2.findFragmentByTag("CreateTeamFragmentFootball");
                        }
                    }
                    if (footballFragment != null) {
                        if (!p.getSelected()) {
                            // The football path keeps the same rule through togglePlayer: the flag
                            // flips only when the screen returns true.
                            if (((CreateTeamFragmentFootball) footballFragment).togglePlayer(p, true)) {
                                ((PlayerModelNew) f.getBatsmenList().get(pos)).setSelected(true);
                                a.notifyItemChanged(pos);
                            }
                        } else if (((CreateTeamFragmentFootball) footballFragment).togglePlayer(p, false)) {
                            ((PlayerModelNew) f.getBatsmenList().get(pos)).setSelected(false);
                            a.notifyItemChanged(pos);
                        }
                    }
                }
                break;
            }
            // Every code other than 0, 1 and 2 reaches this branch, so the objects must be a
            // WicketKeepersFragmentNew and its WicketKeeperAdapter.
            default: {
                WicketKeepersFragmentNew f = (WicketKeepersFragmentNew) fragment;
                PlayerModelNew p = (PlayerModelNew) item;
                int pos = position;
                WicketKeepersFragmentNew.WicketKeeperAdapter a =
                        (WicketKeepersFragmentNew.WicketKeeperAdapter) adapter;
                // the create-team screen is either the cricket or the football one
                FragmentActivity activity = f.getActivity();
                FragmentManager manager;
                Fragment cricketFragment;
                if (activity != null && (manager = activity.getSupportFragmentManager()) != null) {
                    cricketFragment = manager.findFragmentByTag("CreateTeamFragmentCricket");
                } else {
                    cricketFragment = null;
                }
                // Uses the same lookup order and the same accept-then-flip rule as the batsman
                // branch, but writes to the wicket-keeper list.
                if (cricketFragment != null) {
                    if (!p.getSelected()) {
                        if (((CreateTeamFragmentCricket) cricketFragment).togglePlayerSelection(p, true)) {
                            ((PlayerModelNew) f.getWkList().get(pos)).setSelected(true);
                            a.notifyItemChanged(pos);
                        }
                    } else if (((CreateTeamFragmentCricket) cricketFragment).togglePlayerSelection(p, false)) {
                        ((PlayerModelNew) f.getWkList().get(pos)).setSelected(false);
                        a.notifyItemChanged(pos);
                    }
                } else {
                    // As with batsmen, the football screen is searched only after the cricket
                    // lookup fails.
                    Fragment footballFragment = null;
                    FragmentActivity activity2 = f.getActivity();
                    if (activity2 != null) {
                        FragmentManager manager2 = activity2.getSupportFragmentManager();
                        if (manager2 != null) {
                            footballFragment = manager2.findFragmentByTag("CreateTeamFragmentFootball");
                        }
                    }
                    if (footballFragment != null) {
                        if (!p.getSelected()) {
                            if (((CreateTeamFragmentFootball) footballFragment).togglePlayer(p, true)) {
                                ((PlayerModelNew) f.getWkList().get(pos)).setSelected(true);
                                a.notifyItemChanged(pos);
                            }
                        } else if (((CreateTeamFragmentFootball) footballFragment).togglePlayer(p, false)) {
                            ((PlayerModelNew) f.getWkList().get(pos)).setSelected(false);
                            a.notifyItemChanged(pos);
                        }
                    }
                }
                break;
            }
        }
    }
}
