package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import backend.BackendServer;
import com.alrario.AppTestBase;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The request layer's rules, through ApiRequests against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class ApiRequestsTest extends AppTestBase {
    private BackendServer server;
    private final Context context = RuntimeEnvironment.getApplication();
    /** What reached the handler: "start", "success <json>" or "error <text>". */
    private final List<String> calls = new ArrayList<>();
    private final ResponseHandler handler = new ResponseHandler() {
        @Override public void onStart() { calls.add("start"); }
        @Override public void onSuccess(JSONObject response) { calls.add("success " + response); }
        @Override public void onError(String error) { calls.add("error " + error); }
    };

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("api.base.url", server.url());
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    private void signIn(String token) {
        context.getSharedPreferences("appdata", Context.MODE_PRIVATE).edit().putString("AccessToken", token).commit();
    }

    private void awaitCall() {
        long deadline = System.currentTimeMillis() + 20_000;
        while (calls.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.onSpinWait();
        }
        assertEquals(1, calls.size());
    }

    @Test
    public void successReachesOnSuccessWithTheStoredBearerToken() throws Exception {
        signIn("tok-bob");
        ApiRequests.getWithRetry(context, "users", new JSONObject(), handler);
        awaitCall();
        assertTrue(calls.get(0), calls.get(0).startsWith("success "));
        JSONObject reply = new JSONObject(calls.get(0).substring(8));
        assertEquals("bob", reply.getJSONObject("response").getString("username"));
    }

    @Test
    public void badRequestHandsItsResponseTextToOnError() {
        signIn("tok-bob");
        ApiRequests.getCached(context, "users?username=alice", new JSONObject(), false, handler);
        awaitCall();
        assertEquals("error This request is for another user", calls.get(0));
    }

    @Test
    public void notFoundHandsItsResponseTextToOnError() {
        signIn("tok-bob");
        ApiRequests.getWithRetry(context, "matches/CRICKET/no-such-match/scorecard", new JSONObject(), handler);
        awaitCall();
        assertEquals("error Match not found", calls.get(0));
    }

    @Test
    public void unauthorizedReachesOnStart() {
        signIn("tok-expired");
        ApiRequests.getWithRetry(context, "users", new JSONObject(), handler);
        awaitCall();
        assertEquals("start", calls.get(0));
    }
}
