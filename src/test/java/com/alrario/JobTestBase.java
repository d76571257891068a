package com.alrario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.core.RequestManager;
import backend.BackendServer;
import com.android.volley.RequestQueue;
import com.alrario.ui.activites.MainActivity;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * For the tests of the app's jobs: starts the backend replacement on a free port and points the
 * app at it, signs a seeded user in the way the sign-in screen leaves a session, and waits for the
 * app by running its main looper until a condition holds.
 */
public abstract class JobTestBase extends AppTestBase {
    protected BackendServer server;
    protected final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("api.base.url", server.url());
    }

    /** Late replies of one test must not reach the next test's screens: cancels the app's queued requests. */
    @After
    public void stopBackend() throws Exception {
        Field queue = RequestManager.class.getDeclaredField("requestQueue");
        queue.setAccessible(true);
        ((RequestQueue) queue.get(RequestManager.Companion.getInstance(context))).cancelAll(request -> true);
        server.stop();
    }

    /** Stores under "appdata" what a completed sign-in stores: the tokens, the user and the login flag. */
    protected void signIn(String userId) throws Exception {
        String token = server.store.tokenFor(userId);
        String username;
        synchronized (server.store) {
            username = server.store.users.get(userId).username;
        }
        HttpURLConnection get = (HttpURLConnection) new URL(server.url() + "users?username=" + username).openConnection();
        get.setRequestProperty("Authorization", "Bearer " + token);
        String reply;
        try (InputStream in = get.getInputStream()) {
            reply = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        context.getSharedPreferences("appdata", Context.MODE_PRIVATE).edit()
                .putString("AccessToken", token)
                .putString("RefreshToken", token)
                .putString("user_model", new JSONObject(reply).getJSONObject("response").toString())
                .putBoolean("isLogin", true)
                .commit();
    }

    /** Opens the main screen as sign-in does, and waits until it has stored the user's balances. */
    protected MainActivity startMain() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        idleUntil(() -> !context.getSharedPreferences("appdata", Context.MODE_PRIVATE)
                .getString("matic_balance", "").isEmpty());
        return activity;
    }

    /** The added fragments of the activity, pager pages and other nested ones included, outer ones first. */
    protected static List<Fragment> fragments(FragmentActivity activity) {
        List<Fragment> all = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (f.isAdded()) all.add(f);
        for (int i = 0; i < all.size(); i++)
            for (Fragment f : all.get(i).getChildFragmentManager().getFragments()) if (f.isAdded()) all.add(f);
        return all;
    }

    /** Lays a list out 1080 px wide and height px high, as a layout pass of its screen does. */
    protected static void layOut(RecyclerView rv, int height) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, height);
    }

    /** The row view at position i of a list, after a layout pass. */
    protected static View row(RecyclerView rv, int i) {
        layOut(rv, 20000);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(i);
        assertNotNull("row " + i, holder);
        return holder.itemView;
    }

    protected static int rows(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Waits until from has started an activity of type, and opens it as the system would. */
    protected static <T extends Activity> T follow(Activity from, Class<T> type) {
        idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().visible().get();
    }

    /** Takes the device off its network, or back on, as NetworkUtils.isNetworkAvailable sees it. */
    protected static void online(boolean on) {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(manager).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** Runs the main looper, its clock moving on, until done holds; fails after 20 s. */
    protected static void idleUntil(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("the app did not get there in time");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }
}
