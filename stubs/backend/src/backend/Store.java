/*
 * Stand-in replacement for the app's real backend, used by tests and the start command.
 * Store: the in-memory state (users, sessions, matches, players, teams, pools, joins,
 * transactions, tickets, spins, referrals) loaded from seed.json, and the rules computed from it.
 * Tests may read it directly; callers lock on the Store while they read or change it.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.time.Duration;
import java.time.Instant;
import java.util.*;
import java.util.stream.Collectors;

public final class Store {
    public static final class User {
        public String id, username, email, joiningKey, walletAddress, bicoSCW, referralCode, referredBy, fcmToken;
        public int avatar;
        public boolean profileCompleted;
        public long lastSpin;            // epoch seconds, 0 = never
        public double bonusTokens, tokensToTransfer;
        public int totalLogin;
        public final Map<String, Double> balances = new LinkedHashMap<>();
    }
    public static final class Club {
        public int id;
        public String name, shortName;
        public final List<Player> squad = new ArrayList<>();
    }
    public static final class Player {
        public long pid;
        public String name, role;
        public double rating;
        public Club club;
        public boolean bench;
    }
    public static final class Match {
        public String id, sport, competition, venue;
        public long mid;
        public Club a, b;
        public Instant start, end;
        public boolean lineupsReady, cancelled;
        public JsonObject toss;
        public JsonArray innings = new JsonArray(), goals = new JsonArray();
    }
    public static final class Team {
        public String id, user, match, name, account, description;
        public long tid, captain, vice;
        public List<Long> players = new ArrayList<>();
        public Instant createdAt, updatedAt;
        public boolean updated;
    }
    public static final class Pool {
        public String id, match, contestName, currency;
        public long pid;
        public int contestType, min, max, teamsJoinLimit;
        public double entryFee;
        public List<int[]> prizes = new ArrayList<>();   // {rankFrom, rankTo, percent of the net pot}
        public Instant createdAt;
    }
    public static final class Join {
        public String id, team, user;
        public long pool;
        public double fee;
        public boolean claimed;
        public double paid;
        public Instant at;
    }
    public static final class Txn {
        public String id, user, type, title, currency, status = "success", hash, referralOf, referralKind;
        public double amount;
        public Instant at;
    }
    public static final class Ticket {
        public String id, user, username, email, category, description, status;
        public int number;
        public Instant at;
    }
    public static final class Session {
        public String user;
        public boolean refresh;
        public Instant expires;
    }

    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, Session> sessions = new LinkedHashMap<>();
    public final Map<Integer, Club> clubs = new LinkedHashMap<>();
    public final Map<String, Match> matches = new LinkedHashMap<>();
    public final Map<String, Team> teams = new LinkedHashMap<>();
    public final Map<Long, Pool> pools = new LinkedHashMap<>();
    public final List<Join> joins = new ArrayList<>();
    public final List<Txn> transactions = new ArrayList<>();
    public final List<Ticket> tickets = new ArrayList<>();
    public final Map<Integer, String> avatars = new LinkedHashMap<>();
    public final JsonObject settings;
    public int spins;     // spins made so far; the next lands on spinSequence[spins % length]
    private long nextTid = 1, nextId = 1;

    public Store(Path seedFile) throws IOException {
        JsonObject seed = JsonParser.parseString(Files.readString(seedFile, StandardCharsets.UTF_8)).getAsJsonObject();
        Instant now = Instant.now();
        settings = seed.getAsJsonObject("settings");
        for (JsonElement e : seed.getAsJsonArray("avatars"))
            avatars.put(e.getAsJsonObject().get("id").getAsInt(), e.getAsJsonObject().get("image").getAsString());
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = o.get("id").getAsString();
            u.username = str(o, "username");
            u.email = str(o, "email");
            u.joiningKey = str(o, "joiningKey");
            u.walletAddress = str(o, "walletAddress");
            u.bicoSCW = str(o, "bicoSCW");
            u.referralCode = str(o, "referralCode");
            u.referredBy = str(o, "referredBy");
            u.avatar = o.has("avatar") ? o.get("avatar").getAsInt() : 0;
            u.profileCompleted = o.get("profileCompleted").getAsBoolean();
            u.bonusTokens = o.get("bonusTokens").getAsDouble();
            u.lastSpin = o.has("lastSpinHoursAgo") ? now.minus(hours(o.get("lastSpinHoursAgo").getAsDouble())).getEpochSecond() : 0;
            for (Map.Entry<String, JsonElement> b : o.getAsJsonObject("balances").entrySet()) u.balances.put(b.getKey(), b.getValue().getAsDouble());
            users.put(u.id, u);
            if (o.has("accessToken")) session(u.id, o.get("accessToken").getAsString(), false, now.plus(Duration.ofDays(3650)));
        }
        for (JsonElement e : seed.getAsJsonArray("clubs")) {
            JsonObject o = e.getAsJsonObject();
            Club c = new Club();
            c.id = o.get("id").getAsInt();
            c.name = o.get("name").getAsString();
            c.shortName = o.get("short").getAsString();
            JsonArray squad = o.getAsJsonArray("squad");
            for (int i = 0; i < squad.size(); i++) {
                String[] f = squad.get(i).getAsString().split("\\|");
                Player p = new Player();
                p.pid = c.id * 100L + i + 1;
                p.name = f[0];
                p.role = f[1];
                p.rating = Double.parseDouble(f[2]);
                p.club = c;
                p.bench = i >= 11;
                c.squad.add(p);
            }
            clubs.put(c.id, c);
        }
        JsonArray templates = seed.getAsJsonArray("pools");
        for (JsonElement e : seed.getAsJsonArray("matches")) {
            JsonObject o = e.getAsJsonObject();
            Match m = new Match();
            m.id = o.get("id").getAsString();
            m.mid = o.get("mid").getAsLong();
            m.sport = o.get("sport").getAsString();
            m.competition = o.get("competition").getAsString();
            m.venue = o.get("venue").getAsString();
            m.a = clubs.get(o.get("a").getAsInt());
            m.b = clubs.get(o.get("b").getAsInt());
            m.start = now.plus(hours(o.get("startInHours").getAsDouble())).truncatedTo(java.time.temporal.ChronoUnit.SECONDS);
            m.end = m.start.plus(hours(o.get("durationHours").getAsDouble()));
            m.lineupsReady = o.get("lineups").getAsBoolean();
            m.cancelled = o.has("cancelled") && o.get("cancelled").getAsBoolean();
            m.toss = o.has("toss") ? o.getAsJsonObject("toss") : null;
            if (o.has("innings")) m.innings = o.getAsJsonArray("innings");
            if (o.has("goals")) m.goals = o.getAsJsonArray("goals");
            matches.put(m.id, m);
            for (int i = 0; i < templates.size(); i++) {
                JsonObject t = templates.get(i).getAsJsonObject();
                Pool p = new Pool();
                p.pid = m.mid * 10 + i + 1;
                p.id = "p" + p.pid;
                p.match = m.id;
                p.contestType = t.get("contestType").getAsInt();
                p.contestName = t.get("contestName").getAsString();
                p.entryFee = t.get("entryFee").getAsDouble();
                p.currency = t.get("currency").getAsString();
                p.min = t.get("min").getAsInt();
                p.max = t.get("max").getAsInt();
                p.teamsJoinLimit = t.get("teamsJoinLimit").getAsInt();
                for (JsonElement r : t.getAsJsonArray("prizes")) {
                    JsonArray a = r.getAsJsonArray();
                    p.prizes.add(new int[]{a.get(0).getAsInt(), a.get(1).getAsInt(), a.get(2).getAsInt()});
                }
                p.createdAt = m.start.minus(Duration.ofDays(3));
                pools.put(p.pid, p);
            }
        }
        for (JsonElement e : seed.getAsJsonArray("teams")) {
            JsonObject o = e.getAsJsonObject();
            Match m = matches.get(o.get("match").getAsString());
            List<Long> pids = new ArrayList<>();
            o.getAsJsonArray("players").forEach(x -> pids.add(x.getAsLong()));
            String bad = checkTeam(m, pids, o.get("captain").getAsLong(), o.get("vice").getAsLong());
            if (bad != null) throw new IllegalStateException("seed team of " + o.get("user").getAsString() + " in " + m.id + ": " + bad);
            Instant made = m.start.minus(Duration.ofHours(30)).isBefore(now) ? m.start.minus(Duration.ofHours(30)) : now.minus(Duration.ofHours(2));
            Team t = addTeam(o.get("user").getAsString(), m, pids, o.get("captain").getAsLong(), o.get("vice").getAsLong(), made);
            for (JsonElement i : o.getAsJsonArray("pools")) addJoin(pools.get(m.mid * 10 + i.getAsInt() + 1), t, made.plus(Duration.ofMinutes(10 * joins.size())));
        }
        for (JsonElement e : seed.getAsJsonArray("transactions")) {
            JsonObject o = e.getAsJsonObject();
            Txn x = addTxn(o.get("user").getAsString(), o.get("type").getAsString(), o.get("title").getAsString(),
                    o.get("amount").getAsDouble(), o.get("currency").getAsString(), now.minus(hours(o.get("hoursAgo").getAsDouble())));
            x.referralOf = str(o, "referral");
            x.referralKind = str(o, "referralKind");
        }
        for (JsonElement e : seed.getAsJsonArray("tickets")) {
            JsonObject o = e.getAsJsonObject();
            User u = users.get(o.get("user").getAsString());
            Ticket t = addTicket(u, u.email, o.get("category").getAsString(), o.get("description").getAsString(),
                    now.minus(hours(o.get("hoursAgo").getAsDouble())));
            t.status = o.get("status").getAsString();
        }
    }

    // ---- small queries for tests (and the server) ----

    public synchronized double balance(String userId, String currency) { return users.get(userId).balances.getOrDefault(currency, 0.0); }
    public synchronized User userByName(String username) {
        return users.values().stream().filter(u -> username != null && username.equalsIgnoreCase(u.username)).findFirst().orElse(null);
    }
    public synchronized List<Team> teamsOf(String userId) { return teams.values().stream().filter(t -> t.user.equals(userId)).collect(Collectors.toList()); }
    public synchronized List<Team> teamsOf(String userId, String matchId) {
        return teams.values().stream().filter(t -> t.user.equals(userId) && t.match.equals(matchId)).collect(Collectors.toList());
    }
    public synchronized List<Join> joinsOf(long pid) { return joins.stream().filter(j -> j.pool == pid).collect(Collectors.toList()); }
    public synchronized List<Txn> transactionsOf(String userId) { return transactions.stream().filter(t -> t.user.equals(userId)).collect(Collectors.toList()); }
    public synchronized List<Ticket> ticketsOf(String userId) { return tickets.stream().filter(t -> t.user.equals(userId)).collect(Collectors.toList()); }
    public synchronized long lastSpin(String userId) { return users.get(userId).lastSpin; }
    public synchronized Match matchByMid(long mid) { return matches.values().stream().filter(m -> m.mid == mid).findFirst().orElse(null); }
    public synchronized Team teamByTid(long tid) { return teams.values().stream().filter(t -> t.tid == tid).findFirst().orElse(null); }
    /** Issues a fresh access token for a user (tests can put it in the app's prefs instead of signing in). */
    public synchronized String tokenFor(String userId) { return session(userId, "acc-" + newId() + "-" + hash(userId + System.nanoTime()).substring(2, 18), false, Instant.now().plus(Duration.ofDays(1))); }

    // ---- match state and points ----

    /** 1 = upcoming, 3 = live, 2 = completed, 4 = cancelled (the codes of the app's match feed). */
    public int status(Match m) {
        Instant now = Instant.now();
        return m.cancelled ? 4 : now.isBefore(m.start) ? 1 : now.isBefore(m.end) ? 3 : 2;
    }
    public static String statusText(int s) { return s == 1 ? "Scheduled" : s == 3 ? "Live" : s == 2 ? "Completed" : "Cancelled"; }
    public boolean cricket(Match m) { return "CRICKET".equals(m.sport); }
    public List<Player> players(Match m) { List<Player> l = new ArrayList<>(m.a.squad); l.addAll(m.b.squad); return l; }
    public Player player(Match m, long pid) { return players(m).stream().filter(p -> p.pid == pid).findFirst().orElse(null); }
    public boolean playing(Match m, Player p) { return m.lineupsReady && !p.bench; }

    /** Fantasy points of each player, from the cricket scorecard or the football goals. */
    public Map<Long, Double> points(Match m) {
        Map<Long, Double> pts = new HashMap<>();
        if (status(m) == 1 || status(m) == 4) return pts;
        for (Player p : players(m)) if (playing(m, p)) pts.put(p.pid, 4.0);
        if (cricket(m)) {
            for (JsonElement in : m.innings) {
                for (JsonElement b : in.getAsJsonObject().getAsJsonArray("batting")) {
                    JsonArray r = b.getAsJsonArray();
                    int runs = r.get(1).getAsInt();
                    pts.merge(r.get(0).getAsLong(), runs + r.get(3).getAsInt() + 2.0 * r.get(4).getAsInt() + (runs >= 50 ? 8 : 0), Double::sum);
                }
                for (JsonElement b : in.getAsJsonObject().getAsJsonArray("bowling")) {
                    JsonArray r = b.getAsJsonArray();
                    pts.merge(r.get(0).getAsLong(), 25.0 * r.get(4).getAsInt() + 12.0 * r.get(2).getAsInt(), Double::sum);
                }
            }
        } else {
            int[] score = goals(m);
            for (JsonElement g : m.goals) {
                Player scorer = player(m, g.getAsJsonArray().get(0).getAsLong());
                pts.merge(scorer.pid, scorer.role.equals("Forward") ? 40.0 : scorer.role.equals("Midfielder") ? 50.0 : 60.0, Double::sum);
                long assist = g.getAsJsonArray().get(1).getAsLong();
                if (assist != 0) pts.merge(assist, 20.0, Double::sum);
            }
            if (status(m) == 2) for (Player p : players(m))
                if (playing(m, p) && (p.role.equals("Goalkeeper") || p.role.equals("Defender")) && score[p.club == m.a ? 1 : 0] == 0) pts.merge(p.pid, 20.0, Double::sum);
        }
        return pts;
    }
    /** Goals of side a and side b. */
    public int[] goals(Match m) {
        int[] s = new int[2];
        for (JsonElement g : m.goals) s[player(m, g.getAsJsonArray().get(0).getAsLong()).club == m.a ? 0 : 1]++;
        return s;
    }
    /** Team total: captain counts twice, vice-captain one and a half times. */
    public double teamPoints(Team t) {
        Map<Long, Double> pts = points(matches.get(t.match));
        double sum = 0;
        for (long pid : t.players) sum += pts.getOrDefault(pid, 0.0) * (pid == t.captain ? 2 : pid == t.vice ? 1.5 : 1);
        return sum;
    }

    // ---- teams ----

    public static final String[] CRICKET_ROLES = {"wk", "bat", "all", "bowl"}, FOOTBALL_ROLES = {"Goalkeeper", "Defender", "Midfielder", "Forward"};
    public static final String[] CRICKET_NAMES = {"Wicket Keeper", "Batsman", "All rounder", "Bowler"}, FOOTBALL_NAMES = {"Goal Keeper", "Defender", "Mid Fielder", "Forward"};
    private static final int[][] CRICKET_LIMITS = {{1, 4}, {3, 6}, {1, 4}, {3, 6}}, FOOTBALL_LIMITS = {{1, 1}, {3, 5}, {3, 5}, {1, 3}};

    public int roleIndex(Match m, Player p) { return Arrays.asList(cricket(m) ? CRICKET_ROLES : FOOTBALL_ROLES).indexOf(p.role); }
    public int[] roleCounts(Match m, List<Long> pids) {
        int[] c = new int[4];
        for (long pid : pids) c[roleIndex(m, player(m, pid))]++;
        return c;
    }
    public int sideCount(Match m, List<Long> pids, Club side) { return (int) pids.stream().filter(pid -> player(m, pid).club == side).count(); }

    /** The team builder's rules; null when the team is valid, else the reason. */
    public String checkTeam(Match m, List<Long> pids, long captain, long vice) {
        if (pids.size() != 11 || new HashSet<>(pids).size() != 11) return "Select exactly 11 players";
        for (long pid : pids) if (player(m, pid) == null) return "Player " + pid + " is not in this match";
        if (sideCount(m, pids, m.a) > 7 || sideCount(m, pids, m.b) > 7) return "You can select only 7 from each team";
        int[] c = roleCounts(m, pids);
        int[][] lim = cricket(m) ? CRICKET_LIMITS : FOOTBALL_LIMITS;
        String[] names = cricket(m) ? CRICKET_NAMES : FOOTBALL_NAMES;
        for (int i = 0; i < 4; i++)
            if (c[i] < lim[i][0] || c[i] > lim[i][1]) return "Select " + lim[i][0] + (lim[i][0] == lim[i][1] ? "" : " to " + lim[i][1]) + " " + names[i] + " players";
        double credits = pids.stream().mapToDouble(pid -> player(m, pid).rating).sum();
        if (credits >= 100) return "Your team uses " + credits + " credits; the limit is 100";
        if (!pids.contains(captain) || !pids.contains(vice)) return "Choose the captain and vice-captain among your players";
        if (captain == vice) return "Captain and vice-captain must be different players";
        return null;
    }
    public Team addTeam(String userId, Match m, List<Long> pids, long captain, long vice, Instant at) {
        Team t = new Team();
        t.tid = nextTid++;
        t.id = "t" + t.tid;
        t.user = userId;
        t.match = m.id;
        t.name = "T" + (teamsOf(userId, m.id).size() + 1);
        t.players = new ArrayList<>(pids);
        t.captain = captain;
        t.vice = vice;
        t.createdAt = t.updatedAt = at;
        teams.put(t.id, t);
        return t;
    }

    // ---- pools, ranks and prizes ----

    public List<Join> joinsOf(Pool p, String userId) { return joins.stream().filter(j -> j.pool == p.pid && j.user.equals(userId)).collect(Collectors.toList()); }
    public Join addJoin(Pool p, Team t, Instant at) {
        Join j = new Join();
        j.id = "j" + newId();
        j.pool = p.pid;
        j.team = t.id;
        j.user = t.user;
        j.fee = p.entryFee;
        j.at = at;
        joins.add(j);
        addTxn(t.user, "join-pool", "Joined " + p.contestName + " pool #" + p.pid + " with " + t.name, p.entryFee, p.currency, at);
        return j;
    }
    /** The pool's teams best first: more points, then earlier join. Position 1 is rank 1. */
    public List<Join> standings(Pool p) {
        List<Join> l = joinsOf(p.pid);
        Map<String, Double> pts = new HashMap<>();
        for (Join j : l) pts.put(j.team, teamPoints(teams.get(j.team)));
        l.sort(Comparator.comparingDouble((Join j) -> -pts.get(j.team)).thenComparing(j -> j.at));
        return l;
    }
    public int rank(Pool p, Join j) { return standings(p).indexOf(j) + 1; }
    /** Prize pot after commission: the full pool before the start, the joined teams' fees after. */
    public double pot(Pool p) {
        int teamsIn = status(matches.get(p.match)) == 1 ? p.max : joinsOf(p.pid).size();
        return round(teamsIn * p.entryFee * (100 - settings.get("commissionPercent").getAsDouble()) / 100);
    }
    public double prizeForRank(Pool p, int rank) {
        for (int[] r : p.prizes) if (rank >= r[0] && rank <= r[1]) return round(pot(p) * r[2] / 100);
        return 0;
    }
    public boolean refunds(Pool p) { return status(matches.get(p.match)) == 4 || joinsOf(p.pid).size() < p.min; }
    /** What a joined team gets from its pool: its fee back on a refund, else its rank's prize (0 before the start). */
    public double winning(Pool p, Join j) {
        if (refunds(p)) return j.fee;
        return status(matches.get(p.match)) == 1 ? 0 : prizeForRank(p, rank(p, j));
    }
    public int winnersCount(Pool p) { return Math.min(p.max, p.prizes.stream().mapToInt(r -> r[1]).max().orElse(0)); }

    // ---- money, tickets, sessions ----

    public void credit(User u, String currency, double amount) { u.balances.merge(currency, amount, (a, b) -> round(a + b)); }
    public Txn addTxn(String userId, String type, String title, double amount, String currency, Instant at) {
        Txn x = new Txn();
        x.id = "x" + newId();
        x.user = userId;
        x.type = type;
        x.title = title;
        x.amount = round(amount);
        x.currency = currency;
        x.hash = hash(x.id + userId + type + amount);
        x.at = at;
        transactions.add(x);
        return x;
    }
    public Ticket addTicket(User u, String email, String category, String description, Instant at) {
        Ticket t = new Ticket();
        t.number = tickets.size() + 1;
        t.id = "k" + t.number;
        t.user = u.id;
        t.username = u.username;
        t.email = email;
        t.category = category;
        t.description = description;
        t.status = "open";
        t.at = at;
        tickets.add(t);
        return t;
    }
    public String session(String userId, String token, boolean refresh, Instant expires) {
        Session s = new Session();
        s.user = userId;
        s.refresh = refresh;
        s.expires = expires;
        sessions.put(token, s);
        return token;
    }
    /** The user of a valid access token, else null. */
    public User userOfToken(String token) {
        Session s = token == null ? null : sessions.get(token);
        return s == null || s.refresh || s.expires.isBefore(Instant.now()) ? null : users.get(s.user);
    }

    public String newId() { return Long.toString(nextId++); }
    public static double round(double v) { return Math.round(v * 10000) / 10000.0; }
    public static Duration hours(double h) { return Duration.ofSeconds(Math.round(h * 3600)); }
    static String str(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null; }
    /** "0x" and 64 hex digits of SHA-256: transaction hashes, derived addresses and codes. */
    public static String hash(String s) {
        try {
            StringBuilder b = new StringBuilder("0x");
            for (byte x : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }
}
