/*
 * Routes a click to one of several screen actions chosen by an integer code given at construction,
 * so one listener class can serve dialogs, list rows and snackbars. The target and argument are
 * stored as plain Objects and cast inside the chosen branch, so each code expects a specific pair
 * of types, and a mismatch only shows up as a ClassCastException when the view is clicked. The
 * navigation branches put serializable models into a Bundle, attach it to a new fragment, and add
 * that fragment over the current screen on the back stack.
 */
package app.clicks;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alrario.R;
import com.alrario.model.matches.MatchesModelNew;
import com.alrario.model.players.MyTeamsPlayerModelNew;
import com.alrario.model.pool.PoolsModelNew;
import com.alrario.ui.activites.MainActivity;
import com.alrario.ui.activites.PaymentActivityNew;
import com.alrario.ui.fragment.CompletedContestsDetailFragmentNew;
import com.alrario.ui.fragment.CompletedContestsFragment;
import com.alrario.ui.fragment.CompletedTeamFragment;
import com.alrario.ui.fragment.CompletedTeamPreviewFragment;
import com.alrario.ui.fragment.HomeFragment;
import com.alrario.ui.fragment.MyContestDetailFragment;
import com.alrario.ui.fragment.MyContestFragment;
import com.alrario.ui.fragment.bottomfragments.MaticWalletBottomDialog;
import com.alrario.ui.fragment.contest.ContestHomeFragmentNew;
import com.alrario.ui.fragment.teammangment.CaptainViceCaptainFragment;
import com.alrario.ui.fragment.teammangment.football.CompletedTeamPreviewFootballFragment;
import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Intrinsics;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int actionCode;
    public final Object target;
    public final Object argument;

    /**
     * Arguments arrive as target, argument, then code; the code decides later how target and
     * argument are cast, so callers must pass the pair that their code's branch expects.
     */
    public MultiActionClickListener(Object target, Object argument, int actionCode) {
        this.actionCode = actionCode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onClick(View view) {
        // Stays null; it only seeds the sport name in code 4, so a missing match model there
        // counts as a non-cricket match.
        Object result = null;
        // Any code outside 1 to 8 falls through to the Snackbar branch.
        switch (actionCode) {
            // Codes 1, 2, 7 and 8 do no work here; they pass the activity or fragment and its
            // dialog to a static helper on that class.
            case 1: {
                MainActivity.rateApp((MainActivity) target, (android.app.Dialog) argument);
                break;
            }
            case 2: {
                PaymentActivityNew.dismissExitDialog((PaymentActivityNew) target, (android.app.Dialog) argument);
                break;
            }
            case 3: {
                CompletedContestsFragment fragment = (CompletedContestsFragment) target;
                PoolsModelNew poolsModelNew = (PoolsModelNew) argument;
                // Both checks throw if either object is null, before any fragment is built.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(poolsModelNew, "$poolModel");
                Fragment completedContestsDetailFragmentNew = new CompletedContestsDetailFragmentNew();
                Bundle args = new Bundle();
                // The detail screen receives the list fragment's current match model and the
                // tapped pool as serializable arguments.
                args.putSerializable("MATCH_MODEL", fragment.getMatchesModel());
                args.putSerializable("pool_model", poolsModelNew);
                completedContestsDetailFragmentNew.setArguments(args);
                FragmentActivity parentActivity = fragment.getAttachedActivity();
                FragmentTransaction transaction = null;
                // Each step is null-guarded: if the fragment is no longer attached to an activity,
                // no transaction is started and the click does nothing.
                FragmentManager fragmentManager = parentActivity != null ? parentActivity.getSupportFragmentManager() : null;
                if (fragmentManager != null) {
                    transaction = fragmentManager.beginTransaction();
                }
                if (transaction != null) {
                    // add keeps the list underneath instead of replacing it, and addToBackStack
                    // lets Back pop the detail and return to the list.
                    FragmentTransaction add = transaction.add(R.id.frame_completedFull, completedContestsDetailFragmentNew, "CompletedContestsDetailFragmentNew");
                    if (add != null) {
                        FragmentTransaction fragmentTransaction = add.addToBackStack(null);
                        if (fragmentTransaction != null) {
                            fragmentTransaction.commit();
                        }
                    }
                }
                break;
            }
            case 4: {
                CompletedTeamFragment fragment = (CompletedTeamFragment) target;
                MyTeamsPlayerModelNew bean = (MyTeamsPlayerModelNew) argument;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(bean, "$myTeamsPlayerModel");
                Bundle args = new Bundle();
                args.putSerializable("MATCH_MODEL", fragment.getMatchesModelNew());
                Long tid = bean.getTid();
                // Throws if the team has no id, because the preview receives it as a primitive
                // long under "id".
                Intrinsics.checkNotNull(tid);
                args.putLong("id", tid.longValue());
                MatchesModelNew matchesModelNew = fragment.getMatchesModelNew();
                Object sportName = result;
                if (matchesModelNew != null) {
                    sportName = matchesModelNew.getSportName();
                }
                // The comparison is exact and case-sensitive: "CRICKET" opens the cricket preview,
                // while "Cricket", any other sport or a null match model opens the football
                // preview.
                if (Intrinsics.areEqual(sportName, (Object) "CRICKET")) {
                    Fragment fragment2 = new CompletedTeamPreviewFragment();
                    fragment2.setArguments(args);
                    // The preview is added through the fragment's own addFragment helper rather
                    // than through a transaction built here.
                    fragment.addFragment(fragment2, "CompletedTeamPreviewFragment");
                } else {
                    Fragment fragment3 = new CompletedTeamPreviewFootballFragment();
                    fragment3.setArguments(args);
                    fragment.addFragment(fragment3, "CompletedTeamPreviewFootballFragment");
                }
                break;
            }
            case 5: {
                MatchesModelNew matchesModelNew = (MatchesModelNew) target;
                HomeFragment homeFragment = (HomeFragment) argument;
                Intrinsics.checkNotNullParameter(matchesModelNew, "$matchesModel");
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                Fragment fragment = new ContestHomeFragmentNew();
                Bundle args = new Bundle();
                args.putSerializable("MATCH_MODEL", matchesModelNew);
                fragment.setArguments(args);
                // getParentFragmentManager throws IllegalStateException when the home fragment is
                // detached, so this branch relies on the click arriving while the fragment is
                // attached.
                FragmentTransaction transaction = homeFragment.getParentFragmentManager().beginTransaction();
                Intrinsics.checkNotNullExpressionValue(transaction, "parentFragmentManager.beginTransaction()");
                // The contest screen goes into frame_full on the back stack, so Back returns to
                // the home list.
                transaction.add(R.id.frame_full, fragment, "ContestHomeFragmentNew").addToBackStack(null).commit();
                break;
            }
            case 6: {
                PoolsModelNew poolsModelNew = (PoolsModelNew) target;
                MyContestFragment myContestFragment = (MyContestFragment) argument;
                Intrinsics.checkNotNullParameter(poolsModelNew, "$poolModel");
                Intrinsics.checkNotNullParameter(myContestFragment, "this$0");
                Fragment myContestDetailFragment = new MyContestDetailFragment();
                Bundle args = new Bundle();
                args.putSerializable("pool_model", poolsModelNew);
                args.putSerializable("MATCH_MODEL", myContestFragment.getMatchesModel());
                // Besides the pool and match models, the detail screen also receives an int "type"
                // of 0.
                args.putInt("type", 0);
                myContestDetailFragment.setArguments(args);
                FragmentActivity parentActivity = myContestFragment.getAttachedActivity();
                FragmentTransaction transaction = null;
                FragmentManager fragmentManager = parentActivity != null ? parentActivity.getSupportFragmentManager() : null;
                if (fragmentManager != null) {
                    transaction = fragmentManager.beginTransaction();
                }
                if (transaction != null) {
                    // This is the same guarded add as code 3, but into frame_full rather than
                    // frame_completedFull.
                    FragmentTransaction add = transaction.add(R.id.frame_full, myContestDetailFragment, "MyContestDetailFragment");
                    if (add != null) {
                        FragmentTransaction fragmentTransaction = add.addToBackStack(null);
                        if (fragmentTransaction != null) {
                            fragmentTransaction.commit();
                        }
                    }
                }
                break;
            }
            case 7: {
                MaticWalletBottomDialog wallet = (MaticWalletBottomDialog) target;
                android.app.Dialog dialog = (android.app.Dialog) argument;
                MaticWalletBottomDialog.openOnRampPayment(wallet, dialog);
                break;
            }
            case 8: {
                CaptainViceCaptainFragment fragment = (CaptainViceCaptainFragment) target;
                android.app.Dialog dialog = (android.app.Dialog) argument;
                CaptainViceCaptainFragment.dismissAndRefreshContest(fragment, dialog);
                break;
            }
            // The argument must be a View.OnClickListener and the target a Snackbar; the forwarded
            // listener runs with the clicked view before the snackbar is dismissed.
            default: {
                // Forwards the snackbar action click to its listener
                ((View.OnClickListener) argument).onClick(view);
                ((Snackbar) target).dismiss();
                break;
            }
        }
    }
    }
