package com.alrario;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.recyclerview.widget.RecyclerView;
import com.alrario.ui.activites.IntroActivity;
import com.alrario.ui.activites.MainActivity;
import com.alrario.ui.activites.SingInActivity;
import com.google.android.material.tabs.TabLayout;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Walks the app by touch on a phone of 360 by 740 dp, from the launcher through sign-in, the
 * bottom tabs, the Matches tab's header, a match's contests, the team builder and the profile's
 * logout. Each touch goes to the window at the centre of its control, which must be on screen,
 * larger than 0 px and the view that the touch reaches.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ScreenWalkTest extends JobTestBase {
    private MainActivity main;

    @Test
    public void everyControlOnTheWayIsOnScreenAndTakesItsTouch() throws Exception {
        synchronized (server.store) {
            server.store.users.get("u-alice").email = "google.user1@web3auth.test";
        }
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        SingInActivity signIn = follow(intro, SingInActivity.class);
        touch(signIn.findViewById(R.id.checkboxPrivacyPolicy));
        assertTrue(((CheckBox) signIn.findViewById(R.id.checkboxPrivacyPolicy)).isChecked());
        touch(signIn.findViewById(R.id.card_google));
        main = follow(signIn, MainActivity.class);

        for (int tab : new int[] {R.id.liner_wallet, R.id.liner_reward, R.id.liner_profile, R.id.liner_home, R.id.liner_match}) {
            touch(main.findViewById(R.id.linearBottomMenu).findViewById(tab));
        }
        touch(shown(R.id.linearMiddle));
        touch(shown(R.id.linearTop));
        touch(shown(R.id.linearFooter));
        touch(shown(R.id.liner_back));   // the wallet that Matches opened
        RecyclerView upcoming = shown(R.id.rv_contests);
        idleUntil(() -> upcoming.getChildCount() > 0);
        touch(upcoming.getChildAt(0));

        touch(shown(R.id.liner_createTeam));
        RecyclerView players = shown(R.id.rv_player);
        idleUntil(() -> players.getChildCount() > 0);
        touch(players.getChildAt(0).findViewById(R.id.liner_item));
        TabLayout roles = shown(R.id.tabLayout);
        idleUntil(() -> "WK (1)".contentEquals(roles.getTabAt(0).getText()));
        touch(shown(R.id.card_continue));
        touch(shown(R.id.liner_back));
        touch(shown(R.id.liner_back));

        touch(main.findViewById(R.id.linearBottomMenu).findViewById(R.id.liner_profile));
        touch(shown(R.id.txt_logout));
        follow(main, SingInActivity.class);
    }

    /** Waits for the view with id on the topmost screen: the last one added in frame_full, else the tab. */
    @SuppressWarnings("unchecked")
    private <T extends View> T shown(int id) {
        idleUntil(() -> topmost(id) != null);
        shadowOf(Looper.getMainLooper()).idle();
        return (T) topmost(id);
    }

    private View topmost(int id) {
        ViewGroup full = main.findViewById(R.id.frame_full);
        View screen = full.getChildCount() > 0 ? full.getChildAt(full.getChildCount() - 1) : main.findViewById(R.id.frameMain);
        List<View> found = new ArrayList<>();
        collect(screen, id, found);
        found.sort((a, b) -> Boolean.compare(a.getGlobalVisibleRect(new Rect()), b.getGlobalVisibleRect(new Rect())));
        return found.isEmpty() ? null : found.get(found.size() - 1);   // one in sight, if any
    }

    private static void collect(View v, int id, List<View> found) {
        if (!v.isShown()) return;
        if (v.getId() == id) found.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, found);
        }
    }

    /** Touches the centre of v as a finger does, after checking that v is there to be touched. */
    private static void touch(View v) {
        shadowOf(Looper.getMainLooper()).idle();   // a screen just opened gets its layout pass
        View root = v.getRootView();
        Rect r = bounds(v);
        String name = v.getResources().getResourceEntryName(v.getId() == View.NO_ID ? R.id.frame_full : v.getId());
        assertTrue(name + " is shown", v.isShown());
        assertTrue(name + " is 0 px: " + r, r.width() > 0 && r.height() > 0);
        assertTrue(name + " is off the screen: " + r, new Rect(0, 0, root.getWidth(), root.getHeight()).contains(r.centerX(), r.centerY()));
        assertSame(name + " does not get the touch", v, hit(root, r.centerX(), r.centerY()));
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.centerX(), r.centerY(), 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, r.centerX(), r.centerY(), 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Rect bounds(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    /** The view that a touch at (x, y) goes to: the topmost clickable view there, as ViewGroup dispatches it. */
    private static View hit(View v, int x, int y) {
        if (v.getVisibility() != View.VISIBLE || !bounds(v).contains(x, y)) return null;
        if (v instanceof ViewGroup) {
            List<View> children = new ArrayList<>();
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) children.add(((ViewGroup) v).getChildAt(i));
            children.sort((a, b) -> Float.compare(a.getZ(), b.getZ()));
            for (int i = children.size() - 1; i >= 0; i--) {
                View h = hit(children.get(i), x, y);
                if (h != null) return h;
            }
        }
        return v.isClickable() || v.isLongClickable() ? v : null;
    }
}
