/*
 * Stand-in replacement for the app's real backend, used by tests and the start command.
 * BackendServer: a small HTTP server (the JDK's com.sun.net.httpserver) on 127.0.0.1 that serves
 * the endpoints the app calls (survey/api.md §4, E1–E33) in the reply shapes the app reads.
 * Every reply is computed from the in-memory Store (loaded from seed.json) and the request.
 * Tests: BackendServer s = BackendServer.start(0); point ApiConstants.BASE_URL at s.url(); read
 * s.store; s.stop(). Alone: java -cp <classes>:<gson jar> backend.BackendServer [port].
 */
package backend;

import backend.Store.*;
import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.*;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;

public final class BackendServer {
    static final Gson G = new Gson();
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    static final DateTimeFormatter UTC = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);
    static final DateTimeFormatter IST = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.ofHoursMinutes(5, 30));
    static final String STOP = "\u0000stop";

    public final Store store;
    /** Delay before the first claim event and between two events (ms): the claim reply reaches the app first. */
    public volatile long claimEventDelayMs = 300;
    /** Every claim event pushed so far, as "userId data". */
    public final List<String> claimEvents = new CopyOnWriteArrayList<>();
    private final Map<String, List<BlockingQueue<String>>> streams = new ConcurrentHashMap<>();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private long lastEventAt;
    private final HttpServer http;
    private final ExecutorService workers = Executors.newCachedThreadPool(daemon("backend-http"));
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(daemon("backend-events"));

    private BackendServer(Store store, int port) throws IOException {
        this.store = store;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(workers);
        http.start();
    }

    /** Loads the seed (system property backend.seed, else stubs/backend/seed.json) and serves on port (0 = a free one). */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(new Store(Path.of(System.getProperty("backend.seed", "stubs/backend/seed.json"))), port);
    }
    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }
    public void stop() {
        streams.values().forEach(l -> l.forEach(q -> q.offer(STOP)));
        http.stop(0);
        timer.shutdownNow();
        workers.shutdownNow();
    }
    /** Open claim-event streams of a user (a test can wait for the app's stream before claiming). */
    public int openStreams(String userId) { return streams.getOrDefault(userId, List.of()).size(); }

    public static void main(String[] args) throws Exception {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("Backend replacement serving " + s.url());
        new CountDownLatch(1).await();
    }

    // ---- HTTP plumbing ----

    static final class Fail extends RuntimeException {
        final int code;
        private static final long serialVersionUID = 1;
        Fail(int code, String message) { super(message, null, false, false); this.code = code; }
    }
    /** One request: method, path segments, query, JSON body, the signed-in user. */
    final class Req {
        final HttpExchange ex;
        final String method;
        final String[] seg;
        final Map<String, String> query = new HashMap<>();
        final JsonObject body;
        String token;
        User user;
        String[] arg;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            String override = ex.getRequestHeaders().getFirst("X-HTTP-Method-Override");
            method = override != null ? override.toUpperCase(Locale.ROOT) : ex.getRequestMethod();
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            seg = path.isEmpty() ? new String[0] : path.split("/");
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) query.put(kv.substring(0, i), decode(kv.substring(i + 1)));
            }
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            try {
                body = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException e) { throw new Fail(400, "The request body is not a JSON object"); }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.startsWith("Bearer ")) token = auth.substring(7).trim();
        }
        /** True when the method (one of "A|B") and the path match the pattern; '*' segments go to arg. */
        boolean is(String methods, String pattern) {
            String[] p = pattern.split("/");
            if (!Arrays.asList(methods.split("\\|")).contains(method) || p.length != seg.length) return false;
            List<String> a = new ArrayList<>();
            for (int i = 0; i < p.length; i++) {
                if (p[i].equals("*")) a.add(seg[i]);
                else if (!p[i].equals(seg[i])) return false;
            }
            arg = a.toArray(new String[0]);
            return true;
        }
        String q(String k) { return query.get(k); }
        int qi(String k, int def) { try { return Math.max(1, Integer.parseInt(query.get(k))); } catch (RuntimeException e) { return def; } }
        String b(String k) { return body.has(k) && !body.get(k).isJsonNull() ? body.get(k).getAsString() : null; }
    }

    private void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/images/") && path.endsWith(".png")) { image(ex, path.substring(8)); return; }
            Req r = new Req(ex);
            boolean login = r.is("POST", "users/user-login");
            synchronized (store) { r.user = store.userOfToken(r.token); }
            if (!login && r.user == null) throw new Fail(401, "Please authenticate");
            if (r.is("GET", "pools/claim-pool-event/*")) { events(r); return; }
            JsonObject reply;
            synchronized (store) { reply = login ? login(r) : route(r); }
            send(ex, 200, reply);
        } catch (Fail f) {
            send(ex, f.code, o("status", "FAILURE", "response", f.getMessage(), "message", f.getMessage()));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, o("status", "FAILURE", "response", "Internal Server Error", "message", "Internal Server Error"));
        }
    }

    private static void send(HttpExchange ex, int code, JsonObject reply) {
        try (ex) {
            byte[] b = reply.toString().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(code, b.length);
            ex.getResponseBody().write(b);
        } catch (IOException ignored) { }
    }

    /** A small solid square for every image URL the replies name (avatars, logos, players). */
    private void image(HttpExchange ex, String name) throws IOException {
        byte[] png = images.computeIfAbsent(name, n -> {
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((n.hashCode() & 0xffff) / 65536f, 0.55f, 0.85f);
            for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try { ImageIO.write(img, "png", out); } catch (IOException e) { throw new IllegalStateException(e); }
            return out.toByteArray();
        });
        try (ex) {
            ex.getResponseHeaders().set("Content-Type", "image/png");
            ex.sendResponseHeaders(200, png.length);
            ex.getResponseBody().write(png);
        }
    }

    /** E33: a text/event-stream kept open; claim events of the user are pushed as "data:" lines. */
    private void events(Req r) throws IOException {
        if (!r.arg[0].equals(r.user.id)) throw new Fail(404, "User not found");
        BlockingQueue<String> queue = new LinkedBlockingQueue<>();
        r.ex.getResponseHeaders().set("Content-Type", "text/event-stream");
        r.ex.getResponseHeaders().set("Cache-Control", "no-cache");
        r.ex.sendResponseHeaders(200, 0);
        OutputStream out = r.ex.getResponseBody();
        streams.computeIfAbsent(r.user.id, k -> new CopyOnWriteArrayList<>()).add(queue);
        try {
            out.write(": connected\n\n".getBytes(StandardCharsets.UTF_8));
            out.flush();
            for (String ev; !STOP.equals(ev = queue.poll(15, TimeUnit.SECONDS)); ) {
                out.write((ev == null ? ": keep-alive\n\n" : "data: " + ev + "\n\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
        } catch (IOException | InterruptedException ignored) {
        } finally {
            streams.get(r.user.id).remove(queue);
            r.ex.close();
        }
    }
    /** Sends the events one by one, claimEventDelayMs apart, after any events still waiting. */
    private synchronized void push(String userId, List<String> data) {
        long now = System.currentTimeMillis();
        for (String d : data) {
            lastEventAt = Math.max(now, lastEventAt) + claimEventDelayMs;
            timer.schedule(() -> {
                claimEvents.add(userId + " " + d);
                streams.getOrDefault(userId, List.of()).forEach(q -> q.offer(d));
            }, lastEventAt - now, TimeUnit.MILLISECONDS);
        }
    }

    // ---- routes ----

    private JsonObject route(Req r) {
        if (r.is("GET", "users")) return ok(userJson(self(r, null, r.q("username"))));
        if (r.is("GET", "users/get-balance")) {
            User u = self(r, null, r.q("username"));
            return ok(o("maticBalance", store.balance(u.id, "MATIC"), "usdtBalance", store.balance(u.id, "USDT")));
        }
        if (r.is("GET", "users/sample-images")) return o("success", true, "message", "Sample images", "images",
                arr(store.avatars.entrySet().stream().map(e -> o("id", e.getKey(), "image", img(e.getValue())))));
        if (r.is("PATCH|POST", "users/complete-profile/*")) return completeProfile(r);
        if (r.is("POST", "users/user-logout")) {
            store.sessions.remove(r.token);
            Session s = store.sessions.get(r.b("refreshToken"));
            if (s != null && s.user.equals(r.user.id)) store.sessions.remove(r.b("refreshToken"));
            return ok("Logged out successfully");
        }
        if (r.is("GET", "users/get-all-referred-users")) return referredUsers(r);
        if (r.is("POST", "users/withdraw/*")) return withdraw(r);
        if (r.is("POST", "users/send-funds-stackup-to-bico/*")) return sendFunds(r);
        if (r.is("GET", "users/spin/check")) {
            String wait = spinWait(self(r, null, r.q("username")));
            return o("status", "SUCCESS", "message", wait == null ? "You can spin the wheel." : wait);
        }
        if (r.is("POST", "users/spin/*")) return spin(r);
        if (r.is("GET", "matches/upcoming")) {
            String sport = r.q("sportName");
            List<Match> l = store.matches.values().stream().filter(m -> store.status(m) == 1 && (sport == null || m.sport.equalsIgnoreCase(sport)))
                    .sorted(Comparator.comparing(m -> m.start)).collect(Collectors.toList());
            return ok(o("data", arr(page(l, r.qi("page", 1), r.qi("limit", 20)).stream().map(m -> matchJson(m, null)))));
        }
        if (r.is("GET", "matches/*/my-upcoming")) return ok(arr(myMatches(r, 1).stream().map(m -> o("_id", m.id, "matchDetails", matchJson(m, r.user)))));
        if (r.is("GET", "matches/*/my-live")) return ok(arr(myMatches(r, 3).stream().map(m -> o("_id", m.id, "matchDetails", matchJson(m, r.user)))));
        if (r.is("GET", "matches/*/my-completed")) {
            List<Match> l = myMatches(r, 2);
            return ok(o("matches", arr(page(l, r.qi("page", 1), r.qi("limit", 20)).stream().map(m -> o("_id", m.id, "matchDetails", matchJson(m, r.user))))));
        }
        if (r.is("GET", "matches/*/*/categorized-players")) return ok(categorized(match(r.arg[0], r.arg[1])));
        if (r.is("GET", "matches/*/*/scorecard")) {
            Match m = match(r.arg[0], r.arg[1]);
            return ok(store.cricket(m) ? scorecard(m) : o("items", o("match_info", arr(List.of(footballInfo(m)).stream()))));
        }
        if (r.is("GET", "matches/*/fantasyPoints")) return fantasyPoints(match(null, r.arg[0]));
        if (r.is("POST", "pools/claim-pool/*/*/*")) return claim(r, pool(r.arg[0], r.arg[1], r.arg[2]));
        if (r.is("GET", "pools/*/*")) {
            Match m = match(r.arg[0], r.arg[1]);
            Map<String, List<Pool>> groups = new LinkedHashMap<>();
            store.pools.values().stream().filter(p -> p.match.equals(m.id)).forEach(p -> groups.computeIfAbsent(p.contestName, k -> new ArrayList<>()).add(p));
            return ok(arr(groups.values().stream().map(ps -> o("contestName", ps.get(0).contestName, "contestType", ps.get(0).contestType,
                    "pools", arr(ps.stream().map(p -> poolJson(p, r.user)))))));
        }
        if (r.is("GET", "pools/*/*/*/joined")) {
            Match m = match(r.arg[0], r.arg[1]);
            self(r, r.arg[2], null);
            return ok(arr(store.pools.values().stream().filter(p -> p.match.equals(m.id) && !store.joinsOf(p, r.user.id).isEmpty()).map(p -> poolJson(p, r.user))));
        }
        if (r.is("POST", "pools/*/*/*/join")) return join(r, pool(r.arg[0], r.arg[1], r.arg[2]));
        if (r.is("GET", "pools/*/*/*/distribution-table")) {
            Pool p = pool(r.arg[0], r.arg[1], r.arg[2]);
            return o("status", "ok", "response", o("distribution", arr(p.prizes.stream().map(w ->
                    o("rankRangeFrom", w[0], "rankRangeTo", w[1], "amount", store.prizeForRank(p, w[0]), "_id", p.id + "-" + w[0])))));
        }
        if (r.is("GET", "pools/*/*/*/my-leaderboard-positions")) return leaderboard(r, pool(r.arg[0], r.arg[1], r.arg[2]));
        if (r.is("GET", "teams/*/*/my-teams")) {
            Match m = match(r.arg[0], r.arg[1]);
            self(r, r.q("user"), null);
            return ok(arr(store.teamsOf(r.user.id, m.id).stream().map(this::teamJson)));
        }
        if (r.is("GET", "teams/*/*")) {
            Match m = match(r.arg[0], r.arg[1]);
            Team t = null;
            try { t = store.teamByTid(Long.parseLong(r.q("teamId"))); } catch (RuntimeException ignored) { }
            if (t == null || !t.match.equals(m.id)) throw new Fail(404, "Team not found");
            if (!t.user.equals(r.user.id) && store.status(m) == 1) throw new Fail(400, "Please wait till the match start to view other teams");
            return ok(teamJson(t));
        }
        if (r.is("POST", "teams/*/*/create")) return saveTeam(r, match(r.arg[0], r.arg[1]), r.body, null);
        if (r.is("PATCH|POST", "teams/*/*/update")) {
            Match m = match(r.arg[0], r.arg[1]);
            Team t = store.teams.get(r.b("team"));
            if (t == null || !t.user.equals(r.user.id) || !t.match.equals(m.id)) throw new Fail(404, "Team not found");
            if (!r.body.has("updatedTeam") || !r.body.get("updatedTeam").isJsonObject()) throw new Fail(400, "updatedTeam is required");
            return saveTeam(r, m, r.body.getAsJsonObject("updatedTeam"), t);
        }
        if (r.is("GET", "transactions/*/my-transactions")) {
            User u = self(r, r.arg[0], null);
            List<Txn> l = store.transactionsOf(u.id);
            return ok(arr(l.stream().sorted(Comparator.comparing((Txn x) -> x.at).reversed()).map(x -> txnJson(x, l.size()))));
        }
        if (r.is("GET", "transactions/my-referral-transactions")) {
            List<Txn> l = store.transactionsOf(r.user.id).stream().filter(x -> x.referralOf != null).sorted(Comparator.comparing((Txn x) -> x.at).reversed()).collect(Collectors.toList());
            return o("success", true, "message", l.size() + " referral transactions", "transactions", arr(l.stream().map(x -> o("user", x.user, "type", x.type,
                    "title", x.title, "amount", x.amount, "numberOfTransactions", l.size(), "status", x.status, "transactionID", x.hash, "id", x.id, "date", ISO.format(x.at)))));
        }
        if (r.is("POST", "tickets/new")) {
            User u = self(r, null, r.b("username"));
            String email = r.b("email"), text = r.b("description"), category = r.b("category");
            if (text == null || text.isBlank()) throw new Fail(400, "Please describe the problem");
            if (email == null || !email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(400, "Please enter a valid email address");
            Ticket t = store.addTicket(u, email.trim(), category == null || category.isBlank() ? "Others" : category, text.trim(), Instant.now());
            return ok(ticketJson(t));
        }
        if (r.is("GET", "tickets/user")) {
            User u = self(r, null, r.q("username"));
            return o("status", "ok", "response", arr(store.ticketsOf(u.id).stream().sorted(Comparator.comparingInt((Ticket t) -> -t.number)).map(this::ticketJson)));
        }
        throw new Fail(404, "Not found: " + r.method + " /" + String.join("/", r.seg));
    }

    // ---- E1, E5: sign-in and profile ----

    private JsonObject login(Req r) {
        String idToken = r.b("idToken"), key = r.b("joiningKey");
        if ((idToken == null || idToken.isBlank() || idToken.equals("null")) && (key == null || key.isBlank())) throw new Fail(400, "idToken is required");
        String identity = identity(idToken);
        User u = store.users.values().stream().filter(x -> identity != null && identity.equalsIgnoreCase(x.email)).findFirst()
                .or(() -> store.users.values().stream().filter(x -> key != null && key.equalsIgnoreCase(x.joiningKey)).findFirst()).orElse(null);
        boolean first = u == null;
        if (first) {
            u = new User();
            String seed = key != null && !key.isBlank() ? key.toLowerCase(Locale.ROOT) : identity;
            u.id = "u-" + Store.hash("user" + seed).substring(2, 14);
            u.email = identity != null && identity.contains("@") ? identity : null;
            u.joiningKey = key;
            u.walletAddress = Store.hash("wallet" + seed).substring(0, 42);
            u.bicoSCW = Store.hash("scw" + seed).substring(0, 42);
            u.referralCode = Store.hash("code" + seed).substring(2, 10).toUpperCase(Locale.ROOT);
            u.balances.put("MATIC", 0.0);
            u.balances.put("USDT", 0.0);
            store.users.put(u.id, u);
        }
        if (u.joiningKey == null) u.joiningKey = key;
        u.fcmToken = r.b("fcmToken");
        u.totalLogin++;
        Instant now = Instant.now(), accessEnd = now.plus(Duration.ofDays(1)), refreshEnd = now.plus(Duration.ofDays(30));
        String access = store.session(u.id, "acc-" + store.newId() + "-" + Store.hash(u.id + now + "a").substring(2, 26), false, accessEnd);
        String refresh = store.session(u.id, "ref-" + store.newId() + "-" + Store.hash(u.id + now + "r").substring(2, 26), true, refreshEnd);
        return ok(o("user", userJson(u), "isFirst", first, "tokens", o("access", o("token", access, "expires", ISO.format(accessEnd)),
                "refresh", o("token", refresh, "expires", ISO.format(refreshEnd)))));
    }
    /** The sign-in identity: the email (else sub) claim of a JWT id token, else the token text itself. */
    static String identity(String idToken) {
        if (idToken == null || idToken.isBlank() || idToken.equals("null")) return null;
        String[] parts = idToken.split("\\.");
        if (parts.length == 3) try {
            JsonObject claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            for (String k : new String[]{"email", "verifierId", "sub"}) if (claims.has(k)) return claims.get(k).getAsString();
        } catch (RuntimeException ignored) { }
        return idToken.trim();
    }

    private JsonObject completeProfile(Req r) {
        User u = r.user;
        if (!r.arg[0].equalsIgnoreCase(u.walletAddress)) throw new Fail(404, "User not found");
        if (u.profileCompleted) throw new Fail(409, "Your profile is already completed");
        String name = r.b("username") == null ? "" : r.b("username"), code = r.b("referredBy");
        if (name.trim().length() < 3) throw new Fail(400, "Username must have at least 3 characters");
        if (!name.matches("[A-Za-z0-9_.]{3,20}")) throw new Fail(400, "Username may have up to 20 letters, digits, '_' or '.'");
        if (store.userByName(name) != null) throw new Fail(409, "Username is already taken");
        int avatar = r.body.has("imageId") ? r.body.get("imageId").getAsInt() : 1;
        if (!store.avatars.containsKey(avatar)) throw new Fail(400, "Unknown avatar");
        User referrer = null;
        if (code != null && !code.isBlank()) {
            referrer = store.users.values().stream().filter(x -> code.trim().equalsIgnoreCase(x.referralCode)).findFirst().orElse(null);
            if (referrer == null || referrer == u) throw new Fail(400, "Invalid referral code");
        }
        u.username = name;
        u.avatar = avatar;
        u.profileCompleted = true;
        if (referrer != null) {
            u.referredBy = referrer.id;
            double reward = store.settings.get("referralSignupReward").getAsDouble();
            String cur = store.settings.get("referralCurrency").getAsString();
            store.credit(referrer, cur, reward);
            Txn x = store.addTxn(referrer.id, "bonus-tokens", "Referral signup reward (" + name + ")", reward, cur, Instant.now());
            x.referralOf = u.id;
            x.referralKind = "signup";
        }
        return ok(userJson(u));
    }

    // ---- E8–E10, E11–E13: matches ----

    private List<Match> myMatches(Req r, int status) {
        self(r, r.q("user"), null);
        String sport = r.arg[0];
        boolean any = !sport.equalsIgnoreCase("CRICKET") && !sport.equalsIgnoreCase("FOOTBALL");
        Comparator<Match> order = Comparator.comparing(m -> m.start);
        return store.matches.values().stream()
                .filter(m -> (any || m.sport.equalsIgnoreCase(sport)) && !store.teamsOf(r.user.id, m.id).isEmpty())
                .filter(m -> status == 2 ? store.status(m) == 2 || store.status(m) == 4 : store.status(m) == status)
                .sorted(status == 2 ? order.reversed() : order).collect(Collectors.toList());
    }

    private JsonObject categorized(Match m) {
        String[] roles = store.cricket(m) ? Store.CRICKET_ROLES : Store.FOOTBALL_ROLES;
        String[] keys = store.cricket(m) ? new String[]{"WicketKeepers", "Batsman", "AllRounders", "Bowlers"} : new String[]{"GoalKeeper", "Defender", "Midfielder", "Forward"};
        Map<Long, Double> pts = store.points(m);
        JsonObject res = new JsonObject();
        for (int i = 0; i < 4; i++) {
            String role = roles[i];
            res.add(keys[i], arr(store.players(m).stream().filter(p -> p.role.equals(role)).map(p -> playerJson(m, p, pts))));
        }
        return res;
    }

    private JsonObject fantasyPoints(Match m) {
        Map<Long, Double> pts = store.points(m);
        List<JsonObject> all = new ArrayList<>();
        JsonObject points = new JsonObject();
        for (Club c : List.of(m.a, m.b)) {
            List<JsonObject> side = c.squad.stream().filter(p -> store.playing(m, p)).map(p -> o("pid", "" + p.pid, "name", p.name, "role", p.role,
                    "rating", "" + p.rating, "point", "" + Math.round(pts.getOrDefault(p.pid, 0.0)), "starting11", "1", "team", c == m.a ? "a" : "b")).collect(Collectors.toList());
            all.addAll(side);
            points.add(c == m.a ? "teama" : "teamb", o("name", c.name, "team_id", c.id, "playing11", arr(side.stream())));
        }
        return o("status", "ok", "response", o("matches_fantasy", arr(all.stream()), "points", points));
    }

    /** Runs, wickets and balls of a cricket innings. */
    private static int[] total(JsonObject in) {
        int runs = 0, wkts = 0, balls = 0;
        for (JsonElement b : in.getAsJsonArray("batting")) {
            runs += b.getAsJsonArray().get(1).getAsInt();
            if (!b.getAsJsonArray().get(5).getAsString().equals("not out")) wkts++;
        }
        for (JsonElement e : in.getAsJsonArray("extras")) runs += e.getAsInt();
        for (JsonElement b : in.getAsJsonArray("bowling")) {
            String[] ov = b.getAsJsonArray().get(1).getAsString().split("\\.");
            balls += Integer.parseInt(ov[0]) * 6 + (ov.length > 1 ? Integer.parseInt(ov[1]) : 0);
        }
        return new int[]{runs, wkts, balls};
    }
    private static String overs(int balls) { return balls / 6 + (balls % 6 == 0 ? "" : "." + balls % 6); }
    private JsonObject innings(Match m, Club side) {
        for (JsonElement e : m.innings) if ((e.getAsJsonObject().get("bat").getAsString().equals("a") ? m.a : m.b) == side) return e.getAsJsonObject();
        return null;
    }
    /** Result line, winning side and margin of a finished cricket match; null while it is not finished. */
    private Object[] cricketResult(Match m) {
        if (store.status(m) == 4) return new Object[]{"Match abandoned", null, ""};
        if (store.status(m) != 2 || m.innings.size() < 2) return null;
        JsonObject first = m.innings.get(0).getAsJsonObject(), second = m.innings.get(1).getAsJsonObject();
        Club c1 = first.get("bat").getAsString().equals("a") ? m.a : m.b, c2 = c1 == m.a ? m.b : m.a;
        int[] t1 = total(first), t2 = total(second);
        if (t1[0] == t2[0]) return new Object[]{"Match tied", null, ""};
        String margin = t1[0] > t2[0] ? (t1[0] - t2[0]) + " runs" : (10 - t2[1]) + " wickets";
        Club w = t1[0] > t2[0] ? c1 : c2;
        return new Object[]{w.name + " won by " + margin, w, margin};
    }
    private String tossText(Match m) {
        if (m.toss == null) return "";
        Club w = m.toss.get("winner").getAsString().equals("a") ? m.a : m.b;
        return w.name + " won the toss and elected to " + (m.toss.get("decision").getAsInt() == 1 ? "bat" : "bowl") + " first";
    }

    private JsonObject scorecard(Match m) {
        Object[] res = cricketResult(m);
        JsonArray inns = new JsonArray();
        for (int n = 0; n < m.innings.size(); n++) {
            JsonObject in = m.innings.get(n).getAsJsonObject();
            Club bat = in.get("bat").getAsString().equals("a") ? m.a : m.b, bowl = bat == m.a ? m.b : m.a;
            int[] t = total(in);
            JsonArray ex = in.getAsJsonArray("extras"), batsmen = new JsonArray(), bowlers = new JsonArray();
            Set<Long> batted = new HashSet<>();
            int pos = 0;
            for (JsonElement e : in.getAsJsonArray("batting")) {
                JsonArray b = e.getAsJsonArray();
                Player p = store.player(m, b.get(0).getAsLong());
                batted.add(p.pid);
                int runs = b.get(1).getAsInt(), balls = b.get(2).getAsInt();
                String how = b.get(5).getAsString();
                batsmen.add(o("name", p.name, "batsman_id", "" + p.pid, "batting", "" + how.equals("not out"), "position", "" + ++pos, "role", p.role,
                        "role_str", Store.CRICKET_NAMES[store.roleIndex(m, p)], "runs", "" + runs, "balls_faced", "" + balls, "fours", "" + b.get(3).getAsInt(),
                        "sixes", "" + b.get(4).getAsInt(), "how_out", how, "dismissal", how.equals("not out") ? "" : how.split(" ")[0],
                        "strike_rate", String.format(Locale.ROOT, "%.2f", balls == 0 ? 0.0 : runs * 100.0 / balls)));
            }
            pos = 0;
            for (JsonElement e : in.getAsJsonArray("bowling")) {
                JsonArray b = e.getAsJsonArray();
                Player p = store.player(m, b.get(0).getAsLong());
                String[] ov = b.get(1).getAsString().split("\\.");
                int balls = Integer.parseInt(ov[0]) * 6 + (ov.length > 1 ? Integer.parseInt(ov[1]) : 0);
                bowlers.add(o("name", p.name, "bowler_id", "" + p.pid, "bowling", "false", "position", "" + ++pos, "overs", b.get(1).getAsString(),
                        "maidens", "" + b.get(2).getAsInt(), "runs_conceded", "" + b.get(3).getAsInt(), "wickets", "" + b.get(4).getAsInt(),
                        "noballs", "0", "wides", "0", "econ", String.format(Locale.ROOT, "%.2f", balls == 0 ? 0.0 : b.get(3).getAsInt() * 6.0 / balls)));
            }
            inns.add(o("iid", (int) (m.mid * 10 + n + 1), "number", n + 1, "name", bat.name + " Inning", "short_name", bat.shortName + " Inn.",
                    "status", 2, "result", 0, "issuperover", "false", "batting_team_id", bat.id, "fielding_team_id", bowl.id,
                    "scores", t[0] + "/" + t[1], "scores_full", t[0] + "/" + t[1] + " (" + overs(t[2]) + " ov)", "max_over", "20",
                    "batsmen", batsmen, "bowlers", bowlers,
                    "extra_runs", o("byes", ex.get(0).getAsInt(), "legbyes", ex.get(1).getAsInt(), "wides", ex.get(2).getAsInt(), "noballs", ex.get(3).getAsInt(),
                            "penalty", "0", "total", ex.get(0).getAsInt() + ex.get(1).getAsInt() + ex.get(2).getAsInt() + ex.get(3).getAsInt()),
                    "did_not_bat", arr(bat.squad.stream().filter(p -> store.playing(m, p) && !batted.contains(p.pid)).map(p -> o("name", p.name, "player_id", p.pid)))));
        }
        int status = store.status(m);
        return o("match_id", (int) m.mid, "title", m.a.name + " vs " + m.b.name, "short_title", m.a.shortName + " vs " + m.b.shortName, "subtitle", m.competition,
                "format", 6, "format_str", "T20", "status", status, "status_str", Store.statusText(status), "status_note", res == null ? "" : res[0],
                "verified", "true", "pre_squad", "true", "odds_available", "false", "game_state", 0, "game_state_str", "Default",
                "competition", competitionJson(m), "teama", clubJson(m, m.a), "teamb", clubJson(m, m.b),
                "date_start", UTC.format(m.start), "date_end", UTC.format(m.end), "timestamp_start", (int) m.start.getEpochSecond(), "timestamp_end", (int) m.end.getEpochSecond(),
                "date_start_ist", IST.format(m.start), "date_end_ist", IST.format(m.end), "venue", venueJson(m),
                "toss", m.toss == null ? null : o("text", tossText(m), "winner", (long) (m.toss.get("winner").getAsString().equals("a") ? m.a : m.b).id, "decision", m.toss.get("decision").getAsInt()),
                "umpires", "", "referee", "", "equation", "", "live", status == 3 ? "Live" : "", "result", res == null ? "" : res[0],
                "win_margin", res == null ? "" : res[2], "winning_team_id", res == null || res[1] == null ? 0 : ((Club) res[1]).id,
                "latest_inning_number", m.innings.size(), "innings", inns, "players", new JsonArray(), "pre_match_odds", new JsonArray(), "day_remaining_over", "");
    }

    private JsonObject footballInfo(Match m) {
        int[] g = store.goals(m);
        int status = store.status(m);
        String winner = status != 2 ? "" : g[0] > g[1] ? "home" : g[1] > g[0] ? "away" : "draw";
        JsonObject teams = new JsonObject();
        for (Club c : List.of(m.a, m.b))
            teams.add(c == m.a ? "home" : "away", o("tid", "" + c.id, "tname", c.shortName, "logo", img("images/logo-" + c.shortName + ".png"), "fullname", c.name, "abbr", c.shortName));
        return o("mid", "" + m.mid, "round", "1", "match_number", "" + m.mid % 1000, "result", o("home", "" + g[0], "away", "" + g[1], "winner", winner),
                "teams", teams, "datestart", UTC.format(m.start), "dateend", UTC.format(m.end), "timestampstart", "" + m.start.getEpochSecond(),
                "timestampend", "" + m.end.getEpochSecond(), "status_str", Store.statusText(status), "status", "" + status,
                "competition", o("cid", "" + Math.abs(m.competition.hashCode() % 1000), "cname", m.competition, "year", "" + m.start.atZone(ZoneOffset.UTC).getYear(), "status", "live"),
                "venue", venueJson(m));
    }

    // ---- E16, E19, E21: pools ----

    private JsonObject join(Req r, Pool p) {
        Match m = store.matches.get(p.match);
        self(r, r.b("user"), null);
        if (store.status(m) != 1) throw new Fail(400, "This match has already started");
        Team t = store.teams.get(r.b("team"));
        if (t == null || !t.user.equals(r.user.id) || !t.match.equals(m.id)) throw new Fail(404, "Team not found");
        List<Join> mine = store.joinsOf(p, r.user.id);
        if (mine.stream().anyMatch(j -> j.team.equals(t.id)))
            throw new Fail(409, mine.size() < p.teamsJoinLimit ? "You've already joined this pool with your current team. Create a new team to join."
                    : "You've already joined this pool with your current team. Please join new pool.");
        if (store.joinsOf(p.pid).size() >= p.max) throw new Fail(409, "This pool is full. Please join another pool.");
        if (mine.size() >= p.teamsJoinLimit) throw new Fail(409, "You can join this pool with at most " + p.teamsJoinLimit + " teams.");
        if (store.balance(r.user.id, p.currency) < p.entryFee) throw new Fail(400, "Your balance is insufficient to participate in the pool.");
        store.credit(r.user, p.currency, -p.entryFee);
        store.addJoin(p, t, Instant.now());
        return ok("You have joined the pool with " + t.name + ". " + fmt(p.entryFee) + " " + p.currency + " has been paid.");
    }

    private JsonObject leaderboard(Req r, Pool p) {
        User viewer = self(r, null, r.q("username"));
        List<Join> st = store.standings(p);
        List<JsonObject> rows = new ArrayList<>();
        for (int i = 0; i < st.size(); i++) {
            Team t = store.teams.get(st.get(i).team);
            rows.add(o("teamName", t.name, "username", store.users.get(t.user).username, "totalPoints", store.teamPoints(t), "tid", t.tid, "teamId", t.id, "rank", i + 1));
        }
        List<JsonObject> mine = rows.stream().filter(x -> store.teams.get(x.get("teamId").getAsString()).user.equals(viewer.id)).collect(Collectors.toList());
        return ok(o("paginatedResponse", arr(page(rows, r.qi("page", 1), r.qi("limit", 100)).stream()), "myPositions", arr(mine.stream())));
    }

    private JsonObject claim(Req r, Pool p) {
        Match m = store.matches.get(p.match);
        self(r, r.b("user"), null);
        if (store.status(m) != 2 && store.status(m) != 4) throw new Fail(400, "The match is not completed yet");
        List<Join> mine = store.joinsOf(p, r.user.id);
        if (mine.isEmpty()) throw new Fail(404, "You have not joined this pool");
        List<Join> open = mine.stream().filter(j -> !j.claimed).collect(Collectors.toList());
        if (open.isEmpty()) throw new Fail(409, "You have already claimed this pool");
        boolean refund = store.refunds(p);
        if (!refund && open.stream().mapToDouble(j -> store.winning(p, j)).sum() <= 0) throw new Fail(400, "Your teams have no winnings in this pool");
        JsonArray teamData = new JsonArray();
        List<String> events = new ArrayList<>();
        double prize = 0;
        for (Join j : open) {
            Team t = store.teams.get(j.team);
            double amount = store.winning(p, j);
            j.claimed = true;
            j.paid = amount;
            if (amount > 0) {
                store.credit(r.user, p.currency, amount);
                store.addTxn(r.user.id, refund ? "claim-refund" : "claim-prize", (refund ? "Refund of pool #" : "Prize of pool #") + p.pid + " (" + t.name + ")", amount, p.currency, Instant.now());
            }
            if (!refund) prize += amount;
            teamData.add(o("teamId", t.id, "teamName", t.name, "totalPoints", Math.round(store.teamPoints(t)), "teampool", o("winningAmount", amount, "isClaimed", false, "pool", p.pid)));
            events.add(o("teamId", t.id, "teamName", t.name, "totalPoints", Math.round(store.teamPoints(t)), "teampool", o("winningAmount", amount, "isClaimed", true, "pool", p.pid)).toString());
        }
        User referrer = r.user.referredBy == null ? null : store.users.get(r.user.referredBy);
        if (referrer != null && prize > 0) {
            double reward = Store.round(prize * store.settings.get("referralWinningPercent").getAsDouble() / 100);
            store.credit(referrer, p.currency, reward);
            Txn x = store.addTxn(referrer.id, "bonus-tokens", "Referral winning reward (" + r.user.username + ")", reward, p.currency, Instant.now());
            x.referralOf = r.user.id;
            x.referralKind = "wining";
        }
        push(r.user.id, events);
        return ok(o("claimData", o("claimType", refund ? "refund" : "prize", "teamData", teamData)));
    }

    // ---- E22, E23: teams ----

    private JsonObject saveTeam(Req r, Match m, JsonObject body, Team old) {
        self(r, r.b("user"), null);
        if (store.status(m) != 1) throw new Fail(400, "This match has already started");
        List<Long> pids = new ArrayList<>();
        long captain, vice;
        try {
            for (JsonElement e : body.getAsJsonArray("selectedPlayers")) pids.add(e.isJsonObject() ? e.getAsJsonObject().get("pid").getAsLong() : e.getAsLong());
            captain = body.get("captain").getAsLong();
            vice = body.get("viceCaptain").getAsLong();
        } catch (RuntimeException e) { throw new Fail(400, "selectedPlayers, captain and viceCaptain are required"); }
        String bad = store.checkTeam(m, pids, captain, vice);
        if (bad != null) throw new Fail(400, bad);
        for (Team t : store.teamsOf(r.user.id, m.id))
            if (t != old && new HashSet<>(t.players).equals(new HashSet<>(pids)) && t.captain == captain && t.vice == vice) throw new Fail(409, "You already have this team (" + t.name + ")");
        Team t = old;
        if (t == null) {
            t = store.addTeam(r.user.id, m, pids, captain, vice, Instant.now());
            t.account = r.b("account");
            t.description = r.b("description");
        } else {
            t.players = pids;
            t.captain = captain;
            t.vice = vice;
            t.updated = true;
            t.updatedAt = Instant.now();
        }
        return ok(teamJson(t));
    }

    // ---- E25–E30: wallet, spin, referrals ----

    private JsonObject withdraw(Req r) {
        User u = self(r, null, r.arg[0]);
        String name = r.b("currencyName") == null ? "MATIC" : r.b("currencyName").trim().toUpperCase(Locale.ROOT);
        String cur = name.equals("MATIC") || name.equals("COIN") ? "MATIC" : name.equals("USDT") ? "USDT" : null;
        if (cur == null) throw new Fail(400, "Unsupported currency " + r.b("currencyName"));
        String to = r.b("addressToWithdraw") == null ? "" : r.b("addressToWithdraw").trim();
        if (!to.matches("0x[0-9a-fA-F]{40}")) throw new Fail(400, "Please enter a valid wallet address");
        if (to.equalsIgnoreCase(u.bicoSCW) || to.equalsIgnoreCase(u.walletAddress)) throw new Fail(400, "You cannot send funds to your own wallet");
        double amount;
        try { amount = Double.parseDouble(r.b("amountToWithdraw").trim()); } catch (RuntimeException e) { amount = Double.NaN; }
        if (!(amount > 0)) throw new Fail(400, "Please enter a valid amount");
        if (amount > store.balance(u.id, cur)) throw new Fail(400, "Your " + cur + " balance is insufficient for this withdrawal.");
        store.credit(u, cur, -amount);
        Txn x = store.addTxn(u.id, "withdraw", "Sent to " + to.substring(0, 6) + "…" + to.substring(38), amount, cur, Instant.now());
        return ok(o("message", fmt(amount) + " " + cur + " has been sent", "transactionID", x.hash, "amount", x.amount, "currency", cur));
    }

    private JsonObject sendFunds(Req r) {
        User u = self(r, null, r.arg[0]);
        if (u.bicoSCW == null || !u.bicoSCW.matches("0x[0-9a-fA-F]{40}")) throw new Fail(400, "Your smart wallet address is not set");
        if (u.tokensToTransfer <= 0) throw new Fail(400, "You have no funds to transfer");
        double amount = u.tokensToTransfer;
        u.tokensToTransfer = 0;
        store.credit(u, "MATIC", amount);
        Txn x = store.addTxn(u.id, "receive-amount", "Transfer to your smart wallet", amount, "MATIC", Instant.now());
        return ok(o("message", fmt(amount) + " MATIC has been transferred to your wallet", "transactionID", x.hash));
    }

    /** Null when the user may spin, else the refusal with the time left. */
    private static String spinWait(User u) {
        long left = u.lastSpin + 24 * 3600 - Instant.now().getEpochSecond();
        return left <= 0 ? null : "You have already spun the wheel. Try again in " + left / 3600 + "h " + (left % 3600) / 60 + "m.";
    }
    private JsonObject spin(Req r) {
        User u = self(r, null, r.arg[0]);
        String wait = spinWait(u);
        if (wait != null) throw new Fail(400, wait);
        JsonArray seq = store.settings.getAsJsonArray("spinSequence");
        int item = seq.get(store.spins++ % seq.size()).getAsInt();
        u.lastSpin = Instant.now().getEpochSecond();
        JsonArray prizes = store.settings.getAsJsonArray("spinPrizes");   // free MATIC (bonusTokens) won by item 1..n
        double bonus = item >= 1 && item <= prizes.size() ? prizes.get(item - 1).getAsDouble() : 0;
        if (bonus <= 0) return o("status", "SUCCESS", "response", o("item", item, "bonusTokens", 0.0, "amount", 0.0, "lastSpin", u.lastSpin));
        u.bonusTokens = Store.round(u.bonusTokens + bonus);
        Txn x = store.addTxn(u.id, "bonus-tokens", "Spin wheel reward", bonus, "MATIC", Instant.now());
        return o("status", "SUCCESS", "response", o("item", item, "bonusTokens", bonus, "amount", bonus, "lastSpin", u.lastSpin),
                "data", o("item", item, "amount", bonus, "currency", "MATIC", "transactionID", x.hash));
    }

    private JsonObject referredUsers(Req r) {
        List<User> l = store.users.values().stream().filter(u -> r.user.id.equals(u.referredBy)).collect(Collectors.toList());
        return o("success", true, "message", l.size() + " referred users", "users", arr(l.stream().map(u -> o("user", u.id, "name", u.username, "_id", "ref-" + u.id,
                "signup", reward(r.user, u, "signup"), "deposit", reward(r.user, u, "deposit"), "wining", reward(r.user, u, "wining")))));
    }
    private double reward(User referrer, User referred, String kind) {
        return Store.round(store.transactionsOf(referrer.id).stream().filter(x -> referred.id.equals(x.referralOf) && kind.equals(x.referralKind)).mapToDouble(x -> x.amount).sum());
    }

    // ---- lookups ----

    /** The signed-in user, after checking that a user id or username the request names is theirs. */
    private static User self(Req r, String userId, String username) {
        if (userId != null && !userId.equals(r.user.id)) throw new Fail(400, "This request is for another user");
        if (username != null && !username.equalsIgnoreCase(r.user.username)) throw new Fail(400, "This request is for another user");
        return r.user;
    }
    /** A match by id or mid, in the named sport (any sport when sport is null). */
    private Match match(String sport, String key) {
        Match m = store.matches.get(key);
        if (m == null && key.matches("\\d+")) m = store.matchByMid(Long.parseLong(key));
        if (m == null || (sport != null && !sport.equalsIgnoreCase(m.sport))) throw new Fail(404, "Match not found");
        return m;
    }
    private Pool pool(String sport, String matchKey, String pid) {
        Match m = match(sport, matchKey);
        Pool p = pid.matches("\\d+") ? store.pools.get(Long.parseLong(pid)) : null;
        if (p == null || !p.match.equals(m.id)) throw new Fail(404, "Pool not found");
        return p;
    }

    // ---- JSON of the models (survey/api.md §6) ----

    private JsonObject userJson(User u) {
        JsonObject s = store.settings;
        return o("id", u.id, "username", u.username, "walletAddress", u.walletAddress, "bicoSCW", u.bicoSCW, "role", "user",
                "isProfileCompleted", u.profileCompleted, "bonusTokens", u.bonusTokens, "lastSpin", u.lastSpin, "totalLogin", u.totalLogin, "active", true,
                "email", u.email, "fcm_token", u.fcmToken, "referralCode", u.referralCode, "image", store.avatars.containsKey(u.avatar) ? img(store.avatars.get(u.avatar)) : null,
                "discountMessage", s.get("discountMessage").getAsString(), "updateMessage", s.get("updateMessage").getAsString(),
                "maintanenceMessage", s.get("maintanenceMessage").getAsString(), "isInMaintanence", s.has("isInMaintanence") && s.get("isInMaintanence").getAsBoolean(),
                "androidVersionCode", s.get("androidVersionCode").getAsInt(), "tokensToTransfer", u.tokensToTransfer);
    }

    /** MatchesModelNew; with a viewer, also the viewer's claim summary of the match. */
    private JsonObject matchJson(Match m, User viewer) {
        int status = store.status(m);
        List<Pool> ps = store.pools.values().stream().filter(p -> p.match.equals(m.id)).collect(Collectors.toList());
        Set<String> users = new HashSet<>();
        ps.forEach(p -> store.joinsOf(p.pid).forEach(j -> users.add(j.user)));
        JsonObject j = o("id", m.id, "_id", m.id, "mid", m.mid, "eventid", m.mid, "sport", m.sport, "sportName", m.sport,
                "name", m.a.name + " vs " + m.b.name, "short_title", m.a.shortName + " vs " + m.b.shortName, "status", status, "status_str", Store.statusText(status),
                "verified", status == 2, "date_start", UTC.format(m.start), "date_end", UTC.format(m.end), "timestamp_start", (int) m.start.getEpochSecond(),
                "timestamp_end", (int) m.end.getEpochSecond(), "date_start_ist", IST.format(m.start), "date_end_ist", IST.format(m.end),
                "competition", competitionJson(m), "teama", clubJson(m, m.a), "teamb", clubJson(m, m.b), "lineups", o("isReady", m.lineupsReady),
                "isStatusManuallyChanged", false, "poolsCount", ps.size(), "teamsCount", (int) store.teams.values().stream().filter(t -> t.match.equals(m.id)).count(),
                "usersCount", users.size(), "currencyInfo", arr(ps.stream().map(p -> p.currency).distinct().map(c -> currencyJson(c, ps))),
                "bonusAmountBurnt", 0, "reviewExitTime", 0, "reviewStatus", "", "lastUpdated", (int) Instant.now().getEpochSecond(), "description", m.venue,
                "image", img("images/match-" + m.id + ".png"));
        if (viewer != null) {
            double prize = 0, refund = 0;
            boolean allClaimed = true;
            for (Pool p : ps) for (Join jn : store.joinsOf(p, viewer.id)) {
                double w = store.winning(p, jn);
                if (store.refunds(p)) refund += w; else prize += w;
                if (w > 0 && !jn.claimed) allClaimed = false;
            }
            j.addProperty("totalWinningAmount", Store.round(prize));
            j.addProperty("uiClaimPrizeAmount", Store.round(prize));
            j.addProperty("uiClaimRefundAmount", Store.round(refund));
            j.addProperty("isAllPoolsClaimed", allClaimed);
            j.addProperty("uiClaimText", prize > 0 ? "prize" : refund > 0 ? "refund" : "lost");
        }
        return j;
    }
    private JsonObject competitionJson(Match m) {
        int year = m.start.atZone(ZoneOffset.UTC).getYear();
        return o("cid", Math.abs(m.competition.hashCode() % 1000), "title", m.competition, "abbr", m.competition.replaceAll("[^A-Z0-9]", ""), "type", "tour",
                "category", "domestic", "match_format", store.cricket(m) ? "t20" : "league", "status", "live", "season", "" + year,
                "datestart", year + "-01-01", "dateend", year + "-12-31", "country", "", "total_matches", "6", "total_rounds", "1", "total_teams", "4");
    }
    private JsonObject venueJson(Match m) {
        return o("venue_id", "" + Math.abs(m.venue.hashCode() % 1000), "name", m.venue, "location", m.venue, "timezone", "UTC", "founded", "", "capacity", "", "googlecoords", "");
    }
    /** The match's TeamModel for one side; its key names are unknown, so both spellings are sent. */
    private JsonObject clubJson(Match m, Club c) {
        String scores = "", full = "", overs = "";
        if (store.cricket(m)) {
            JsonObject in = innings(m, c);
            if (in != null) {
                int[] t = total(in);
                scores = t[0] + "/" + t[1];
                overs = overs(t[2]);
                full = scores + " (" + overs + " ov)";
            }
        } else if (store.status(m) != 1) scores = full = "" + store.goals(m)[c == m.a ? 0 : 1];
        String logo = img("images/logo-" + c.shortName + ".png");
        return o("team_id", c.id, "teamId", c.id, "name", c.name, "short_name", c.shortName, "shortName", c.shortName,
                "logo_url", logo, "logoUrl", logo, "scores_full", full, "scoresFull", full, "scores", scores, "overs", overs);
    }
    private JsonObject currencyJson(String cur, List<Pool> ps) {
        double paid = 0, claimed = 0;
        for (Pool p : ps) if (p.currency.equals(cur)) for (Join j : store.joinsOf(p.pid)) { paid += j.fee; claimed += j.paid; }
        return o("currency", cur.equals("MATIC") ? "0xeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeeee" : "0xc2132D05D31c914a87C6611C10748AEb04B58e8F",
                "cid", cur.equals("MATIC") ? 1 : 2, "currencyName", cur, "usersPoolPaidAmount", Store.round(paid), "platformPoolPaidAmount", 0.0,
                "usersPoolClaimedAmount", Store.round(claimed), "platformPoolClaimedAmount", 0.0, "revenue", 0,
                "commission", store.settings.get("commissionPercent").getAsDouble(), "_id", "cur-" + cur);
    }
    private JsonObject playerJson(Match m, Player p, Map<Long, Double> pts) {
        String side = p.club == m.a ? "a" : "b";
        String[] names = store.cricket(m) ? Store.CRICKET_NAMES : Store.FOOTBALL_NAMES;
        return o("pid", p.pid, "pname", p.name, "role", p.role, "role_str", names[store.roleIndex(m, p)], "rating", p.rating,
                "points", pts.getOrDefault(p.pid, 0.0), "image", img("images/player-" + p.pid + ".png"), "isPlaying", store.playing(m, p),
                "isSubstitute", m.lineupsReady && p.bench, "_id", "pl" + p.pid, "team", side,
                "teamInfo", o("team_id", p.club.id, "name", p.club.name, "short_name", p.club.shortName, "team", side));
    }
    private JsonObject teamJson(Team t) {
        Match m = store.matches.get(t.match);
        Map<Long, Double> pts = store.points(m);
        int[] c = store.roleCounts(m, t.players);
        String[] names = store.cricket(m) ? Store.CRICKET_NAMES : Store.FOOTBALL_NAMES;
        List<JsonObject> pools = new ArrayList<>();
        for (Join j : store.joins) if (j.team.equals(t.id)) {
            Pool p = store.pools.get(j.pool);
            pools.add(o("pool", p.pid, "rank", store.rank(p, j), "winningAmount", store.winning(p, j), "isClaimed", j.claimed, "_id", j.id));
        }
        JsonObject j = o("_id", t.id, "tid", t.tid, "tname", t.name, "sport", m.sport, "match", m.id, "user", t.user, "account", t.account,
                "captain", playerJson(m, store.player(m, t.captain), pts), "viceCaptain", playerJson(m, store.player(m, t.vice), pts),
                "playersCount", t.players.size(), "teamACount", store.sideCount(m, t.players, m.a), "teamBCount", store.sideCount(m, t.players, m.b),
                "selectedPlayers", arr(t.players.stream().map(pid -> playerJson(m, store.player(m, pid), pts))),
                "totalPoints", store.teamPoints(t), "poolsCount", pools.size(), "isJoinedAnyPool", !pools.isEmpty(), "isActive", true,
                "isTeamUpdated", t.updated, "description", t.description, "teamPools", arr(pools.stream()),
                "createdAt", ISO.format(t.createdAt), "updatedAt", ISO.format(t.updatedAt), "__v", 0);
        for (int i = 0; i < 4; i++) j.add("category" + (i + 1), o("name", names[i], "count", c[i]));
        return j;
    }
    /** PoolsModelNew; totalWinningAmount, isAllTeamsClaimed and joinedWith are the viewer's. */
    private JsonObject poolJson(Pool p, User viewer) {
        List<Join> all = store.joinsOf(p.pid), mine = store.joinsOf(p, viewer.id);
        int[] first = p.prizes.get(0);
        return o("_id", p.id, "pid", p.pid, "sport", store.matches.get(p.match).sport, "match", p.match, "contestType", p.contestType,
                "contestName", p.contestName, "entryFee", p.entryFee, "teamsJoinLimit", p.teamsJoinLimit, "poolSizeLimit", o("minimum", (long) p.min, "maximum", p.max),
                "currencyInfo", currencyJson(p.currency, List.of(p)), "entryFeeCurrency", o("currencyName", p.currency),
                "teamsJoinedCount", all.size(), "teamsClaimedCount", (int) all.stream().filter(j -> j.claimed).count(),
                "uniqueUsersCount", (int) all.stream().map(j -> j.user).distinct().count(), "isWinningsTableUpdated", store.status(store.matches.get(p.match)) != 1,
                "isCommissionWithdrawn", false, "platformCommission", store.settings.get("commissionPercent").getAsInt(),
                "totalPoolAmount", Store.round(all.size() * p.entryFee), "collectedAmount", Store.round(all.size() * p.entryFee), "isPrizesWithdrew", false,
                "isPoolFull", all.size() >= p.max, "isActive", true, "isPoolCreationRequired", false,
                "createdAt", ISO.format(p.createdAt), "updatedAt", ISO.format(all.isEmpty() ? p.createdAt : all.get(all.size() - 1).at),
                "winnersCount", store.winnersCount(p), "winnersPercentages", o("rank1", first[2] + "%"), "__v", 0,
                "totalWinningAmount", Store.round(mine.stream().mapToDouble(j -> store.winning(p, j)).sum()),
                "isAllTeamsClaimed", !mine.isEmpty() && mine.stream().allMatch(j -> j.claimed),
                "joinedWith", arr(mine.stream().map(j -> store.teams.get(j.team)).map(t -> o("teamId", t.tid, "teamName", t.name, "team", t.id))));
    }
    private JsonObject txnJson(Txn x, int count) {
        return o("numberOfTransactions", count, "user", x.user, "type", x.type, "title", x.title, "amount", x.amount, "currency", x.currency,
                "status", x.status, "transactionID", x.hash, "id", x.id, "updatedAt", ISO.format(x.at), "createdAt", ISO.format(x.at));
    }
    private JsonObject ticketJson(Ticket t) {
        return o("_id", t.id, "user", t.user, "username", t.username, "email", t.email, "category", t.category, "description", t.description,
                "number", t.number, "status", t.status, "image", null, "date", ISO.format(t.at));
    }

    // ---- helpers ----

    private String img(String relative) { return relative == null ? null : url() + relative; }
    static JsonObject ok(Object response) { return o("status", "SUCCESS", "response", response); }
    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], kv[i + 1] instanceof JsonElement e ? e : G.toJsonTree(kv[i + 1]));
        return j;
    }
    static JsonArray arr(java.util.stream.Stream<? extends JsonElement> s) {
        JsonArray a = new JsonArray();
        s.forEach(a::add);
        return a;
    }
    static <T> List<T> page(List<T> l, int page, int limit) { return l.subList(Math.min(l.size(), (page - 1) * limit), Math.min(l.size(), page * limit)); }
    static String fmt(double v) { return String.format(Locale.ROOT, "%.2f", v); }
    static String decode(String s) { try { return URLDecoder.decode(s, StandardCharsets.UTF_8); } catch (RuntimeException e) { return s; } }
    static ThreadFactory daemon(String name) {
        return r -> { Thread t = new Thread(r, name); t.setDaemon(true); return t; };
    }
}
