/*
 * Checks how ApiRequests turns each kind of backend reply into calls on a ResponseHandler, using
 * the backend replacement that JobTestBase starts. Each test stores an access token, issues one
 * request, runs the main looper until the handler is called and checks that exactly one call
 * arrived. A success carries the reply's JSON, a 400 or 404 carries the body's message text, and a
 * request with an expired token ends in onStart. The last test serves an HTML page from its own
 * server, to see what happens when the body is not JSON.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.alrario.JobTestBase;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The request layer's rules, through ApiRequests against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class ApiRequestsTest extends JobTestBase {
    /** What reached the handler: "start", "success <json>" or "error <text>". */
    private final List<String> calls = new ArrayList<>();
    /**
     * Records each callback as a single string, so one assertion checks both which callback ran
     * and its argument; a 404, for example, is recorded as "error Match not found".
     */
    private final ResponseHandler handler = new ResponseHandler() {
        @Override public void onStart() { calls.add("start"); }
        @Override public void onSuccess(JSONObject response) { calls.add("success " + response); }
        @Override public void onError(String error) { calls.add("error " + error); }
    };

    private void storeToken(String token) {
        // commit writes synchronously, so the token is stored before the request that reads it
        // starts.
        context.getSharedPreferences("appdata", Context.MODE_PRIVATE).edit().putString("AccessToken", token).commit();
    }

    private void awaitCall() {
        // idleUntil fails the test if no callback arrives within 20 seconds.
        idleUntil(() -> !calls.isEmpty());
        // Checked at the moment the first callback arrives: a second call recorded in the same
        // looper run also fails here.
        assertEquals(1, calls.size());
    }

    @Test
    public void successReachesOnSuccessWithTheStoredBearerToken() throws Exception {
        storeToken("tok-bob");
        ApiRequests.getWithRetry(context, "users", new JSONObject(), handler);
        awaitCall();
        assertTrue(calls.get(0), calls.get(0).startsWith("success "));
        // substring(8) drops the eight characters of "success ", which leaves the reply JSON.
        JSONObject reply = new JSONObject(calls.get(0).substring(8));
        assertEquals("bob", reply.getJSONObject("response").getString("username"));
    }

    @Test
    public void badRequestHandsItsResponseTextToOnError() {
        storeToken("tok-bob");
        // Bob's token asking for alice gives a 400, and onError receives the body's message text
        // unchanged.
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
        // An expired token is expected to end in onStart alone, not in onError.
        ApiRequests.getWithRetry(context, "users", new JSONObject(), handler);
        awaitCall();
        assertEquals("start", calls.get(0));
    }

    /** A 400 whose body is an HTML page, as a proxy in front of the backend may send. */
    @Test
    public void anErrorBodyThatIsNotJsonEndsInAnEmptyErrorOrTheRetryToast() throws Exception {
        HttpServer proxy = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        proxy.createContext("/", exchange -> {
            byte[] page = "<html><body>Bad Request</body></html>".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(400, page.length);
            exchange.getResponseBody().write(page);
            exchange.close();
        });
        proxy.start();
        try {
            // Points the app at the proxy for this test only; JobTestBase sets the backend's
            // address again before the next test.
            System.setProperty("api.base.url", "http://127.0.0.1:" + proxy.getAddress().getPort() + "/");
            storeToken("tok-bob");
            ApiRequests.getWithRetry(context, "users", new JSONObject(), handler);
            awaitCall();
            // With no JSON message in the body, onError receives empty text, so the recorded
            // string is "error " with nothing after the space.
            assertEquals("error ", calls.get(0));

            // getCachedWithRefresh reports the same failure as a toast, which is what the test
            // waits for.
            ApiRequests.getCachedWithRefresh(context, "users", new JSONObject(), false, response -> calls.add("json"));
            idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("Try again in few minutes something went wrong", ShadowToast.getTextOfLatestToast());
        } finally {
            // In the finally block, so the proxy's port is freed even when an assertion above
            // fails.
            proxy.stop(0);
        }
    }
}
