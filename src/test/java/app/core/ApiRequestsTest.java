package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.alrario.JobTestBase;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The request layer's rules, through ApiRequests against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class ApiRequestsTest extends JobTestBase {
    /** What reached the handler: "start", "success <json>" or "error <text>". */
    private final List<String> calls = new ArrayList<>();
    private final ResponseHandler handler = new ResponseHandler() {
        @Override public void onStart() { calls.add("start"); }
        @Override public void onSuccess(JSONObject response) { calls.add("success " + response); }
        @Override public void onError(String error) { calls.add("error " + error); }
    };

    private void storeToken(String token) {
        context.getSharedPreferences("appdata", Context.MODE_PRIVATE).edit().putString("AccessToken", token).commit();
    }

    private void awaitCall() {
        idleUntil(() -> !calls.isEmpty());
        assertEquals(1, calls.size());
    }

    @Test
    public void successReachesOnSuccessWithTheStoredBearerToken() throws Exception {
        storeToken("tok-bob");
        ApiRequests.getWithRetry(context, "users", new JSONObject(), handler);
        awaitCall();
        assertTrue(calls.get(0), calls.get(0).startsWith("success "));
        JSONObject reply = new JSONObject(calls.get(0).substring(8));
        assertEquals("bob", reply.getJSONObject("response").getString("username"));
    }

    @Test
    public void badRequestHandsItsResponseTextToOnError() {
        storeToken("tok-bob");
        ApiRequests.getCached(context, "users?username=alice", new JSONObject(), false, handler);
        awaitCall();
        assertEquals("error This request is for another user", calls.get(0));
    }

    @Test
    public void notFoundHandsItsResponseTextToOnError() {
        storeToken("tok-bob");
        ApiRequests.getWithRetry(context, "matches/CRICKET/no-such-match/scorecard", new JSONObject(), handler);
        awaitCall();
        assertEquals("error Match not found", calls.get(0));
    }

    @Test
    public void unauthorizedReachesOnStart() {
        storeToken("tok-expired");
        ApiRequests.getWithRetry(context, "users", new JSONObject(), handler);
        awaitCall();
        assertEquals("start", calls.get(0));
    }
}
