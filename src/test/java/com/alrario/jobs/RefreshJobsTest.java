package com.alrario.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.alrario.JobTestBase;
import com.alrario.R;
import com.alrario.ui.activites.MainActivity;
import com.alrario.ui.fragment.UpComingFragment;
import java.lang.reflect.Method;
import java.time.Instant;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Pull-to-refresh (app.callbacks.CallbackDispatcher): the list is fetched again from the backend. */
@RunWith(RobolectricTestRunner.class)
public class RefreshJobsTest extends JobTestBase {

    private static int rows(Fragment f) {
        RecyclerView rv = f.requireView().findViewById(R.id.rv_contests);
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /**
     * A finger pulling the list down far enough to refresh. The layout calls its listener when its
     * spinner's view animation ends, a frame Robolectric does not draw: the pull ends it there.
     */
    private static void pull(SwipeRefreshLayout v) throws Exception {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 60; y <= 1200; y += 60) v.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 1300, MotionEvent.ACTION_UP, 100, 1200, 0));
        assertTrue(v.isRefreshing());
        View spinner = v.getChildAt(0) instanceof RecyclerView ? v.getChildAt(1) : v.getChildAt(0);
        Method end = spinner.getClass().getMethod("onAnimationEnd");
        end.setAccessible(true);
        end.invoke(spinner);
    }

    @Test
    public void pullingTheUpcomingListReloadsItFromTheBackend() throws Exception {
        signIn("u-alice");
        MainActivity activity = startMain();
        activity.findViewById(R.id.liner_match).performClick();
        UpComingFragment[] upcoming = new UpComingFragment[1];
        idleUntil(() -> {
            for (Fragment f : fragments(activity))
                if (f instanceof UpComingFragment && f.getView() != null) upcoming[0] = (UpComingFragment) f;
            return upcoming[0] != null && rows(upcoming[0]) == 1;
        });
        // alice makes a team for a second upcoming match elsewhere; the shown list is now stale
        synchronized (server.store) {
            server.store.addTeam("u-alice", server.store.matchByMid(1002), new ArrayList<>(), 0, 0, Instant.now());
        }
        pull(upcoming[0].requireView().findViewById(R.id.swipeRefreshLayout));
        idleUntil(() -> rows(upcoming[0]) == 2);
        assertFalse(upcoming[0].requireView().<SwipeRefreshLayout>findViewById(R.id.swipeRefreshLayout).isRefreshing());
    }
}
