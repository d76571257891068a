/*
 * Bundles several framework callbacks into one object whose type number picks what each callback
 * does and whose target supplies the object it acts on. Activity results pass the parcelable list
 * stored under selectedImages to a Function1, pull-to-refresh reloads one of several list
 * fragments or stops its spinner when offline, and the database mapper groups cursor rows into a
 * map it fills in place. Both fields are set once in the constructor; target is cast only when a
 * callback fires, so a type paired with the wrong target class fails then with a
 * ClassCastException. The remaining callbacks do nothing or return null or false.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alrario.R;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import events.EventSource;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import store.DatabaseHelper;
import sync.Guard;
import utils.NetworkUtils;

/**
 * App-wide Callback Dispatcher
 *
 * <p>Runs the callback selected by {@code type} against {@code target}.</p>
 */
public final class CallbackDispatcher implements
        ActivityResultCallback,
        SwipeRefreshLayout.OnRefreshListener,
        Guard.Block,
        DatabaseHelper.Mapper,
        DatabaseHelper.Producer,
        AccessibilityViewCommand,
        Continuation,
        EventSource.Listener
{
    /**
     * Picks the branch in every callback that switches on it. Any value not listed falls to the
     * default branch. logEvent, then, apply, execute and perform ignore it.
     */
    public final int type;

    /**
     * Its runtime class must match the cast in the branch that type selects: a Function1 for a
     * non-zero onActivityResult, a specific fragment for onRefresh, or a Map<Long,
     * Set<StringPair>> for apply.
     */
    public final Object target;

    /**
     * No checks run here. Both switches read the same type, so one number means different things
     * per callback; for example, type 3 reloads contests in onRefresh but takes the Function1
     * branch in onActivityResult.
     */
    public CallbackDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        // Type 0 does nothing. Any other type expects a Function1 target and an ActivityResult.
        switch (type) {
            case 0: {
                break;
            }
            default: {
                // A null target passes this cast and is then caught by the null check below, while
                // a target of another class fails right here.
                Function1 callback = (Function1) target;
                ActivityResult activityResult = (ActivityResult) result;

                Intrinsics.checkNotNullParameter(callback, "$callback");

                // getData is null when the result came back without an Intent, so the extra is
                // read only when one exists.
                Intent data = activityResult.getData();
                // getParcelableArrayListExtra also yields null when the Intent lacks the
                // selectedImages extra, so both cases reach the fallback below.
                Object images = data != null
                        ? data.getParcelableArrayListExtra("selectedImages")
                        : null;

                // Hand over an empty list when nothing was picked
                if (images == null) {
                    images = EmptyList.INSTANCE;
                }

                // The callback therefore never receives null: it gets either the returned list or
                // EmptyList.INSTANCE.
                callback.invoke(images);
                break;
            }
        }
    }

    /**
     * Accepts any event name and bundle, including null, and does nothing with them.
     */
    public void logEvent(String param1, Bundle param2) {
    }

    @Override
    public void onRefresh() {
        switch (type) {
            // Types 2 and 4 reload without a network check, and this method does not stop their
            // spinner.
            case 2: {
                ((com.alrario.ui.fragment.CompletedFragment) target).refreshMatches();
                break;
            }
            case 3: {
                com.alrario.ui.fragment.ContestsFragment refreshContestFragment =
                        (com.alrario.ui.fragment.ContestsFragment) target;

                // A null target fails here, before requireContext is reached.
                Intrinsics.checkNotNullParameter(refreshContestFragment, "this$0");

                // requireContext throws if the fragment is no longer attached, so a refresh that
                // arrives after detaching ends here.
                android.content.Context context = refreshContestFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");

                // Without a network no load is started and the spinner stops, here or in the cases
                // below.
                if (NetworkUtils.isNetworkAvailable(context)) {
                    refreshContestFragment.loadContests(false);
                } else {
                    // stopRefreshing calls requireView, so the fragment's view must still exist at
                    // this point.
                    stopRefreshing(refreshContestFragment);
                }
                break;
            }
            case 4: {
                com.alrario.ui.fragment.LeaderBoardFragment leaderBoardFragment =
                        (com.alrario.ui.fragment.LeaderBoardFragment) target;

                leaderBoardFragment.resetAndReload();
                break;
            }
            case 5: {
                com.alrario.ui.fragment.LiveFragment liveFragment =
                        (com.alrario.ui.fragment.LiveFragment) target;

                Intrinsics.checkNotNullParameter(liveFragment, "this$0");

                Context refreshLiveFragmentContext = liveFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(refreshLiveFragmentContext, "requireContext()");

                if (NetworkUtils.isNetworkAvailable(refreshLiveFragmentContext)) {
                    liveFragment.loadLiveMatches(false);
                } else {
                    stopRefreshing(liveFragment);
                }
                break;
            }
            case 6: {
                com.alrario.ui.fragment.ScorecardFragment scorecardFragment =
                        (com.alrario.ui.fragment.ScorecardFragment) target;

                Intrinsics.checkNotNullParameter(scorecardFragment, "this$0");

                Context scorecard = scorecardFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(scorecard, "requireContext()");

                if (NetworkUtils.isNetworkAvailable(scorecard)) {
                    scorecardFragment.fetchScorecard(false);
                } else {
                    stopRefreshing(scorecardFragment);
                }
                break;
            }
            case 7: {
                com.alrario.ui.fragment.UpComingFragment upComingFragment =
                        (com.alrario.ui.fragment.UpComingFragment) target;

                Intrinsics.checkNotNullParameter(upComingFragment, "this$0");

                Context refreshUpComingFragmentContext = upComingFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(refreshUpComingFragmentContext, "requireContext()");

                if (NetworkUtils.isNetworkAvailable(refreshUpComingFragmentContext)) {
                    upComingFragment.fetchUpcomingMatches(false);
                } else {
                    stopRefreshing(upComingFragment);
                }
                break;
            }
            // Every type not between 2 and 7 lands here, including 0 and 1, and expects a
            // MyTeamFragment.
            default: {
                com.alrario.ui.fragment.teammangment.MyTeamFragment allTeams =
                        (com.alrario.ui.fragment.teammangment.MyTeamFragment) target;

                Intrinsics.checkNotNullParameter(allTeams, "this$0");

                Context refreshAllTeamsContext = allTeams.requireContext();
                Intrinsics.checkNotNullExpressionValue(refreshAllTeamsContext, "requireContext()");

                if (NetworkUtils.isNetworkAvailable(refreshAllTeamsContext)) {
                    allTeams.loadMyTeams(false);
                } else {
                    stopRefreshing(allTeams);
                }
                break;
            }
        }
    }

    /** Stops the pull-to-refresh spinner of a list screen; each one's layout names it swipeRefreshLayout. */
    private static void stopRefreshing(androidx.fragment.app.Fragment fragment) {
        ((SwipeRefreshLayout) fragment.requireView().findViewById(R.id.swipeRefreshLayout)).setRefreshing(false);
    }

    /**
     * The task is ignored and getResult is never called, so even a failed task leads to a
     * continued task whose result is null.
     */
    @Override
    public Object then(Task task) {
        // The returned value becomes the result of the continued task.
        return null;
    }

    /**
     * The map is changed in place and nothing is returned. Rows are read from the cursor's current
     * position onward, so rows already passed by the caller are skipped, and the cursor is left
     * open for the caller to close.
     */
    @Override
    public Object apply(Object param1) {
        // Groups the (key, value) rows of the cursor by their id
        Map<Long, Set<DatabaseHelper.StringPair>> walletData = (Map<Long, Set<DatabaseHelper.StringPair>>) target;
        Cursor getWalletData = (Cursor) param1;

        while (getWalletData.moveToNext()) {
            // Column 0 holds the id, and columns 1 and 2 hold the pair. For example, rows (7,a,x),
            // (7,b,y) and (9,a,x) give 7 → {(a,x),(b,y)} and 9 → {(a,x)}.
            long messageId = getWalletData.getLong(0);
            Set<DatabaseHelper.StringPair> data = walletData.get(messageId);

            // A set is created only for the first row of an id. An id already in the map from an
            // earlier call keeps its set and gains new pairs.
            if (data == null) {
                data = new HashSet<>();
                walletData.put(messageId, data);
            }
            // Whether an identical (key, value) row is stored once depends on how StringPair
            // defines equality.
            data.add(
                    new DatabaseHelper.StringPair(
                            getWalletData.getString(1),
                            getWalletData.getString(2)
                    )
            );
        }
        return null;
    }

    @Override
    public Object execute() {
        return null;
    }

    @Override
    public boolean perform(View param1, AccessibilityViewCommand.CommandArguments param2) {
        // Returning false reports to the accessibility framework that the command was not handled.
        return false;
    }
}
