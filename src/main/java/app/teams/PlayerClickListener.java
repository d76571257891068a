/*
 * One click handler serves several team-building lists, with type choosing the behaviour: 0 makes
 * the clicked player vice-captain, 1 forwards to the My Teams preview, 2 toggles an all-rounder
 * and any other value toggles a bowler. For the last two, it finds the create-team screen by
 * fragment tag, cricket first and football otherwise. It asks that screen to accept the change,
 * and only on success flips the row's selected flag and redraws that row. Fields are cast per
 * branch, so each type must be built with the matching fragment, player and adapter classes.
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
import com.alrario.ui.fragment.teammangment.teamselection.AllRoundersFragmentNew;
import com.alrario.ui.fragment.teammangment.teamselection.BowlersFragmentNew;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class PlayerClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch; the two short constructors fix it at 0 or 1, while the general
     * one takes it from the caller.
     */
    public final int type;
    public final Fragment fragment;
    /**
     * Typed as Serializable so it can hold a PlayerModelNew for most branches or a
     * MyTeamsPlayerModelNew for type 1.
     */
    public final Serializable player;
    /**
     * Index of the clicked row in the adapter's list; it is used both to read the list entry and
     * to refresh that row.
     */
    public final int position;
    public final RecyclerView.Adapter adapter;

    /**
     * General constructor; the caller picks the type, and the fragment and adapter must be the
     * classes that branch of onClick casts them to.
     */
    public PlayerClickListener(Fragment fragment, PlayerModelNew player, int position, RecyclerView.Adapter adapter, int type) {
        this.type = type;
        this.fragment = fragment;
        this.player = player;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment;
        Fragment fragment2;
        Fragment fragment3;
        FragmentManager supportFragmentManager;
        FragmentManager supportFragmentManager2;
        FragmentManager supportFragmentManager3;
        FragmentManager supportFragmentManager4;
        switch (this.type) {
            case 0:
                // Type 0, the captain screen: these casts throw ClassCastException if the listener
                // was built with other classes.
                CaptainViceCaptainFragment captainFragment = (CaptainViceCaptainFragment) this.fragment;
                int position = this.position;
                PlayerModelNew player = (PlayerModelNew) this.player;
                CaptainViceCaptainFragment.SelectedPlayerAdapter playerAdapter = (CaptainViceCaptainFragment.SelectedPlayerAdapter) this.adapter;
                // Kotlin null checks: each throws if its value is null, before any list entry is
                // changed.
                Intrinsics.checkNotNullParameter(captainFragment, "this$0");
                Intrinsics.checkNotNullParameter(player, "$player");
                Intrinsics.checkNotNullParameter(playerAdapter, "this$1");
                // Clears the vice-captain flag on every selected player so that only the clicked
                // row holds it afterwards.
                int size = captainFragment.getSelectedPlayerList().size();
                for (int i = 0; i < size; i++) {
                    ((PlayerModelNew) captainFragment.getSelectedPlayerList().get(i)).setViceCaption(false);
                }
                ((PlayerModelNew) captainFragment.getSelectedPlayerList().get(position)).setViceCaption(true);
                // A player cannot keep both roles: if the captured player is captain, the entry at
                // position loses the captain flag. Example: with 11 players, tapping row 3 clears
                // all 11 vice flags and sets row 3's; if row 3 was captain, the team is left with
                // no captain.
                if (player.isCaption()) {
                    ((PlayerModelNew) captainFragment.getSelectedPlayerList().get(position)).setCaption(false);
                }
                // The whole list is redrawn because any row's vice-captain flag may have changed.
                playerAdapter.notifyDataSetChanged();
                return;
            // Type 1 casts the adapter to MyTeamFragment.TeamListAdapter and the player to
            // MyTeamsPlayerModelNew.
            case 1:
                // Preview handling lives in the adapter's onPreviewClick.
                ((MyTeamFragment.TeamListAdapter) this.adapter).onPreviewClick((MyTeamsPlayerModelNew) this.player, this.position);
                return;
            case 2:
                // Type 2 handles a row in the all-rounder list.
                AllRoundersFragmentNew allRoundersFragment = (AllRoundersFragmentNew) this.fragment;
                PlayerModelNew playerModel = (PlayerModelNew) this.player;
                int position2 = this.position;
                AllRoundersFragmentNew.AllRoundersAdapter allRoundersAdapter = (AllRoundersFragmentNew.AllRoundersAdapter) this.adapter;
                int defaultType = AllRoundersFragmentNew.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(allRoundersFragment, "this$0");
                Intrinsics.checkNotNullParameter(playerModel, "$playerModel");
                Intrinsics.checkNotNullParameter(allRoundersAdapter, "this$1");
                // The owning create-team screen is found by tag through the activity's fragment
                // manager; a detached fragment, with a null activity, counts as not found.
                FragmentActivity activity4 = allRoundersFragment.getActivity();
                if (activity4 == null || (supportFragmentManager4 = activity4.getSupportFragmentManager()) == null) {
                    fragment = null;
                } else {
                    fragment = supportFragmentManager4.findFragmentByTag("CreateTeamFragmentCricket");
                }
                // Cricket takes priority: the football screen is searched only when no cricket
                // fragment carries its tag.
                if (fragment != null) {
                    // The requested state is the opposite of the current one, and
                    // togglePlayerSelection reports whether the create-team screen accepted it.
                    // Only on true is the row updated. Example: tapping an unselected all-rounder
                    // at row 4 sends true; if accepted, entry 4 becomes selected and row 4 is
                    // redrawn, and if refused, nothing changes.
                    if (!playerModel.getSelected()) {
                        if (((CreateTeamFragmentCricket) fragment).togglePlayerSelection(playerModel, true)) {
                            // The flag is written on the list's entry at position2, and only that
                            // single row is redrawn.
                            PlayerModelNew playerModelNew = (PlayerModelNew) allRoundersFragment.getAllRounderList().get(position2);
                            playerModelNew.setSelected(true);
                            allRoundersAdapter.notifyItemChanged(position2);
                            return;
                        }
                        return;
                    } else if (((CreateTeamFragmentCricket) fragment).togglePlayerSelection(playerModel, false)) {
                        PlayerModelNew playerModelNew2 = (PlayerModelNew) allRoundersFragment.getAllRounderList().get(position2);
                        playerModelNew2.setSelected(false);
                        allRoundersAdapter.notifyItemChanged(position2);
                        return;
                    } else {
                        return;
                    }
                } else {
                    // The football fallback uses the same accept-then-update steps, but through
                    // togglePlayer.
                    FragmentActivity activity5 = allRoundersFragment.getActivity();
                    if (!(activity5 == null || (supportFragmentManager3 = activity5.getSupportFragmentManager()) == null)) {
                        fragment2 = supportFragmentManager3.findFragmentByTag("CreateTeamFragmentFootball");
                    } else {
                        fragment2 = null;
                    }
                    if (fragment2 != null) {
                        if (!playerModel.getSelected()) {
                            if (((CreateTeamFragmentFootball) fragment2).togglePlayer(playerModel, true)) {
                                PlayerModelNew playerModelNew3 = (PlayerModelNew) allRoundersFragment.getAllRounderList().get(position2);
                                playerModelNew3.setSelected(true);
                                allRoundersAdapter.notifyItemChanged(position2);
                                return;
                            }
                            return;
                        } else if (((CreateTeamFragmentFootball) fragment2).togglePlayer(playerModel, false)) {
                            PlayerModelNew playerModelNew4 = (PlayerModelNew) allRoundersFragment.getAllRounderList().get(position2);
                            playerModelNew4.setSelected(false);
                            allRoundersAdapter.notifyItemChanged(position2);
                            return;
                        } else {
                            return;
                        }
                    } else {
                        // With neither create-team fragment present, the click does nothing.
                        return;
                    }
                }
            // Any other type handles a bowler row, mirroring type 2 with BowlersFragmentNew, its
            // bowler list and BowlerAdapter.
            default:
                BowlersFragmentNew bowlersFragment = (BowlersFragmentNew) this.fragment;
                PlayerModelNew bowlerModel = (PlayerModelNew) this.player;
                int position3 = this.position;
                BowlersFragmentNew.BowlerAdapter bowlerAdapter = (BowlersFragmentNew.BowlerAdapter) this.adapter;
                Intrinsics.checkNotNullParameter(bowlersFragment, "this$0");
                Intrinsics.checkNotNullParameter(bowlerModel, "$playerModel");
                Intrinsics.checkNotNullParameter(bowlerAdapter, "this$1");
                // Starts null so that a missing activity or fragment manager leaves no football
                // screen to call.
                Fragment parentFragment2 = null;
                FragmentActivity activity6 = bowlersFragment.getActivity();
                if (activity6 == null || (supportFragmentManager2 = activity6.getSupportFragmentManager()) == null) {
                    fragment3 = null;
                } else {
                    fragment3 = supportFragmentManager2.findFragmentByTag("CreateTeamFragmentCricket");
                }
                // As for all-rounders, the cricket screen is tried first and football is searched
                // only when it is absent.
                if (fragment3 != null) {
                    // The bowler is selected only when togglePlayerSelection returns true;
                    // otherwise the row stays as it was.
                    if (!bowlerModel.getSelected()) {
                        if (((CreateTeamFragmentCricket) fragment3).togglePlayerSelection(bowlerModel, true)) {
                            PlayerModelNew playerModelNew5 = (PlayerModelNew) bowlersFragment.getBowlerList().get(position3);
                            playerModelNew5.setSelected(true);
                            bowlerAdapter.notifyItemChanged(position3);
                            return;
                        }
                        return;
                    } else if (((CreateTeamFragmentCricket) fragment3).togglePlayerSelection(bowlerModel, false)) {
                        PlayerModelNew playerModelNew6 = (PlayerModelNew) bowlersFragment.getBowlerList().get(position3);
                        playerModelNew6.setSelected(false);
                        bowlerAdapter.notifyItemChanged(position3);
                        return;
                    } else {
                        return;
                    }
                } else {
                    // Football fallback for bowlers: the tag lookup is the same, and togglePlayer
                    // decides.
                    FragmentActivity activity7 = bowlersFragment.getActivity();
                    if (!(activity7 == null || (supportFragmentManager = activity7.getSupportFragmentManager()) == null)) {
                        parentFragment2 = supportFragmentManager.findFragmentByTag("CreateTeamFragmentFootball");
                    }
                    if (parentFragment2 != null) {
                        if (!bowlerModel.getSelected()) {
                            // Only an accepted selection marks the entry at position3 and redraws
                            // that row.
                            if (((CreateTeamFragmentFootball) parentFragment2).togglePlayer(bowlerModel, true)) {
                                PlayerModelNew playerModelNew7 = (PlayerModelNew) bowlersFragment.getBowlerList().get(position3);
                                playerModelNew7.setSelected(true);
                                bowlerAdapter.notifyItemChanged(position3);
                                return;
                            }
                            return;
                        } else if (((CreateTeamFragmentFootball) parentFragment2).togglePlayer(bowlerModel, false)) {
                            PlayerModelNew playerModelNew8 = (PlayerModelNew) bowlersFragment.getBowlerList().get(position3);
                            playerModelNew8.setSelected(false);
                            bowlerAdapter.notifyItemChanged(position3);
                            return;
                        } else {
                            return;
                        }
                    } else {
                        // No create-team fragment was found, so the bowler click is ignored.
                        return;
                    }
                }
        }
    }

    /**
     * Captain-screen constructor that fixes type at 0; note that it takes position before player,
     * unlike the general constructor.
     */
    public PlayerClickListener(CaptainViceCaptainFragment fragment, int position, PlayerModelNew player, CaptainViceCaptainFragment.SelectedPlayerAdapter adapter) {
        this.type = 0;
        this.fragment = fragment;
        this.position = position;
        this.player = player;
        this.adapter = adapter;
    }

    /**
     * My Teams constructor that fixes type at 1, so onClick forwards to the adapter's
     * onPreviewClick with this player and position.
     */
    public PlayerClickListener(MyTeamFragment fragment, MyTeamsPlayerModelNew player, MyTeamFragment.TeamListAdapter adapter, int position) {
        this.type = 1;
        this.fragment = fragment;
        this.player = player;
        this.adapter = adapter;
        this.position = position;
    }
}
