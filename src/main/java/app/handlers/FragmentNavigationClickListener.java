/*
 * Dispatches a click to a navigation or dialog action chosen by an integer code; the target and a
 * second object are stored untyped and cast in each branch. Codes 0, 1 and 7, and the default,
 * hand an activity or fragment and its dialog to a static helper on that class. Codes 3 to 6 open
 * a detail, join or contest screen: they serialise match and pool models into a Bundle and add the
 * new fragment on the back stack. Code 2 instead builds a winning-amount label for a pool and asks
 * the fragment to claim it.
 */
package app.handlers;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alrario.R;
import com.alrario.model.matches.CurrencyInfoModel;
import com.alrario.model.matches.MatchesModelNew;
import com.alrario.model.pool.PoolSizeLimitModel;
import com.alrario.model.pool.PoolsModelNew;
import com.alrario.ui.activites.MainActivity;
import com.alrario.ui.activites.PaymentActivityNew;
import com.alrario.ui.fragment.CompletedContestsFragment;
import com.alrario.ui.fragment.CompletedDetailFragmentNew;
import com.alrario.ui.fragment.CompletedFragment;
import com.alrario.ui.fragment.ContestsFragment;
import com.alrario.ui.fragment.JoinContestFragment;
import com.alrario.ui.fragment.LiveFragment;
import com.alrario.ui.fragment.UpComingFragment;
import com.alrario.ui.fragment.WalletFragmentNew;
import com.alrario.ui.fragment.bottomfragments.USDTWalletBottomDialog;
import com.alrario.ui.fragment.contest.ContestHomeFragmentNew;

import java.util.Arrays;

import utils.NetworkUtils;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentNavigationClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Object dialog;

    /**
     * The second object is named dialog, but it is a pool, a fragment or a Dialog depending on the
     * code; a wrong pair is only caught as a ClassCastException on click.
     */
    public FragmentNavigationClickListener(Object target, Object dialog, int action) {
        this.action = action;
        this.target = target;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            // Codes 0 and 1 only forward the activity and its dialog to static helpers on
            // MainActivity and PaymentActivityNew.
            case 0: {
                MainActivity mainActivity = (MainActivity) target;
                android.app.Dialog dialog = (android.app.Dialog) this.dialog;
                MainActivity.onExitConfirmed(mainActivity, dialog);
                break;
            }
            case 1: {
                PaymentActivityNew paymentActivity = (PaymentActivityNew) target;
                android.app.Dialog dialog = (android.app.Dialog) this.dialog;
                PaymentActivityNew.finishToMainActivity(paymentActivity, dialog);
                break;
            }
            case 2: {
                PoolsModelNew poolsModelNew = (PoolsModelNew) target;
                // Code 2 pairs the pool with the list fragment that will claim it; both checks
                // throw on null before any state is changed.
                CompletedContestsFragment fragment = (CompletedContestsFragment) dialog;
                Intrinsics.checkNotNullParameter(poolsModelNew, "$poolModel");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A pool that is not clickable ignores the tap entirely: nothing is stored and no
                // claim is made.
                if (poolsModelNew.isClickble()) {
                    Long pid = poolsModelNew.getPid();
                    // Throws if the pool has no id; the id and the label are both stored on the
                    // fragment before claimPool is called.
                    Intrinsics.checkNotNull(pid);
                    fragment.setPoolID(pid);
                    long teamsJoinedCount = poolsModelNew.getTeamsJoinedCount();
                    PoolSizeLimitModel poolSizeLimit = poolsModelNew.getPoolSizeLimit();
                    Long minimum = null;
                    if (poolSizeLimit != null) {
                        minimum = poolSizeLimit.getMinimum();
                    }
                    // A pool with no size limit, or a limit with no minimum, throws here instead
                    // of choosing a branch.
                    Intrinsics.checkNotNull(minimum);
                    // Pools that reached their minimum size show the full winning amount
                    if (teamsJoinedCount >= minimum) {
                        StringBuilder text = new StringBuilder();
                        // String.format without a Locale uses the device default, so on some
                        // locales the decimal separator is a comma.
                        String format = String.format("%.2f", Arrays.copyOf(new Object[]{poolsModelNew.getTotalWinningAmount()}, 1));
                        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                        StringBuilder append = text.append(format).append(' ');
                        CurrencyInfoModel currencyInfoModel = poolsModelNew.getCurrencyInfo();
                        // When the pool has no currency info, StringBuilder appends the text
                        // "null", giving for example "120.00 null".
                        fragment.setWinningAmount(append.append(currencyInfoModel == null ? null : currencyInfoModel.getCurrencyName()).toString());
                    } else {
                        // Below the minimum, the amount shown is what has been collected so far: 3
                        // teams at an entry fee of 10.0 gives 30.0, shown as "30.00" followed by
                        // the currency name.
                        double teamsJoinedCount2 = poolsModelNew.getTeamsJoinedCount();
                        Double entryFee = poolsModelNew.getEntryFee();
                        // Throws if the pool has no entry fee.
                        Intrinsics.checkNotNull(entryFee);
                        double doubleValue = teamsJoinedCount2 * entryFee.doubleValue();
                        StringBuilder text = new StringBuilder();
                        String format = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(doubleValue)}, 1));
                        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                        StringBuilder append = text.append(format).append(' ');
                        CurrencyInfoModel currencyInfoModel = poolsModelNew.getCurrencyInfo();
                        fragment.setWinningAmount(append.append(currencyInfoModel == null ? null : currencyInfoModel.getCurrencyName()).toString());
                    }
                    fragment.claimPool();
                }
                break;
            }
            case 3: {
                MatchesModelNew matchesModelNew = (MatchesModelNew) target;
                CompletedFragment completedFragment = (CompletedFragment) dialog;
                Intrinsics.checkNotNullParameter(matchesModelNew, "$matchesModel");
                Intrinsics.checkNotNullParameter(completedFragment, "this$0");
                NetworkUtils networkUtils = NetworkUtils.INSTANCE;
                // The status is set on the shared NetworkUtils holder before the detail screen is
                // built; code 5 differs only in setting "LIVE" and opens the same detail fragment.
                NetworkUtils.setMatchStatus("Completed");
                Fragment completedDetailFragmentNew = new CompletedDetailFragmentNew();
                Bundle args = new Bundle();
                // Copies the model's _id into its id field before serialising, so the detail
                // screen receives the model with id filled in.
                matchesModelNew.setId(matchesModelNew.get_id());
                args.putSerializable("MATCH_MODEL", matchesModelNew);
                completedDetailFragmentNew.setArguments(args);
                // If the fragment is detached from its activity, the chain stops at the first null
                // and the click has no effect; otherwise the detail is added over frame_full on
                // the back stack, so Back returns to the list.
                FragmentActivity parentActivity = completedFragment.getAttachedActivity();
                FragmentTransaction transaction = null;
                FragmentManager fragmentManager = parentActivity != null ? parentActivity.getSupportFragmentManager() : null;
                if (fragmentManager != null) {
                    transaction = fragmentManager.beginTransaction();
                }
                if (transaction != null) {
                    FragmentTransaction add = transaction.add(R.id.frame_full, completedDetailFragmentNew, "CompletedDetailFragmentNew");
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
                ContestsFragment contestsFragment = (ContestsFragment) target;
                PoolsModelNew poolsModelNew = (PoolsModelNew) dialog;
                Intrinsics.checkNotNullParameter(contestsFragment, "this$0");
                Intrinsics.checkNotNullParameter(poolsModelNew, "$poolModel");
                Fragment joinContestFragment = new JoinContestFragment();
                Bundle args = new Bundle();
                // The match model comes from a static accessor on ContestsFragment, and the join
                // screen receives it together with the tapped pool.
                MatchesModelNew contestsMatchesModel = ContestsFragment.getMatchesModel(contestsFragment);
                args.putSerializable("MATCH_MODEL", contestsMatchesModel);
                args.putSerializable("pool_model", poolsModelNew);
                joinContestFragment.setArguments(args);
                FragmentActivity parentActivity = contestsFragment.getAttachedActivity();
                FragmentTransaction transaction = null;
                FragmentManager fragmentManager = parentActivity != null ? parentActivity.getSupportFragmentManager() : null;
                if (fragmentManager != null) {
                    transaction = fragmentManager.beginTransaction();
                }
                if (transaction != null) {
                    // add rather than replace keeps the contest list alive beneath the join
                    // screen.
                    FragmentTransaction add = transaction.add(R.id.frame_full, joinContestFragment, "JoinContestFragment");
                    if (add != null) {
                        FragmentTransaction fragmentTransaction = add.addToBackStack(null);
                        if (fragmentTransaction != null) {
                            fragmentTransaction.commit();
                        }
                    }
                }
                break;
            }
            case 5: {
                MatchesModelNew matchesModelNew = (MatchesModelNew) target;
                LiveFragment liveFragment = (LiveFragment) dialog;
                Intrinsics.checkNotNullParameter(matchesModelNew, "$matchesModel");
                Intrinsics.checkNotNullParameter(liveFragment, "this$0");
                NetworkUtils networkUtils = NetworkUtils.INSTANCE;
                NetworkUtils.setMatchStatus("LIVE");
                Fragment completedDetailFragmentNew = new CompletedDetailFragmentNew();
                Bundle args = new Bundle();
                matchesModelNew.setId(matchesModelNew.get_id());
                args.putSerializable("MATCH_MODEL", matchesModelNew);
                completedDetailFragmentNew.setArguments(args);
                FragmentActivity parentActivity = liveFragment.getAttachedActivity();
                FragmentTransaction transaction = null;
                FragmentManager fragmentManager = parentActivity != null ? parentActivity.getSupportFragmentManager() : null;
                if (fragmentManager != null) {
                    transaction = fragmentManager.beginTransaction();
                }
                if (transaction != null) {
                    FragmentTransaction add = transaction.add(R.id.frame_full, completedDetailFragmentNew, "CompletedDetailFragmentNew");
                    if (add != null) {
                        FragmentTransaction fragmentTransaction = add.addToBackStack(null);
                        if (fragmentTransaction != null) {
                            fragmentTransaction.commit();
                        }
                    }
                }
                break;
            }
            case 6: {
                MatchesModelNew matchesModel = (MatchesModelNew) target;
                UpComingFragment fragment = (UpComingFragment) dialog;
                // Unlike codes 3 and 5, no match status is set here; the upcoming match opens the
                // contest home screen, with its id copied from _id as in those branches.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Fragment upcomingDetailFragment = new ContestHomeFragmentNew();
                Bundle bundle = new Bundle();
                matchesModel.setId(matchesModel.get_id());
                bundle.putSerializable("MATCH_MODEL", matchesModel);
                upcomingDetailFragment.setArguments(bundle);
                FragmentActivity parentActivity = fragment.getAttachedActivity();
                FragmentManager fragmentManager = parentActivity != null ? parentActivity.getSupportFragmentManager() : null;
                // The transaction starts only when the fragment still has an activity; the guarded
                // chain below matches the other navigation codes.
                FragmentTransaction supportFragmentManager = fragmentManager != null ? fragmentManager.beginTransaction() : null;
                if (supportFragmentManager != null) {
                    FragmentTransaction add = supportFragmentManager.add(R.id.frame_full, upcomingDetailFragment, "ContestHomeFragmentNew");
                    if (add != null) {
                        FragmentTransaction fragmentTransaction = add.addToBackStack(null);
                        if (fragmentTransaction != null) {
                            fragmentTransaction.commit();
                        }
                    }
                }
                break;
            }
            // Code 7 passes the wallet fragment and its dialog to WalletFragmentNew.closeDialog.
            case 7:
                WalletFragmentNew.closeDialog((WalletFragmentNew) target, (android.app.Dialog) dialog);
                break;
            // Any code other than 0 to 7 is treated as the USDT wallet action, so the target must
            // be a USDTWalletBottomDialog and the second object a Dialog.
            default:
                USDTWalletBottomDialog.openOnRampPayment((USDTWalletBottomDialog) target, (android.app.Dialog) dialog);
                break;
        }
    }
}
