// Local stand-in for the app's own back-end servers (the main "CW" server, the UFO/FO API, the jobs API, the
// my/co/jobs web hosts and the GCP signed-upload host), used by tests and manual runs. One JDK HttpServer on
// 127.0.0.1 answers every path the app's Retrofit services (CwService, GcpService, OtherService) declare, with the
// wire contract RemoteData.processCall expects. Every answer is computed from the request and an in-memory store
// seeded from /backend/seed.json; nothing here talks to the outside world.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import kr.rensania.network.URLManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class BackendServer {
    private static final long DAY = 86_400_000L;
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter D = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final SecureRandom RND = new SecureRandom();

    private final HttpServer http;
    private final JsonObject db;
    private final JsonObject cfg;
    private final Map<Long, JsonObject> sessions = new HashMap<>();     // memberId -> {deviceId, launchToken}
    private final Map<String, JsonObject> uploadSlots = new HashMap<>(); // signed path -> slot info
    private final Map<String, byte[]> uploads = new HashMap<>();         // signed path -> stored bytes
    private final List<Route> routes = new ArrayList<>();

    // ---------------------------------------------------------------- lifecycle

    private BackendServer(JsonObject seed) throws IOException {
        db = seed;
        stampTimes(db, System.currentTimeMillis());
        cfg = db.getAsJsonObject("settings");
        for (String k : new String[]{"files", "gatewayHits", "outbox"}) arr(db, k);
        registerRoutes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "backend"); t.setDaemon(true); return t; }));
        http.start();
    }

    /** Binds 127.0.0.1 on a free port, seeded from /backend/seed.json (class path) or stubs/backend/resources. */
    public static BackendServer start() {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json")) {
            String text = in != null ? new String(in.readAllBytes(), StandardCharsets.UTF_8)
                    : Files.readString(Path.of(System.getProperty("backend.seed", "stubs/backend/resources/backend/seed.json")));
            return new BackendServer(JsonParser.parseString(text).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("backend: cannot start", e);
        }
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    /** A deep copy of the whole store (members, payouts, uploads' metadata, outbox ...), for inspection. */
    public synchronized JsonObject snapshot() { return db.deepCopy(); }

    /** Changes the live store as an operator of the real servers would (e.g. publishes a new app version). */
    public synchronized void edit(java.util.function.Consumer<JsonObject> change) { change.accept(db); }

    /** The bytes stored by a PUT to a signed upload URL, or null. */
    public synchronized byte[] uploaded(String fileApiUrl) { return uploads.get(fileApiUrl.replaceFirst("^https?://[^/]+", "")); }

    /** Points every URLManager host (main, UFO, jobs API, jobs web, my, co; dev/stg variants too) at the server. */
    public static void pointApp(BackendServer s) {
        String host = s.url().substring("http://".length());
        URLManager.HTTPS_MODE = false;
        URLManager.SERVER_MODE = false;
        URLManager.SERVER_URL = host;
        URLManager.SERVER_URL_DEBUG = host;
        URLManager.SERVER_URL_DEV_MAIN = host;
        URLManager.SERVER_URL_STG = host;
        URLManager.SERVER_URL_FO_DEV = host;
        URLManager.SERVER_URL_FO_STG = host;
        URLManager.SERVER_URL_FO_API = host;
        URLManager.SERVER_URL_FO_API_DEV = host;
        URLManager.SERVER_URL_FO_API_STG = host;
        URLManager.SERVER_URL_JOBS = host;
        URLManager.SERVER_URL_JOBS_DEV = host;
        URLManager.SERVER_URL_JOBS_STG = host;
        URLManager.SERVER_URL_JOBS_API = host;
        URLManager.SERVER_URL_JOBS_API_DEV = host;
        URLManager.SERVER_URL_JOBS_API_STG = host;
        URLManager.SERVER_URL_MY = host;
        URLManager.SERVER_URL_MY_DEV = host;
        URLManager.SERVER_URL_MY_STG = host;
        URLManager.SERVER_URL_CO_API = host;
        URLManager.SERVER_URL_CO_API_DEV = host;
        URLManager.SERVER_URL_CO_API_STG = host;
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer s = start();
        System.out.println(s.url());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- plumbing

    private interface H { Res go(Req r) throws Exception; }
    private record Route(String method, Pattern path, boolean auth, H h) {}
    private record Res(int code, String type, byte[] body) {}

    private static final class Bad extends RuntimeException {
        final int code; final String field;
        Bad(int code, String msg, String field) { super(msg); this.code = code; this.field = field; }
    }

    private static final class Req {
        final HttpExchange ex; final String method, path; final Map<String, List<String>> q = new LinkedHashMap<>();
        final byte[] body; Matcher m; JsonObject me;
        Req(HttpExchange ex) throws IOException {
            this.ex = ex; method = ex.getRequestMethod(); path = ex.getRequestURI().getPath();
            body = ex.getRequestBody().readAllBytes();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) for (String kv : raw.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                String k = dec(i < 0 ? kv : kv.substring(0, i)), v = i < 0 ? "" : dec(kv.substring(i + 1));
                q.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }
        String q(String k) { List<String> v = q.get(k); return v == null || v.isEmpty() ? null : v.get(0); }
        List<String> qs(String k) { return q.getOrDefault(k, List.of()).stream().filter(s -> !s.isEmpty()).collect(Collectors.toList()); }
        String need(String k) { String v = q(k); if (v == null) throw bad("Missing parameter " + k, k); return v; }
        int num(String k, int dflt) {
            String v = q(k);
            try { return v == null || v.isEmpty() ? dflt : Integer.parseInt(v); } catch (NumberFormatException e) { throw bad("Invalid " + k, k); }
        }
        String h(String k) { return ex.getRequestHeaders().getFirst(k); }
        long id(int g) { return Long.parseLong(m.group(g)); }
        JsonObject json() {
            String t = new String(body, StandardCharsets.UTF_8).trim();
            if (t.isEmpty()) return new JsonObject();
            try { return JsonParser.parseString(t).getAsJsonObject(); } catch (RuntimeException e) { throw bad("Malformed request body", null); }
        }
        private static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }
    }

    private void route(String method, String regex, boolean auth, H h) { routes.add(new Route(method, Pattern.compile(regex), auth, h)); }

    private void handle(HttpExchange ex) throws IOException {
        Res res;
        try {
            res = dispatch(new Req(ex));
        } catch (Bad b) {
            res = error(b.code, b.getMessage(), b.field);
        } catch (Exception e) {
            res = error(500, String.valueOf(e), null);
        }
        if (res.type != null) ex.getResponseHeaders().set("Content-Type", res.type);
        if (res.code == 204 || res.body.length == 0) {
            ex.sendResponseHeaders(res.code, -1);
        } else {
            ex.sendResponseHeaders(res.code, res.body.length);
            try (OutputStream o = ex.getResponseBody()) { o.write(res.body); }
        }
        ex.close();
    }

    private synchronized Res dispatch(Req r) throws Exception {
        boolean pathKnown = false;
        for (Route rt : routes) {
            Matcher m = rt.path.matcher(r.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!rt.method.equals(r.method)) continue;
            r.m = m;
            if (rt.auth) r.me = session(r);
            return rt.h.go(r);
        }
        return pathKnown ? error(405, "Method not allowed", null) : error(404, "No such path: " + r.path, null);
    }

    /** Protected endpoints: no mid header, 401; a mid that names no usable member, 403; no live session, 401. */
    private JsonObject session(Req r) {
        String mid = r.h("mid");
        if (mid == null || mid.isBlank()) throw new Bad(401, "Login required", null);
        long id;
        try { id = Long.parseLong(mid.trim()); } catch (NumberFormatException e) { throw new Bad(403, "Invalid session", null); }
        JsonObject m = member(id);
        if (m == null || !"NORMAL".equals(s(m, "memberStatusCd"))) throw new Bad(403, "Invalid session", null);
        // sessions opened before settings.sessionsRevokedBefore (epoch ms, when set) have expired
        if (!sessions.containsKey(id) || l(sessions.get(id), "at") < l(cfg, "sessionsRevokedBefore")) throw new Bad(401, "Session expired", null);
        return m;
    }

    private static Bad bad(String msg, String field) { return new Bad(400, msg, field); }

    private static Res error(int code, String msg, String field) {
        JsonObject o = new JsonObject();
        o.addProperty("message", msg);
        o.addProperty("statusCode", code);
        if (code == 400 || (code == 404 && field != null)) {
            JsonArray errs = new JsonArray();
            JsonObject e = new JsonObject();
            e.addProperty("message", msg);
            e.addProperty("field", field == null ? "" : field);
            errs.add(e);
            o.add("errors", errs);
        } else {
            o.add("errors", JsonNull.INSTANCE);
        }
        return json(code, o);
    }

    private static Res notFound(String msg) { return error(404, msg, "id"); }
    private static Res json(int code, JsonElement e) { return new Res(code, "application/json; charset=utf-8", GSON.toJson(e).getBytes(StandardCharsets.UTF_8)); }
    private static Res ok(JsonElement e) { return json(200, e); }
    private static Res noContent() { return new Res(204, null, new byte[0]); }
    private static Res html(String body) { return new Res(200, "text/html; charset=utf-8", body.getBytes(StandardCharsets.UTF_8)); }

    /** The CW envelope {"result","msg","data","flag"}. */
    private static Res jr(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("result", "OK");
        o.addProperty("msg", "");
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        o.addProperty("flag", "");
        return ok(o);
    }

    private static Res jrFail(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("result", "FAIL");
        o.addProperty("msg", msg);
        o.add("data", JsonNull.INSTANCE);
        o.addProperty("flag", "");
        return ok(o);
    }

    // ---------------------------------------------------------------- json helpers

    private static String s(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e == null || e.isJsonNull() ? "" : e.getAsString(); }
    private static String sn(JsonObject o, String k) { String v = s(o, k); return v.isEmpty() ? null : v; }
    private static long l(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e == null || e.isJsonNull() ? 0 : e.getAsLong(); }
    private static boolean b(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e != null && !e.isJsonNull() && e.getAsBoolean(); }
    private static JsonObject obj(JsonObject o, String k) { JsonElement e = o == null ? null : o.get(k); return e != null && e.isJsonObject() ? e.getAsJsonObject() : null; }

    private static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o.get(k);
        if (e == null || !e.isJsonArray()) { JsonArray a = new JsonArray(); o.add(k, a); return a; }
        return e.getAsJsonArray();
    }

    private static List<JsonObject> list(JsonObject o, String k) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(o, k)) out.add(e.getAsJsonObject());
        return out;
    }

    private static List<String> vals(JsonArray a) { List<String> out = new ArrayList<>(); a.forEach(e -> out.add(e.getAsString())); return out; }

    private static JsonArray strings(JsonArray a) { JsonArray out = new JsonArray(); a.forEach(e -> out.add(e.getAsString())); return out; }

    private static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    /** Seed keys "xxxDaysAgo" (or "daysAgo") become "xxxAt" (or "at") epoch millis relative to start-up. */
    private static void stampTimes(JsonElement e, long now) {
        if (e.isJsonArray()) { e.getAsJsonArray().forEach(x -> stampTimes(x, now)); return; }
        if (!e.isJsonObject()) return;
        JsonObject o = e.getAsJsonObject();
        for (String k : new ArrayList<>(o.keySet())) {
            if (k.endsWith("DaysAgo") || k.equals("daysAgo")) {
                String nk = k.equals("daysAgo") ? "at" : k.substring(0, k.length() - 7) + "At";
                o.addProperty(nk, now - (long) (o.get(k).getAsDouble() * DAY));
                o.remove(k);
            } else {
                stampTimes(o.get(k), now);
            }
        }
    }

    private static String dt(long ms) { return ms == 0 ? "" : DT.format(Instant.ofEpochMilli(ms).atZone(ZoneId.systemDefault())); }
    /** ISO local date-time, as the UFO API's payment rows carry it (UiUtils.inputDateFormat). */
    private static String iso(long ms) { return dt(ms).replace(' ', 'T'); }
    private static String date(long ms) { return ms == 0 ? "" : D.format(Instant.ofEpochMilli(ms).atZone(ZoneId.systemDefault())); }
    private static long now() { return System.currentTimeMillis(); }
    private static String digits(String s) { return s == null ? "" : s.replaceAll("\\D", ""); }

    private static JsonObject pageOf(List<JsonObject> all, int page, int size) {
        if (size <= 0) size = 20;
        if (page < 0) page = 0;
        int from = Math.min(all.size(), page * size), to = Math.min(all.size(), from + size);
        JsonArray content = new JsonArray();
        all.subList(from, to).forEach(content::add);
        int totalPages = (all.size() + size - 1) / size;
        return o("content", content, "last", page >= totalPages - 1, "totalElements", all.size(), "totalPages", totalPages,
                "number", page, "size", size, "first", page == 0, "numberOfElements", to - from);
    }

    private static JsonObject pageInfo(int pageNo, int totalCount, int size, String searchType) {
        return o("pageNo", pageNo, "totalPages", (totalCount + size - 1) / size, "totalCount", totalCount, "searchText", "", "searchType", searchType);
    }

    private static long nextId(List<JsonObject> items, String key) { return items.stream().mapToLong(x -> l(x, key)).max().orElse(0) + 1; }

    // ---------------------------------------------------------------- store queries

    private JsonObject member(long id) { return list(db, "members").stream().filter(m -> l(m, "memberId") == id).findFirst().orElse(null); }

    private JsonObject byLogin(String loginId) {
        return list(db, "members").stream().filter(m -> s(m, "loginId").equalsIgnoreCase(loginId == null ? "" : loginId.trim())).findFirst().orElse(null);
    }

    private long mid(JsonObject m) { return l(m, "memberId"); }

    private List<JsonObject> mine(String table, JsonObject me) {
        return list(db, table).stream().filter(x -> l(x, "memberId") == mid(me)).collect(Collectors.toList());
    }

    private JsonObject project(long id) { return list(db, "projects").stream().filter(p -> l(p, "projectId") == id).findFirst().orElse(null); }
    private JsonObject projectByTask(long taskId) { return list(db, "projects").stream().filter(p -> l(p, "taskId") == taskId).findFirst().orElse(null); }

    private JsonObject participation(JsonObject me, JsonObject p) {
        return mine("participations", me).stream().filter(x -> l(x, "projectId") == l(p, "projectId")).findFirst().orElse(null);
    }

    private JsonObject bookmark(JsonObject me, JsonObject p) {
        return mine("bookmarks", me).stream().filter(x -> l(x, "projectId") == l(p, "projectId")).findFirst().orElse(null);
    }

    private JsonObject earnedBadge(JsonObject me, long badgeId) {
        return list(me, "badges").stream().filter(x -> l(x, "id") == badgeId).findFirst().orElse(null);
    }

    private JsonObject badge(long id) { return list(db, "badges").stream().filter(x -> l(x, "id") == id).findFirst().orElse(null); }

    private String bankName(String code) { return list(db, "banks").stream().filter(x -> s(x, "code").equals(code)).map(x -> s(x, "name")).findFirst().orElse(""); }

    private String yymmdd(JsonObject m) { String b = s(m, "birthday"); return b.length() == 8 ? b.substring(2) : b; }

    private boolean matches(JsonObject me, JsonObject p) {
        for (JsonObject c : list(p, "conditions")) {
            List<String> vals = vals(arr(c, "values"));
            switch (s(c, "txKey")) {
                case "country": if (!vals.contains(s(me, "residence"))) return false; break;
                case "worker_badge": for (String v : vals) if (earnedBadge(me, Long.parseLong(v)) == null) return false; break;
                case "project_done":
                    for (String v : vals) {
                        JsonObject pp = project(Long.parseLong(v));
                        JsonObject part = pp == null ? null : participation(me, pp);
                        if (part == null || l(part, "allFinishedCount") == 0) return false;
                    }
                    break;
                default: break;
            }
        }
        return true;
    }

    private long projectDone(JsonObject p) {
        return list(db, "participations").stream().filter(x -> l(x, "projectId") == l(p, "projectId")).mapToLong(x -> l(x, "workEndCount")).sum();
    }

    private String supportPlatforms(JsonObject p) {
        List<String> pl = vals(arr(p, "platforms"));
        return java.util.stream.Stream.of("PC", "ANDROID", "IOS").filter(pl::contains).map(x -> x.toLowerCase()).collect(Collectors.joining(", "));
    }

    private long earned(JsonObject me) { return mine("earnings", me).stream().mapToLong(x -> l(x, "point")).sum(); }

    private long balance(JsonObject me) {
        return earned(me) - mine("payouts", me).stream().filter(x -> !"CANCEL".equals(s(x, "status"))).mapToLong(x -> l(x, "point")).sum();
    }

    /** Identity from a certification result: recvCert is Base64 of "name|phoneNo|yyyyMMdd", salt any non-empty text. */
    private static String[] identity(JsonObject body) {
        String cert = s(body, "recvCert"), salt = s(body, "salt");
        try {
            String[] parts = new String(Base64.getDecoder().decode(cert.replace('-', '+').replace('_', '/')), StandardCharsets.UTF_8).split("\\|");
            if (salt.isEmpty() || parts.length < 2 || parts[0].isBlank() || digits(parts[1]).isEmpty()) throw new IllegalArgumentException();
            return new String[]{parts[0].trim(), digits(parts[1]), parts.length > 2 ? digits(parts[2]) : ""};
        } catch (IllegalArgumentException e) {
            throw bad("Identity verification failed. Please try again.", "recvCert");
        }
    }

    private List<JsonObject> membersOf(String name, String phone) {
        return list(db, "members").stream().filter(m -> s(m, "name").equals(name) && digits(s(m, "phoneNo")).equals(digits(phone))
                && !"INTEGRATED".equals(s(m, "memberStatusCd"))).collect(Collectors.toList());
    }

    // ---------------------------------------------------------------- routes

    private void registerRoutes() {
        // launch / version / popup / deep link
        route("POST", "/app/android/launch-token", false, r -> ok(launch(r)));
        route("POST", "/api/app/launch/launch-andriod\\.api", false, r -> jr(launch(r)));
        route("GET", "/app/android/version/recommended", false, r -> ok(db.get("version")));
        route("GET", "/popup-support-mobile\\.api", false, this::popup);
        route("GET", "/cw/workspace/deep-link/project/check\\.api", true, this::deepLink);

        // login / logout / member
        route("POST", "/api/member/login\\.api", false, this::login);
        route("POST", "/api/member/logout\\.api", false, r -> {
            String mid = r.h("mid");
            if (mid != null && mid.matches("\\d+")) sessions.remove(Long.parseLong(mid));
            return jr(null);
        });
        route("GET", "/my", true, r -> ok(myInfo(r)));
        route("GET", "/api/member/get_member_setting\\.api", true, r -> jr(o("memberId", mid(r.me), "pushYn", l(r.me, "pushYn"))));
        route("POST", "/api/member/push_update\\.api", true, r -> {
            String v = r.q("pushYn");
            if (!"0".equals(v) && !"1".equals(v)) return jrFail("pushYn must be 0 or 1.");
            r.me.addProperty("pushYn", Integer.parseInt(v));
            return jr(null);
        });
        route("GET", "/api/member/get-member-birth\\.api", true, r -> ok(GSON.toJsonTree(s(r.me, "birthday"))));

        // sign-up and its look-ups
        route("GET", "/email/provider", false, r -> {
            JsonArray a = new JsonArray();
            arr(db, "emailDomains").forEach(d -> a.add(o("label", d.getAsString(), "value", d.getAsString())));
            return ok(a);
        });
        route("POST", "/accounts/check-email-duplication", false, r -> ok(o("result", byLogin(s(r.json(), "email")) != null)));
        route("POST", "/accounts/check-nickname-duplication", false, r -> {
            String n = s(r.json(), "nickname").trim();
            return ok(o("result", list(db, "members").stream().anyMatch(m -> s(m, "nickname").equalsIgnoreCase(n))));
        });
        route("POST", "/accounts/signup", false, this::signup);
        route("POST", "/signup", false, this::signup);
        route("GET", "/i18n-support/country\\.api", false, r -> {
            JsonArray a = new JsonArray();
            list(db, "countries").forEach(c -> { JsonObject x = c.deepCopy(); x.addProperty("countryCode", s(c, "code")); a.add(x); });
            return ok(a);
        });
        route("GET", "/i18n-support/city\\.api", false, r -> ok(byCountry("cities", r.q("countryCode"))));
        route("GET", "/i18n-support/timezone\\.api", false, r -> ok(byCountry("timezones", r.q("countryCode"))));
        route("GET", "/i18n-support/language\\.api", false, r -> ok(arr(db, "languages")));
        route("GET", "/about/(privacy-policy-required|privacy-policy-optional|receive-advertising-information|terms-use)/latest", false, r -> {
            JsonObject latest = list(db.getAsJsonObject("policies"), r.m.group(1)).stream().max(Comparator.comparingLong(x -> l(x, "version"))).orElse(null);
            return latest == null ? notFound("No published text") : ok(o("content", s(latest, "content")));
        });

        // find id / password
        route("GET", "/find-id", false, this::findIdByInfo);
        route("POST", "/find-id", false, r -> {
            String[] who = identity(r.json());
            return loginIds(membersOf(who[0], who[1]), false);
        });
        route("POST", "/account/existence", false, r -> {
            String[] who = identity(r.json());
            return ok(o("result", !membersOf(who[0], who[1]).isEmpty()));
        });
        route("PUT", "/reset-pw", false, this::temporaryPassword);
        route("POST", "/reset-pw", false, this::resetPassword);

        // duplicate accounts
        route("GET", "/duplicate-account", false, r -> {
            JsonArray a = new JsonArray();
            for (JsonObject m : integrationGroup(r.need("integrationToken")))
                a.add(o("badgeCount", arr(m, "badges").size(), "havingPoint", balance(m), "loginId", s(m, "loginId")));
            return ok(a);
        });
        route("POST", "/duplicate-account/integration", false, this::integrate);

        // work lists, bookmarks, matching, landing
        route("GET", "/work-styles", false, r -> ok(arr(db, "workStyles")));
        route("GET", "/work-platforms", false, r -> ok(arr(db, "workPlatforms")));
        route("GET", "/worker-projects", true, r -> workerProjects(r, false));
        route("GET", "/worker-inspection-projects", true, r -> workerProjects(r, true));
        route("GET", "/worker-projects/count", true, r -> {
            String type = r.need("type");
            long n = list(db, "projects").stream().filter(p -> !p.has("inspectionType") && !"ENDED".equals(s(p, "progress")) && ofType(type, p, r.me)).count();
            return ok(o("count", n));
        });
        route("POST", "/bookmarks", true, this::addBookmark);
        route("DELETE", "/bookmarks/(\\d+)", true, r -> {
            JsonArray all = arr(db, "bookmarks");
            for (int i = 0; i < all.size(); i++) {
                JsonObject x = all.get(i).getAsJsonObject();
                if (l(x, "id") == r.id(1) && l(x, "memberId") == mid(r.me)) { all.remove(i); return noContent(); }
            }
            return notFound("Bookmark not found.");
        });
        route("GET", "/projects/(\\d+)/matching-info", true, r -> {
            JsonObject p = project(r.id(1));
            return p == null ? notFound("Project not found.") : ok(matchingInfo(p));
        });
        route("GET", "/project/task/(\\d+)/landing-page", true, r -> {
            JsonObject p = projectByTask(r.id(1));
            if (p == null) return notFound("Task not found.");
            boolean use = b(p, "useLandingPage");
            return ok(o("useLandingPage", use, "lastUpdatedTimestamp", l(p, "modAt"), "templateUrl", use ? url() + "/landing/" + l(p, "taskId") : ""));
        });

        // my page
        route("GET", "/my/project-summary", true, this::projectSummary);
        route("GET", "/my/work-summary", true, r -> ok(workSummary(r.me)));
        route("GET", "/my/point-summary", true, r -> ok(o("sumPoint", earned(r.me), "usedPoint", balance(r.me))));
        route("GET", "/my/badge-count", true, r -> ok(o("count", arr(r.me, "badges").size())));
        route("GET", "/labeler/(\\d+)/profile/summary", true, r -> {
            if (r.id(1) != mid(r.me)) throw new Bad(403, "Not your profile", null);
            JsonObject j = obj(r.me, "jobs");
            return ok(o("profileImageUrl", sn(j, "profileImageUrl"), "profileStatus", j == null ? "TEMP_SAVE" : s(j, "profileStatus")));
        });
        route("GET", "/recruitment-application/(\\d+)/statistics", true, r -> {
            if (r.id(1) != mid(r.me)) throw new Bad(403, "Not your profile", null);
            JsonObject j = obj(r.me, "jobs");
            List<String> apps = j == null ? List.of() : vals(arr(j, "applications"));
            JsonObject out = new JsonObject();
            String[][] keys = {{"applyCancelCount", "APPLY_CANCEL"}, {"applyCompleteCount", "APPLY_COMPLETE"}, {"documentPassCount", "DOCUMENT_PASS"},
                    {"failureCount", "FAILURE"}, {"finalPassCount", "FINAL_PASS"}, {"screeningCount", "SCREENING"}};
            for (String[] k : keys) out.addProperty(k[0], apps.stream().filter(k[1]::equals).count());
            out.addProperty("totalCount", apps.size());
            return ok(out);
        });

        // points and payouts
        route("GET", "/point/payment-summary", true, r -> ok(paymentSummary(r.me)));
        route("GET", "/point/payments/status", true, r -> ok(o("isAvailableTime", payoutOpen(), "isPending", pending(r.me))));
        route("GET", "/point/payments", true, r -> {
            String status = r.q("status") == null ? "" : r.q("status");
            List<JsonObject> rows = payouts(r.me, status).stream().map(this::payoutView).collect(Collectors.toList());
            JsonObject page = pageOf(rows, r.num("page", 0), (int) l(cfg, "paymentPageSize"));
            page.addProperty("requestType", status);
            return ok(page);
        });
        route("POST", "/point/payments", true, r -> {
            JsonObject b = r.json();
            if (!b.has("point")) throw bad("Enter the amount to request.", "point");
            String err = createPayout(r.me, l(b, "point"));
            if (err != null) throw bad(err, "point");
            return noContent();
        });
        route("GET", "/api/point/service-enabled-check\\.api", true, r -> {
            String err = payoutCheck(r.me, l(cfg, "minPayout"));
            String online = s(r.me, "memberRegisterOnlineCd");
            return ok(o("isSaas", "SAAS".equals(online), "registerOnlineCd", online, "pointRequestEnabled", err == null,
                    "pointRequestErrorMessage", err == null ? "" : err, "isCW", "CW".equals(online)));
        });
        route("GET", "/api/point/change/point-change-list\\.api", true, this::pointChangeList);
        route("POST", "/api/point/change/point-change-save\\.api", true, r -> {
            JsonObject b = r.json();
            String err = createPayout(r.me, l(b, "point"));
            return err != null ? jrFail(err) : jr(GSON.toJsonTree(String.valueOf(l(list(db, "payouts").get(arr(db, "payouts").size() - 1), "id"))));
        });
        route("POST", "/api/member/point/member-work-info\\.api", true, r -> {
            List<JsonObject> parts = mine("participations", r.me);
            return jr(o("workend_cnt", sum(parts, "workEndCount"), "app_reject_cnt", sum(parts, "checkRejectCount"), "finished_cnt", sum(parts, "allFinishedCount")));
        });

        // deposit account and verifications
        route("GET", "/deposit-account", true, r -> ok(depositView(r.me)));
        route("PUT", "/deposit-account", true, this::putDeposit);
        route("DELETE", "/deposit-account", true, r -> {
            if (obj(r.me, "deposit") == null) return notFound("No deposit account is registered.");
            r.me.remove("deposit");
            r.me.remove("bankVerified");
            return noContent();
        });
        route("GET", "/banks", false, r -> ok(arr(db, "banks")));
        route("POST", "/auth/identification-number/verify", true, this::verifyIdNumber);
        route("POST", "/auth/bank-account/verify", true, this::verifyBank);
        route("GET", "/api/member/deposit_account\\.api", true, r -> {
            JsonObject d = obj(r.me, "deposit");
            if (d == null) return jr(o("accountNumber", "", "bankName", "", "branchCode", "", "branchName", "", "depositor", s(r.me, "name"), "dptId", mid(r.me),
                    "initDate", "", "memberId", mid(r.me), "updateDate", ""));
            return jr(o("accountNumber", s(d, "bankAccount"), "bankName", bankName(s(d, "bankCode")), "branchCode", "", "branchName", "",
                    "depositor", s(r.me, "name"), "dptId", mid(r.me), "initDate", date(l(d, "createdAt") == 0 ? l(d, "updatedAt") : l(d, "createdAt")),
                    "memberId", mid(r.me), "updateDate", date(l(d, "updatedAt"))));
        });
        route("POST", "/api/member/(create|update)_deposit_account\\.api", true, r -> {
            JsonObject b = r.json();
            String bank = s(b, "bankName").trim(), acc = digits(s(b, "accountNumber"));
            String code = list(db, "banks").stream().filter(x -> s(x, "name").equalsIgnoreCase(bank) || s(x, "code").equals(bank)).map(x -> s(x, "code")).findFirst().orElse(null);
            if (code == null) return jrFail("Unknown bank.");
            if (acc.length() < 10 || acc.length() > 14) return jrFail("Enter a valid account number.");
            if (!s(b, "depositor").trim().equals(s(r.me, "name"))) return jrFail("The depositor must be the member.");
            boolean create = r.m.group(1).equals("create");
            JsonObject d = obj(r.me, "deposit");
            if (create == (d != null)) return jrFail(create ? "A deposit account is already registered." : "No deposit account is registered.");
            if (d == null) { d = o("isLocal", true, "identificationNumber", "", "createdAt", now()); r.me.add("deposit", d); }
            d.addProperty("bankCode", code);
            d.addProperty("bankAccount", acc);
            d.addProperty("updatedAt", now());
            return jr(GSON.toJsonTree(code + "-" + acc));
        });

        // badges and ranking
        route("GET", "/my-badge", true, r -> {
            List<JsonObject> all = list(db, "badges").stream().map(bd -> badgeView(bd, r.me, false)).collect(Collectors.toList());
            all.sort(Comparator.comparing((JsonObject x) -> s(x, "givenAt").isEmpty()).thenComparing(x -> s(x, "givenAt"), Comparator.reverseOrder()));
            JsonArray a = new JsonArray();
            all.forEach(a::add);
            return ok(a);
        });
        route("GET", "/my-badge/(\\d+)", true, r -> {
            JsonObject bd = badge(r.id(1));
            return bd == null ? notFound("Badge not found.") : ok(badgeView(bd, r.me, true));
        });
        route("GET", "/badge-category", true, r -> ok(arr(db, "badgeCategories")));
        route("GET", "/api/main/ranking/ranking-list\\.api", true, this::ranking);

        // inquiries
        route("GET", "/qna", true, r -> {
            List<JsonObject> rows = myQna(r.me).stream().map(q -> qnaRow(q, r.me)).collect(Collectors.toList());
            return ok(pageOf(rows, r.num("page", 0), (int) l(cfg, "pageSize")));
        });
        route("GET", "/api/app/qna/list\\.api", true, r -> {
            List<JsonObject> all = myQna(r.me);
            int pageNo = Math.max(1, r.num("pageNo", 1)), size = 10;
            JsonArray rows = new JsonArray();
            all.stream().skip((long) (pageNo - 1) * size).limit(size).forEach(q -> {
                JsonObject p = project(l(q, "projectId"));
                rows.add(o("qnaId", l(q, "qnaId"), "questionTitle", s(q, "title"), "regDate", l(q, "at"), "modDate", Math.max(l(q, "at"), l(q, "modAt")),
                        "regUser", mid(r.me), "loginId", s(r.me, "loginId"), "projectId", l(q, "projectId"), "projectName", p == null ? "" : s(p, "projectName"),
                        "status", qnaStatus(q), "replyCount", arr(q, "replies").size()));
            });
            return jr(o("qnaList", rows, "pageInfo", pageInfo(pageNo, all.size(), size, "")));
        });
        route("GET", "/qna/(\\d+)\\.api", true, r -> {
            JsonObject q = qna(r.id(1), r.me);
            return q == null ? notFound("Inquiry not found.") : ok(qnaDetail(q));
        });
        route("GET", "/qna/(\\d+)/reply/list\\.api", true, r -> {
            JsonObject q = qna(r.id(1), r.me);
            if (q == null) return notFound("Inquiry not found.");
            JsonArray rows = new JsonArray();
            for (JsonObject rp : list(q, "replies")) {
                JsonObject p = project(l(q, "projectId"));
                JsonObject who = member(l(rp, "memberId"));
                rows.add(o("admin", b(rp, "admin"), "categoryName", categoryName(l(q, "categoryId")), "attachedFileList", files(s(rp, "fileIds")),
                        "projectName", p == null ? null : s(p, "projectName"), "qnaId", l(q, "qnaId"), "qnaTitle", s(q, "title"), "regDate", dt(l(rp, "at")),
                        "regMemberId", l(rp, "memberId"), "regMemberNickName", b(rp, "admin") ? "Admin" : who == null ? null : s(who, "nickname"),
                        "replyContent", s(rp, "content"), "replyId", l(rp, "replyId"), "status", qnaStatus(q)));
            }
            return ok(o("message", null, "result", o("list", rows), "statusCode", 200, "errors", null));
        });
        route("GET", "/qna/category/list\\.api", true, r -> {
            String lang = r.h("Accept-Language") == null ? "ko" : r.h("Accept-Language");
            JsonArray a = new JsonArray();
            list(db, "qnaCategories").forEach(c -> a.add(o("categoryCode", s(c, "categoryCode"), "categoryId", l(c, "categoryId"), "categoryName", s(c, "categoryName"),
                    "languageCode", lang, "orderNumber", l(c, "orderNumber"), "regDate", "", "use", true)));
            return ok(a);
        });
        route("POST", "/api/qna/create\\.api", true, r -> saveQna(r, true));
        route("POST", "/api/qna/modify\\.api", true, r -> saveQna(r, false));
        route("POST", "/qna/reply\\.api", true, r -> {
            JsonObject b = r.json();
            JsonObject q = qna(l(b, "qnaId"), r.me);
            if (q == null) return notFound("Inquiry not found.");
            if (s(b, "content").isBlank()) throw bad("Enter a reply.", "content");
            long id = list(db, "qna").stream().flatMap(x -> list(x, "replies").stream()).mapToLong(x -> l(x, "replyId")).max().orElse(0) + 1;
            arr(q, "replies").add(o("replyId", id, "memberId", mid(r.me), "admin", false, "content", s(b, "content"), "fileIds", s(b, "fileIds"), "at", now()));
            return ok(o("responseResult", "OK", "result", String.valueOf(id)));
        });
        route("POST", "/cw/file/upload\\.do", true, r -> {
            JsonObject b = r.json();
            JsonArray ids = new JsonArray();
            List<JsonObject> files = list(db, "files");
            long id = nextId(files, "fileId");
            for (String k : new String[]{"uploadFile", "addFile1", "addFile2"}) {
                JsonElement e = b.get(k);
                if (e == null || e.isJsonNull()) continue;
                int size = GSON.toJson(e).getBytes(StandardCharsets.UTF_8).length;
                arr(db, "files").add(o("fileId", id, "memberId", mid(r.me), "fileExt", "", "fileSize", size, "originFileName", k,
                        "regAt", now(), "storeFileName", "f" + id, "storeFilePath", "/files/f" + id));
                ids.add(String.valueOf(id++));
            }
            return ids.size() == 0 ? jrFail("No file was sent.") : jr(ids);
        });

        // legacy CW work lists
        route("GET", "/cw/workspace/mypage/work_list\\.api", true, r -> {
            int pageNo = Math.max(1, r.num("pageNo", 1)), size = 10;
            List<JsonObject> parts = mine("participations", r.me);
            JsonArray items = new JsonArray();
            parts.stream().skip((long) (pageNo - 1) * size).limit(size).forEach(x -> {
                JsonObject p = project(l(x, "projectId"));
                items.add(o("support_platforms", supportPlatforms(p), "project_creation_type", s(p, "projectCreationType"), "use_landing_page", b(p, "useLandingPage"),
                        "app_template", s(p, "appTemplate"), "task_name", s(p, "taskName"), "prj_idx", l(p, "taskId"), "work_end_cnt", l(x, "workEndCount"),
                        "check_rework_cnt", l(x, "checkReworkCount"), "mod_date", dt(l(p, "modAt")), "project_name", s(p, "projectName"),
                        "reject_cnt", l(x, "checkRejectCount"), "project_id", l(p, "projectId"), "all_finish_cnt", l(x, "allFinishedCount")));
            });
            return ok(o("item", items, "pageInfo", pageInfo(pageNo, parts.size(), size, "")));
        });
        route("GET", "/api/worker/inquiry/prj-(available|working|impossible)-list\\.api", true, this::legacyProjectList);
        route("GET", "/api/worker/inquiry/prj-working-count\\.api", true, r -> jr(GSON.toJsonTree((double) list(db, "projects").stream()
                .filter(p -> !p.has("inspectionType") && !"ENDED".equals(s(p, "progress")) && ofType("ONGOING", p, r.me)).count())));

        // signed upload URL, the upload target, the inbox gateway
        route("GET", "/cw/working/task/file-upload-surl\\.do", true, this::signedUrl);
        route("PUT", "/com/upload/([^/]+)/([^/]+)", false, r -> {
            JsonObject slot = uploadSlots.get(r.path);
            if (slot == null) throw new Bad(403, "SignatureDoesNotMatch", null);
            uploads.put(r.path, r.body);
            slot.addProperty("uploadedContentType", r.h("Content-Type"));
            slot.addProperty("size", r.body.length);
            slot.addProperty("uploadedAt", now());
            return ok(new JsonObject());
        });
        route("GET", "/com/upload/([^/]+)/([^/]+)", false, r -> {
            byte[] bytes = uploads.get(r.path);
            return bytes == null ? error(404, "NoSuchKey", null) : new Res(200, s(uploadSlots.get(r.path), "uploadedContentType"), bytes);
        });
        route("GET", "/gateway/(.+)", false, r -> {
            arr(db, "gatewayHits").add(o("path", r.m.group(1), "mid", r.h("mid"), "at", now()));
            return noContent();
        });

        // web pages of the main, my, co and jobs hosts (shown in web views; never 401/403)
        route("GET", "/callback/kmc", false, this::kmcPage);
        route("GET", "/|/app/(member|company|customer)/\\w+\\.do|/(member|policy|history|cs)(/[\\w-]+)*|/project/(entrance/\\w+|task/\\w+/worker|inspection/\\w+/\\w+)|/landing/\\d+|/popup/\\d+",
                false, this::page);
    }

    // ---------------------------------------------------------------- handlers: launch, login, member

    private JsonObject launch(Req r) {
        JsonObject b = r.json();
        String device = s(b, "deviceId");
        if (device.isBlank()) throw bad("deviceId is required.", "deviceId");
        String token = "lt-" + UUID.randomUUID();
        arr(db, "launches").add(o("deviceId", device, "launchToken", token, "appVer", s(b, "appVer"), "osCd", s(b, "osCd"), "model", s(b, "model"), "at", now()));
        return o("launchToken", token);
    }

    private Res popup(Req r) {
        long t = now();
        JsonObject p = list(db, "popups").stream().filter(x -> l(x, "fromAt") <= t && t <= l(x, "toAt")).max(Comparator.comparingLong(x -> l(x, "popupId"))).orElse(null);
        if (p == null) return ok(o("url", "", "popupId", 0, "exist", false, "handy", false));
        String path = s(p, "path");
        return ok(o("url", path.startsWith("/") ? url() + path : path, "popupId", l(p, "popupId"), "exist", true, "handy", b(p, "handy")));
    }

    private Res deepLink(Req r) {
        String task = r.q("taskId") == null ? "" : r.q("taskId");
        JsonObject p = task.matches("\\d+") ? projectByTask(Long.parseLong(task)) : null;
        if (p == null) return ok(o("redirectUrl", "", "msg", "The project does not exist or has ended.", "project", null, "loginId", s(r.me, "loginId")));
        JsonObject pr = o("supportPlatforms", supportPlatforms(p), "projectId", l(p, "projectId"), "taskId", l(p, "taskId"), "iosTemplate", null,
                "appTemplate", s(p, "appTemplate"), "modDate", dt(l(p, "modAt")), "projectCreationType", s(p, "projectCreationType"),
                "useLandingPage", b(p, "useLandingPage"), "taskName", s(p, "taskName"));
        return ok(o("redirectUrl", url() + "/project/task/" + l(p, "taskId") + "/worker", "msg", "", "project", pr, "loginId", s(r.me, "loginId")));
    }

    private Res login(Req r) {
        JsonObject b = r.json();
        String pw = s(b, "pw");
        JsonObject m = byLogin(s(b, "loginId"));
        if (m == null || pw.isEmpty() || !pw.equals(s(m, "pw"))) return jrFail("The ID or password is incorrect.");
        if ("INTEGRATED".equals(s(m, "memberStatusCd"))) return jrFail("This account was merged into " + s(m, "integratedTo") + ". Log in with that account.");
        if (!"NORMAL".equals(s(m, "memberStatusCd")) && !"DORMANT".equals(s(m, "memberStatusCd"))) return jrFail("This account cannot log in.");
        sessions.put(mid(m), o("deviceId", s(b, "deviceId"), "launchToken", s(b, "launchToken"), "at", now()));
        m.addProperty("lastLoginAt", now());
        JsonObject integ = obj(m, "integration");
        String integStatus = integ == null ? "" : s(integ, "status");
        String integratedTo = "";
        if (integ != null && arr(integ, "with").size() > 0) integratedTo = s(member(arr(integ, "with").get(0).getAsLong()), "loginId");
        return jr(o("memberId", mid(m), "memberNm", s(m, "name"), "pw", "", "loginId", s(m, "loginId"), "nickname", s(m, "nickname"),
                "regDivCd", s(m, "regDivCd"), "memberTypeCd", s(m, "memberTypeCd"), "memberTypeNm", s(m, "memberTypeNm"), "memberStatusCd", s(m, "memberStatusCd"),
                "intergratedNotiYn", integStatus.isEmpty() ? "N" : "Y", "intergratedStatus", integStatus, "residence1", s(m, "residence"),
                "hasCiKey", b(m, "hasCiKey"), "memberRegisterOnlineCd", s(m, "memberRegisterOnlineCd"), "isPwResetYn", b(m, "pwReset"), "isSnsPw", false,
                "pushYn", l(m, "pushYn"), "birthplace", s(m, "countryOfBirth"), "saasGroupName", "", "saasLogoFileRef", "", "logonViaPc", false,
                "residence", s(m, "residence"), "integrationStatus", integStatus, "integrationToken", integ == null ? "" : s(integ, "token"),
                "integratedTo", integratedTo));
    }

    private JsonObject myInfo(Req r) {
        JsonObject m = r.me;
        return o("memberId", mid(m), "loginId", s(m, "loginId"), "name", s(m, "name"), "nickname", s(m, "nickname"), "isRealName", b(m, "hasCiKey"),
                "isPwReset", b(m, "pwReset"), "hasResidence", !s(m, "residence").isEmpty(), "hasDeviceId", !s(sessions.get(mid(m)), "deviceId").isEmpty(),
                "memberRegisterOnlineCd", s(m, "memberRegisterOnlineCd"), "memberStatusCd", s(m, "memberStatusCd"), "memberClassCd", s(m, "memberClassCd"),
                "memberTypeCd", s(m, "memberTypeCd"), "lastLoginDate", dt(l(m, "lastLoginAt")));
    }

    private Res signup(Req r) {
        JsonObject b = r.json();
        String email = s(b, "email").trim(), nick = s(b, "nickname").trim(), pw = s(b, "password");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw bad("Enter a valid e-mail address.", "email");
        if (byLogin(email) != null) throw bad("This e-mail address is already registered.", "email");
        if (nick.isEmpty()) throw bad("Enter a nickname.", "nickname");
        if (list(db, "members").stream().anyMatch(m -> s(m, "nickname").equalsIgnoreCase(nick))) throw bad("This nickname is already in use.", "nickname");
        if (pw.length() < 8) throw bad("The password must have at least 8 characters.", "password");
        if (!pw.equals(s(b, "confirm"))) throw bad("The passwords do not match.", "confirm");
        if (!b(b, "termsAgree") || !b(b, "privateInfoAgree")) throw bad("You must agree to the required terms.", "termsAgree");
        String country = s(b, "countryOfResidence");
        if (list(db, "countries").stream().noneMatch(c -> s(c, "code").equals(country))) throw bad("Choose your country of residence.", "countryOfResidence");
        String[] who = s(b, "recvCert").isEmpty() ? null : identity(b);
        List<JsonObject> members = list(db, "members");
        JsonObject m = o("memberId", nextId(members, "memberId"), "loginId", email, "pw", pw, "name", who == null ? nick : who[0], "nickname", nick,
                "phoneNo", who == null ? "" : who[1], "birthday", who == null ? "" : who[2], "countryOfBirth", s(b, "countryOfBirth"),
                "cityOfBirth", s(b, "cityOfBirth"), "residence", country, "cityOfResidence", s(b, "cityOfResidence"), "zoneName", s(b, "zoneName"),
                "languageTag", s(b, "languageTag"), "regDivCd", "EMAIL", "memberTypeCd", "WORKER", "memberTypeNm", "Worker", "memberStatusCd", "NORMAL",
                "memberClassCd", "BRONZE", "memberRegisterOnlineCd", "ONLINE", "hasCiKey", who != null, "pwReset", false,
                "pushYn", b(b, "pushReceive") ? 1 : 0, "emailReceive", b(b, "emailReceive"), "smsReceive", b(b, "smsReceive"),
                "privateInfoAgreeOptional", b(b, "privateInfoAgreeOptional"), "createdAt", now(), "badges", new JsonArray(),
                "jobs", o("profileStatus", "TEMP_SAVE", "profileImageUrl", null, "applications", new JsonArray()));
        arr(db, "members").add(m);
        return ok(o("result", true));
    }

    private Res findIdByInfo(Req r) {
        String name = r.need("name").trim(), option = r.need("searchOption");
        List<JsonObject> found;
        if ("PHONE_NO".equals(option)) found = membersOf(name, r.need("phoneNo"));
        else if ("NICKNAME".equals(option)) {
            String nick = r.need("nickname").trim();
            found = list(db, "members").stream().filter(m -> s(m, "name").equals(name) && s(m, "nickname").equalsIgnoreCase(nick)
                    && !"INTEGRATED".equals(s(m, "memberStatusCd"))).collect(Collectors.toList());
        } else throw bad("Unknown search option.", "searchOption");
        return loginIds(found, true);
    }

    /** The ids found; a search without certification shows each id with its local part masked after 2 characters. */
    private Res loginIds(List<JsonObject> found, boolean masked) {
        if (found.isEmpty()) throw bad("No account matches the information you entered.", "name");
        JsonArray ids = new JsonArray();
        found.forEach(m -> ids.add(masked ? s(m, "loginId").replaceAll("(?<=^[^@]{2,64})[^@]", "*") : s(m, "loginId")));
        return ok(o("loginIds", ids));
    }

    /** PUT /reset-pw: when the details match, a temporary password replaces the old one and is "mailed" (outbox). */
    private Res temporaryPassword(Req r) {
        JsonObject b = r.json();
        JsonObject m = byLogin(s(b, "email"));
        boolean match = m != null && s(m, "name").equals(s(b, "name").trim()) && ("NICKNAME".equals(s(b, "searchOption"))
                ? s(m, "nickname").equalsIgnoreCase(s(b, "nickname").trim()) : digits(s(m, "phoneNo")).equals(digits(s(b, "phoneNo"))));
        if (!match) return ok(o("result", false));
        StringBuilder tmp = new StringBuilder();
        String abc = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789";
        for (int i = 0; i < 10; i++) tmp.append(abc.charAt(RND.nextInt(abc.length())));
        m.addProperty("pw", tmp.toString());
        m.addProperty("pwReset", true);
        arr(db, "outbox").add(o("to", s(m, "loginId"), "subject", "Temporary password", "body", tmp.toString(), "at", now()));
        return ok(o("result", true));
    }

    private Res resetPassword(Req r) {
        JsonObject b = r.json();
        String[] who = identity(b);
        List<JsonObject> found = membersOf(who[0], who[1]);
        if (found.isEmpty()) throw bad("No account matches your identity.", "recvCert");
        String pw = s(b, "password");
        if (pw.length() < 8) throw bad("The password must have at least 8 characters.", "password");
        if (!pw.equals(s(b, "confirm"))) throw bad("The passwords do not match.", "confirm");
        for (JsonObject m : found) { m.addProperty("pw", pw); m.addProperty("pwReset", false); }
        return ok(o("message", "Your password has been changed."));
    }

    private List<JsonObject> integrationGroup(String token) {
        JsonObject owner = list(db, "members").stream().filter(m -> {
            JsonObject i = obj(m, "integration");
            return i != null && s(i, "token").equals(token) && ("READY".equals(s(i, "status")) || "REQUEST".equals(s(i, "status")));
        }).findFirst().orElse(null);
        if (owner == null || token.isEmpty()) throw bad("The integration token is invalid or has expired.", "integrationToken");
        List<JsonObject> group = new ArrayList<>();
        group.add(owner);
        arr(obj(owner, "integration"), "with").forEach(e -> { JsonObject m = member(e.getAsLong()); if (m != null) group.add(m); });
        return group;
    }

    /** Merges every account of the group into integratedTo: points, payouts, work, bookmarks, inquiries and badges move. */
    private Res integrate(Req r) {
        JsonObject b = r.json();
        List<JsonObject> group = integrationGroup(s(b, "integrationToken"));
        if (!b(b, "agreement")) throw bad("You must agree to merge the accounts.", "agreement");
        JsonObject target = group.stream().filter(m -> s(m, "loginId").equalsIgnoreCase(s(b, "integratedTo"))).findFirst().orElse(null);
        if (target == null) throw bad("Choose one of the listed accounts.", "integratedTo");
        for (JsonObject m : group) {
            m.remove("integration");
            if (m == target) continue;
            for (String table : new String[]{"earnings", "payouts", "participations", "bookmarks", "qna"})
                for (JsonObject x : list(db, table)) if (l(x, "memberId") == mid(m)) x.addProperty("memberId", mid(target));
            for (JsonObject bd : list(m, "badges")) if (earnedBadge(target, l(bd, "id")) == null) arr(target, "badges").add(bd);
            m.add("badges", new JsonArray());
            m.addProperty("memberStatusCd", "INTEGRATED");
            m.addProperty("integratedTo", s(target, "loginId"));
            sessions.remove(mid(m));
        }
        return ok(o("result", true));
    }

    private JsonArray byCountry(String table, String country) {
        JsonArray a = new JsonArray();
        list(db, table).stream().filter(x -> country == null || country.isEmpty() || s(x, "countryCode").equals(country)).forEach(a::add);
        return a;
    }

    // ---------------------------------------------------------------- handlers: work

    private boolean ofType(String type, JsonObject p, JsonObject me) {
        switch (type) {
            case "ONGOING": return participation(me, p) != null;
            case "AVAILABLE": return participation(me, p) == null && matches(me, p);
            case "NOT_MATCHING": return !matches(me, p);
            case "BOOKMARK": return bookmark(me, p) != null;
            default: throw bad("Unknown project type " + type, "type");
        }
    }

    private JsonObject workProject(JsonObject p, JsonObject me) {
        JsonObject part = participation(me, p), bm = bookmark(me, p);
        boolean matching = matches(me, p), running = "RUNNING".equals(s(p, "progress")) || "CHECK_ONLY".equals(s(p, "progress"));
        long total = l(p, "totalCount");
        String style = list(db, "workStyles").stream().filter(w -> l(w, "workStyleGroupId") == l(p, "workStyleGroupId")).map(w -> s(w, "label")).findFirst().orElse("");
        return o("projectId", l(p, "projectId"), "taskId", l(p, "taskId"), "projectName", s(p, "projectName"), "projectDesc", s(p, "projectDesc"),
                "projectCreationType", s(p, "projectCreationType"), "workStyleGroupId", l(p, "workStyleGroupId"), "workStyleLabel", style,
                "workerReward", l(p, "workerReward"), "pointAlterMsg", s(p, "pointAlterMsg"), "availablePlatforms", strings(arr(p, "platforms")),
                "projectProgress", s(p, "progress"), "progressRate", total == 0 ? 0 : Math.min(100, projectDone(p) * 100 / total),
                "useLandingPage", b(p, "useLandingPage"), "useAgreement", b(p, "useAgreement"), "bookmarkId", bm == null ? null : l(bm, "id"),
                "canAssign", matching && running && total > projectDone(p), "isAssigned", part != null, "isMatching", matching,
                "checkRejectCount", l(part, "checkRejectCount"), "startDateTime", dt(l(p, "startAt")), "modDateTime", dt(l(p, "modAt")),
                "workCount", l(part, "workCount"), "lastTrialState", sn(part, "lastTrialState"), "inspectionTarget", sn(p, "inspectionTarget"),
                "inspectionType", sn(p, "inspectionType"), "inspectionRewardPoint", l(p, "inspectionRewardPoint"), "isdim", false, "isChecked", false);
    }

    private Res workerProjects(Req r, boolean inspection) {
        String type = r.need("type"), order = r.q("order") == null ? "LATEST" : r.q("order");
        String text = r.q("searchText") == null ? "" : r.q("searchText").trim().toLowerCase();
        boolean ended = "true".equals(r.q("includesEndedProject"));
        Set<Long> styles = r.qs("workStyleGroupIds").stream().map(Long::parseLong).collect(Collectors.toSet());
        Set<String> platforms = new LinkedHashSet<>(r.qs("workPlatforms"));
        String inspType = r.q("inspectionType") == null ? "" : r.q("inspectionType");
        Set<String> targets = new LinkedHashSet<>(r.qs("inspectionTarget"));
        List<JsonObject> rows = list(db, "projects").stream()
                .filter(p -> inspection == p.has("inspectionType"))
                .filter(p -> !inspection || inspType.isEmpty() || s(p, "inspectionType").equals(inspType))
                .filter(p -> !inspection || targets.isEmpty() || targets.contains(s(p, "inspectionTarget")))
                .filter(p -> ended || !"ENDED".equals(s(p, "progress")))
                .filter(p -> styles.isEmpty() || styles.contains(l(p, "workStyleGroupId")))
                .filter(p -> platforms.isEmpty() || vals(arr(p, "platforms")).stream().anyMatch(platforms::contains))
                .filter(p -> text.isEmpty() || (s(p, "projectName") + " " + s(p, "projectDesc")).toLowerCase().contains(text))
                .filter(p -> ofType(type, p, r.me))
                .sorted("POINT_DESC".equals(order)
                        ? Comparator.comparingLong((JsonObject p) -> l(p, inspection ? "inspectionRewardPoint" : "workerReward")).reversed()
                        : Comparator.comparingLong((JsonObject p) -> l(p, "startAt")).reversed())
                .map(p -> workProject(p, r.me)).collect(Collectors.toList());
        JsonObject page = pageOf(rows, r.num("page", 0), r.num("size", 20));
        page.addProperty("requestType", type);
        return ok(page);
    }

    private Res addBookmark(Req r) {
        JsonObject b = r.json();
        if (!"PROJECT".equals(s(b, "type"))) throw bad("Only projects can be bookmarked.", "type");
        JsonObject p = project(l(b, "refId"));
        if (p == null) return notFound("Project not found.");
        if (bookmark(r.me, p) != null) throw bad("This project is already bookmarked.", "refId");
        long id = nextId(list(db, "bookmarks"), "id");
        arr(db, "bookmarks").add(o("id", id, "memberId", mid(r.me), "projectId", l(p, "projectId"), "at", now()));
        return ok(o("id", id, "projectId", l(p, "projectId"), "projectName", s(p, "projectName")));
    }

    private JsonObject matchingInfo(JsonObject p) {
        JsonArray basic = new JsonArray(), projects = new JsonArray(), group = new JsonArray();
        long txId = 1;
        for (JsonObject c : list(p, "conditions")) {
            String key = s(c, "txKey");
            JsonArray values = new JsonArray();
            for (JsonElement v : arr(c, "values")) {
                String code = v.getAsString();
                String name = code, desc = "";
                if (key.equals("country")) name = list(db, "countries").stream().filter(x -> s(x, "code").equals(code)).map(x -> s(x, "name")).findFirst().orElse(code);
                if (key.equals("worker_badge")) { JsonObject bd = badge(Long.parseLong(code)); name = s(bd, "name"); desc = s(bd, "howGet"); }
                if (key.equals("project_done")) name = s(project(Long.parseLong(code)), "projectName");
                values.add(o("code", code, "name", name, "desc", desc));
            }
            String txName = key.equals("country") ? "Country of residence" : key.equals("worker_badge") ? "Badge" : "Finished project";
            JsonObject seg = o("txId", txId++, "txKey", key, "txName", txName, "operation", key.equals("country") ? " = " : " : ", "txValue", values);
            (key.equals("project_done") ? projects : basic).add(seg);
        }
        return o("projectId", l(p, "projectId"), "projectName", s(p, "projectName"),
                "segmentBasic", wrap2(basic), "segmentProjects", wrap2(projects), "segmentGroup", group);
    }

    private static JsonArray wrap2(JsonArray segs) {
        JsonArray out = new JsonArray();
        if (segs.size() == 0) return out;
        JsonArray mid = new JsonArray();
        mid.add(segs);
        out.add(mid);
        return out;
    }

    private Res projectSummary(Req r) {
        String type = r.need("type");
        if (!List.of("WORK", "TUTORIAL", "QUALIFYING_EXAM").contains(type)) throw bad("Unknown summary type " + type, "type");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject x : mine("participations", r.me)) {
            JsonObject p = project(l(x, "projectId"));
            String it = s(p, "inspectionType");
            if (!(type.equals("WORK") ? it.isEmpty() || it.equals("WORK") : it.equals(type))) continue;
            JsonObject bm = bookmark(r.me, p);
            rows.add(o("projectId", l(p, "projectId"), "taskId", l(p, "taskId"), "taskState", "ENDED".equals(s(p, "progress")) ? "END" : s(x, "taskState"),
                    "projectName", s(p, "projectName"), "projectDesc", s(p, "projectDesc"), "projectCreationType", s(p, "projectCreationType"),
                    "availablePlatforms", strings(arr(p, "platforms")), "projectProgress", s(p, "progress"), "useLandingPage", b(p, "useLandingPage"),
                    "bookmarkId", bm == null ? null : l(bm, "id"), "totalCount", l(p, "totalCount"), "remainingCount", Math.max(0, l(p, "totalCount") - projectDone(p)),
                    "workCount", l(x, "workCount"), "workIngCount", l(x, "workIngCount"), "workEndCount", l(x, "workEndCount"),
                    "checkIngCount", l(x, "checkIngCount"), "checkRejectCount", l(x, "checkRejectCount"), "checkReworkCount", l(x, "checkReworkCount"),
                    "checkEndCount", l(x, "checkEndCount"), "allFinishedCount", l(x, "allFinishedCount"), "startDateTime", dt(l(p, "startAt")),
                    "modDateTime", dt(l(p, "modAt")), "lastTrialState", sn(x, "lastTrialState"), "inspectionTarget", sn(p, "inspectionTarget"),
                    "inspectionType", sn(p, "inspectionType"), "isdim", false, "isChecked", false, "modAt", l(p, "modAt")));
        }
        rows.sort(Comparator.comparingLong((JsonObject x) -> l(x, "modAt")).reversed());
        rows.forEach(x -> x.remove("modAt"));
        return ok(pageOf(rows, r.num("page", 0), r.num("size", 20)));
    }

    private static long sum(List<JsonObject> rows, String k) { return rows.stream().mapToLong(x -> l(x, k)).sum(); }

    private JsonObject workSummary(JsonObject me) {
        List<JsonObject> parts = mine("participations", me);
        long ongoing = parts.stream().map(x -> project(l(x, "projectId"))).filter(p -> !p.has("inspectionType") && !"ENDED".equals(s(p, "progress"))).count();
        return o("workCount", ongoing, "workEndCount", sum(parts, "workEndCount"), "checkRejectCount", sum(parts, "checkRejectCount"),
                "checkEndCount", sum(parts, "checkEndCount"), "allFinishedCount", sum(parts, "allFinishedCount"));
    }

    private Res legacyProjectList(Req r) {
        String type = Map.of("available", "AVAILABLE", "working", "ONGOING", "impossible", "NOT_MATCHING").get(r.m.group(1));
        String sort = r.q("sort") == null ? "" : r.q("sort");
        int offset = Math.max(0, r.num("offset", 0)), rows = r.num("rowSize", 10);
        JsonArray out = new JsonArray();
        list(db, "projects").stream().filter(p -> !p.has("inspectionType") && ofType(type, p, r.me))
                .sorted(sort.toUpperCase().contains("POINT") ? Comparator.comparingLong((JsonObject p) -> l(p, "workerReward")).reversed()
                        : Comparator.comparingLong((JsonObject p) -> l(p, "startAt")).reversed())
                .skip(offset).limit(rows).forEach(p -> {
                    JsonObject part = participation(r.me, p);
                    String iso = DateTimeFormatter.ISO_INSTANT.format(Instant.ofEpochMilli(l(p, "startAt")));
                    String isoMod = DateTimeFormatter.ISO_INSTANT.format(Instant.ofEpochMilli(l(p, "modAt")));
                    JsonObject task = o("taskId", l(p, "taskId"), "taskName", s(p, "taskName"), "projectId", l(p, "projectId"), "projectName", s(p, "projectName"),
                            "workStateCd", part == null ? "READY" : s(part, "taskState"), "checkStateCd", l(part, "checkIngCount") > 0 ? "CHECKING" : "NONE",
                            "sourceLength", 0, "sourceSize", 0, "useYn", true, "regUser", 0, "regDate", iso, "modUser", 0, "modDate", isoMod,
                            "totalProgressRate", l(p, "totalCount") == 0 ? 0 : Math.min(100, projectDone(p) * 100 / l(p, "totalCount")),
                            "myRejectNumber", l(part, "checkRejectCount"), "taskProgressCd", s(p, "progress"), "point", l(p, "workerReward"));
                    JsonArray tasks = new JsonArray();
                    tasks.add(task);
                    out.add(o("projectId", l(p, "projectId"), "projectName", s(p, "projectName"), "projectDesc", s(p, "projectDesc"),
                            "startDate", date(l(p, "startAt")), "workerReward", l(p, "workerReward"), "regUser", 0, "regDate", dt(l(p, "startAt")),
                            "modDate", dt(l(p, "modAt")), "tasks", tasks, "task", task, "taskIdxList", String.valueOf(l(p, "taskId")),
                            "taskNameList", s(p, "taskName"), "typeName", s(workProject(p, r.me), "workStyleLabel"), "appTemplate", s(p, "appTemplate"),
                            "supportPlatforms", supportPlatforms(p), "involed", part == null ? 0 : 1, "projectCreationType", s(p, "projectCreationType"),
                            "useLandingPage", b(p, "useLandingPage"), "taskIdxRealList", List.of(String.valueOf(l(p, "taskId"))),
                            "taskNameRealList", List.of(s(p, "taskName"))));
                });
        return jr(o("projects", out, "defaultRowSize", rows));
    }

    // ---------------------------------------------------------------- handlers: points, deposit account

    private boolean payoutOpen() {
        int h = LocalDateTime.now().getHour();
        return h >= l(cfg, "payoutOpenHour") && h < l(cfg, "payoutCloseHour");
    }

    private boolean pending(JsonObject me) { return mine("payouts", me).stream().anyMatch(x -> "STANDBY".equals(s(x, "status"))); }

    private List<JsonObject> payouts(JsonObject me, String status) {
        return mine("payouts", me).stream().filter(x -> status.isEmpty() || s(x, "status").equals(status))
                .sorted(Comparator.comparingLong((JsonObject x) -> l(x, "requestAt")).reversed()).collect(Collectors.toList());
    }

    private long tax(JsonObject x) { return x.has("tax") ? l(x, "tax") : (long) Math.floor(l(x, "point") * cfg.get("taxRate").getAsDouble()); }

    private JsonObject payoutView(JsonObject x) {
        String st = s(x, "status");
        return o("name", s(x, "name"), "bankAccount", s(x, "bankAccount"), "bankName", bankName(s(x, "bankCode")), "point", l(x, "point"),
                "tax", tax(x), "status", st, "isCancel", "CANCEL".equals(st), "requestDateTime", iso(l(x, "requestAt")),
                "cancelDateTime", iso(l(x, "cancelAt")), "transferDateTime", iso(l(x, "requestAt") + l(cfg, "transferDays") * DAY),
                "completeDateTime", iso(l(x, "completeAt")), "cancelDesc", s(x, "cancelDesc"));
    }

    private JsonObject paymentSummary(JsonObject me) {
        LocalDate today = LocalDate.now();
        long month = mine("payouts", me).stream().filter(x -> !"CANCEL".equals(s(x, "status"))).filter(x -> {
            LocalDate d = Instant.ofEpochMilli(l(x, "requestAt")).atZone(ZoneId.systemDefault()).toLocalDate();
            return d.getYear() == today.getYear() && d.getMonth() == today.getMonth();
        }).mapToLong(x -> l(x, "point")).sum();
        List<Long> paid = mine("payouts", me).stream().filter(x -> "COMPLETE".equals(s(x, "status"))).map(x -> l(x, "completeAt")).sorted().collect(Collectors.toList());
        return o("usedPoint", balance(me), "monthlyPaidPoint", month, "firstPaidDate", paid.isEmpty() ? "" : date(paid.get(0)),
                "latestPaidDate", paid.isEmpty() ? "" : date(paid.get(paid.size() - 1)));
    }

    /** Why a payout of this amount is refused right now, or null. */
    private String payoutCheck(JsonObject me, long point) {
        if (obj(me, "deposit") == null) return "Register a deposit account before requesting a payout.";
        if (pending(me)) return "A payout request is already waiting to be processed.";
        if (!payoutOpen()) return "Payouts cannot be requested at this time.";
        if (point < l(cfg, "minPayout")) return "The minimum payout is " + l(cfg, "minPayout") + " points.";
        if (point > balance(me)) return "The requested amount exceeds your available points (" + balance(me) + ").";
        return null;
    }

    private String createPayout(JsonObject me, long point) {
        String err = payoutCheck(me, point);
        if (err != null) return err;
        JsonObject d = obj(me, "deposit");
        JsonObject x = o("id", nextId(list(db, "payouts"), "id"), "memberId", mid(me), "point", point, "status", "STANDBY", "requestAt", now(),
                "bankCode", s(d, "bankCode"), "bankAccount", s(d, "bankAccount"), "name", s(me, "name"));
        x.addProperty("tax", tax(x));
        arr(db, "payouts").add(x);
        return null;
    }

    private Res pointChangeList(Req r) {
        String type = r.q("searchType") == null ? "" : r.q("searchType");
        String status = "ALL".equalsIgnoreCase(type) ? "" : type;
        int pageNo = Math.max(1, r.num("pageNo", 1)), size = 10;
        List<JsonObject> all = payouts(r.me, ""), rows = payouts(r.me, status);
        JsonArray list = new JsonArray();
        long n = (long) (pageNo - 1) * size;
        for (JsonObject x : rows.stream().skip(n).limit(size).collect(Collectors.toList())) {
            list.add(o("rownum", ++n, "regDate", l(x, "requestAt"), "point", l(x, "point"), "bankCd", s(x, "bankCode"), "tax", tax(x),
                    "bankNm", bankName(s(x, "bankCode")), "accNum", s(x, "bankAccount"), "accCustomer", s(x, "name"),
                    "completeDate", x.has("completeAt") ? l(x, "completeAt") : null, "pointStateCd", s(x, "status"), "requestDate", l(x, "requestAt"),
                    "transferDate", l(x, "requestAt") + l(cfg, "transferDays") * DAY, "cancelYn", "CANCEL".equals(s(x, "status")),
                    "cancelDesc", sn(x, "cancelDesc"), "cancelDate", x.has("cancelAt") ? l(x, "cancelAt") : null));
        }
        JsonObject count = o("cancelCount", all.stream().filter(x -> "CANCEL".equals(s(x, "status"))).count(), "count", all.size(),
                "standByCount", all.stream().filter(x -> "STANDBY".equals(s(x, "status"))).count(), "page", pageNo,
                "completeCount", all.stream().filter(x -> "COMPLETE".equals(s(x, "status"))).count());
        return jr(o("list", list, "page", pageInfo(pageNo, rows.size(), size, type), "count", count));
    }

    private static String maskId(String idn) { return idn.length() < 7 ? idn : idn.substring(0, 7) + "*".repeat(idn.length() - 7); }

    private JsonObject depositView(JsonObject me) {
        JsonObject d = obj(me, "deposit");
        return o("bankCode", s(d, "bankCode"), "bankName", bankName(s(d, "bankCode")), "bankAccount", s(d, "bankAccount"), "name", s(me, "name"),
                "isLocal", d == null || b(d, "isLocal"), "birthday", yymmdd(me), "identificationNumber", maskId(s(d, "identificationNumber")),
                "isAuthorized", d != null && !s(d, "bankCode").isEmpty(), "updatedDateTime", d == null ? null : dt(l(d, "updatedAt")));
    }

    private Res verifyIdNumber(Req r) {
        JsonObject b = r.json();
        String idn = digits(s(b, "identificationNumber"));
        if (!s(b, "name").trim().equals(s(r.me, "name"))) throw bad("The name does not match the member's name.", "name");
        char g = idn.length() == 13 ? idn.charAt(6) : '0';
        boolean local = b(b, "isLocal");
        if (idn.length() != 13 || !idn.startsWith(yymmdd(r.me)) || (local ? g < '1' || g > '4' : g < '5' || g > '8'))
            throw bad("The identification number is not valid.", "identificationNumber");
        r.me.addProperty("idVerified", idn);
        return noContent();
    }

    private Res verifyBank(Req r) {
        JsonObject b = r.json();
        String acc = digits(s(b, "bankAccount"));
        if (!s(b, "name").trim().equals(s(r.me, "name"))) throw bad("The account holder does not match the member's name.", "name");
        if (!digits(s(b, "birthday")).equals(yymmdd(r.me)) && !digits(s(b, "birthday")).equals(s(r.me, "birthday")))
            throw bad("The date of birth does not match.", "birthday");
        if (bankName(s(b, "bankCode")).isEmpty()) throw bad("Choose a bank.", "bankCode");
        if (acc.length() < 10 || acc.length() > 14) throw bad("The account number is not valid.", "bankAccount");
        r.me.addProperty("bankVerified", s(b, "bankCode") + ":" + acc);
        return noContent();
    }

    private Res putDeposit(Req r) {
        JsonObject b = r.json(), d = obj(r.me, "deposit");
        String idn = s(b, "identificationNumber"), acc = digits(s(b, "bankAccount")), code = s(b, "bankCode");
        boolean idOk = digits(idn).equals(s(r.me, "idVerified")) && !idn.isEmpty()
                || d != null && (idn.equals(s(d, "identificationNumber")) || idn.equals(maskId(s(d, "identificationNumber"))));
        if (!idOk) throw bad("Verify your identification number first.", "identificationNumber");
        if (!(code + ":" + acc).equals(s(r.me, "bankVerified"))) throw bad("Verify the bank account first.", "bankAccount");
        if (!s(b, "name").trim().equals(s(r.me, "name"))) throw bad("The account holder does not match the member's name.", "name");
        JsonObject nd = o("bankCode", code, "bankAccount", acc, "isLocal", b(b, "isLocal"),
                "identificationNumber", digits(idn).length() == 13 ? digits(idn) : s(d, "identificationNumber"),
                "createdAt", d == null ? now() : l(d, "createdAt"), "updatedAt", now());
        r.me.add("deposit", nd);
        return ok(depositView(r.me));
    }

    // ---------------------------------------------------------------- handlers: badges, ranking, inquiries

    private JsonObject badgeView(JsonObject bd, JsonObject me, boolean detail) {
        JsonObject got = earnedBadge(me, l(bd, "id"));
        JsonObject o = o("id", l(bd, "id"), "name", s(bd, "name"), "nameShort", s(bd, "nameShort"), "category", s(bd, "category"),
                "givenAt", got == null ? "" : date(l(got, "givenAt")), "icon", "/img/badge/" + l(bd, "id") + ".png");
        if (detail) {
            long related = list(db, "projects").stream().filter(p -> list(p, "conditions").stream().anyMatch(c -> "worker_badge".equals(s(c, "txKey"))
                    && vals(arr(c, "values")).contains(String.valueOf(l(bd, "id"))))).count();
            o.addProperty("content", s(bd, "content"));
            o.addProperty("howGet", s(bd, "howGet"));
            o.addProperty("link", s(bd, "link"));
            o.addProperty("relatedPrjCnt", related);
        }
        return o;
    }

    /** type 0: all time, 1: last 30 days, 2: last 7 days; ranked by points earned in the period. */
    private Res ranking(Req r) {
        int type = r.num("type", 0);
        if (type < 0 || type > 2) return jrFail("Unknown ranking type.");
        long since = type == 0 ? Long.MIN_VALUE : now() - (type == 1 ? 30 : 7) * DAY;
        Map<Long, List<JsonObject>> by = list(db, "earnings").stream().filter(e -> l(e, "at") >= since)
                .collect(Collectors.groupingBy(e -> l(e, "memberId"), LinkedHashMap::new, Collectors.toList()));
        List<Map.Entry<Long, List<JsonObject>>> ranked = new ArrayList<>(by.entrySet());
        ranked.sort(Comparator.comparingLong((Map.Entry<Long, List<JsonObject>> e) -> sum(e.getValue(), "point")).reversed());
        JsonArray rows = new JsonArray();
        int rank = 0;
        for (Map.Entry<Long, List<JsonObject>> e : ranked) {
            JsonObject m = member(e.getKey());
            if (m == null || !"NORMAL".equals(s(m, "memberStatusCd"))) continue;
            String login = s(m, "loginId");
            String masked = login.substring(0, Math.min(3, login.indexOf('@') < 0 ? login.length() : login.indexOf('@'))) + "***";
            JsonObject j = obj(m, "jobs");
            rows.add(o("rownum", ++rank, "taskCount", sum(e.getValue(), "taskCount"),
                    "projectCount", e.getValue().stream().map(x -> l(x, "projectId")).distinct().count(), "memberTypeCd", s(m, "memberTypeCd"),
                    "emailId", masked, "sumPoint", sum(e.getValue(), "point"), "memberId", String.valueOf(e.getKey()), "image", s(j, "profileImageUrl")));
        }
        return jr(GSON.toJsonTree(GSON.toJson(o("ranking", rows))));
    }

    private List<JsonObject> myQna(JsonObject me) {
        List<JsonObject> all = mine("qna", me);
        all.sort(Comparator.comparingLong((JsonObject q) -> l(q, "at")).reversed());
        return all;
    }

    private JsonObject qna(long id, JsonObject me) {
        return list(db, "qna").stream().filter(q -> l(q, "qnaId") == id && (l(q, "memberId") == mid(me) || b(q, "open"))).findFirst().orElse(null);
    }

    private static String qnaStatus(JsonObject q) { return list(q, "replies").stream().anyMatch(x -> b(x, "admin")) ? "COMPLETE" : "WAITING"; }

    private String categoryName(long id) { return list(db, "qnaCategories").stream().filter(c -> l(c, "categoryId") == id).map(c -> s(c, "categoryName")).findFirst().orElse(""); }

    private JsonArray files(String ids) {
        JsonArray out = new JsonArray();
        for (String id : ids.split(",")) {
            if (!id.trim().matches("\\d+")) continue;
            list(db, "files").stream().filter(f -> l(f, "fileId") == Long.parseLong(id.trim())).findFirst().ifPresent(f ->
                    out.add(o("fileExt", s(f, "fileExt"), "fileId", l(f, "fileId"), "fileSize", l(f, "fileSize"), "originFileName", s(f, "originFileName"),
                            "regDate", dt(l(f, "regAt")), "storeFileName", s(f, "storeFileName"), "storeFilePath", s(f, "storeFilePath"))));
        }
        return out;
    }

    private JsonObject qnaRow(JsonObject q, JsonObject me) {
        String st = qnaStatus(q);
        return o("canView", true, "categoryName", categoryName(l(q, "categoryId")), "existAttachedFile", files(s(q, "fileIds")).size() > 0,
                "isOpen", b(q, "open"), "qnaId", l(q, "qnaId"), "regDate", dt(l(q, "at")), "regMemberNickName", s(me, "nickname"),
                "replyCount", arr(q, "replies").size(), "status", st, "statusMessageKey", "qna.status." + st.toLowerCase(), "title", s(q, "title"),
                "isFileIV", false, "isCommentIV", false);
    }

    private JsonObject qnaDetail(JsonObject q) {
        JsonObject m = member(l(q, "memberId")), p = project(l(q, "projectId"));
        String st = qnaStatus(q);
        return o("answerMail", q.has("answerMail") ? s(q, "answerMail") : s(m, "loginId"), "attachedFile", files(s(q, "fileIds")),
                "categoryId", l(q, "categoryId"), "categoryName", categoryName(l(q, "categoryId")), "content", s(q, "content"), "open", b(q, "open"),
                "projectName", p == null ? null : s(p, "projectName"), "qnaId", l(q, "qnaId"), "regDate", dt(l(q, "at")), "regMemberEmail", s(m, "loginId"),
                "regMemberNickName", s(m, "nickname"), "regMemberPhone", s(m, "phoneNo"), "replyCount", arr(q, "replies").size(), "status", st,
                "statusMessageKey", "qna.status." + st.toLowerCase(), "title", s(q, "title"));
    }

    private Res saveQna(Req r, boolean create) {
        JsonObject b = r.json();
        String title = create ? s(b, "title") : s(b, "questionTitle");
        if (!s(b, "categoryId").matches("\\d+") || categoryName(Long.parseLong(s(b, "categoryId"))).isEmpty()) return jrFail("Choose a category.");
        if (title.isBlank()) return jrFail("Enter a title.");
        if (s(b, "contents").isBlank()) return jrFail("Enter your question.");
        JsonObject q;
        if (create) {
            q = o("qnaId", nextId(list(db, "qna"), "qnaId"), "memberId", mid(r.me), "at", now(), "replies", new JsonArray());
            arr(db, "qna").add(q);
        } else {
            q = s(b, "qnaId").matches("\\d+") ? qna(Long.parseLong(s(b, "qnaId")), r.me) : null;
            if (q == null || l(q, "memberId") != mid(r.me)) return jrFail("Inquiry not found.");
            q.addProperty("modAt", now());
        }
        String fileIds = s(b, "fileIds").isEmpty() ? s(b, "fileId") : s(b, "fileIds");
        q.addProperty("categoryId", Long.parseLong(s(b, "categoryId")));
        q.addProperty("projectId", s(b, "projectId").matches("\\d+") ? Long.parseLong(s(b, "projectId")) : 0);
        q.addProperty("title", title);
        q.addProperty("content", s(b, "contents"));
        q.addProperty("open", "Y".equalsIgnoreCase(s(b, "openYn")));
        q.addProperty("answerMail", s(b, "answerMail").isEmpty() ? s(r.me, "loginId") : s(b, "answerMail"));
        q.addProperty("fileIds", fileIds);
        return jr(GSON.toJsonTree(String.valueOf(l(q, "qnaId"))));
    }

    // ---------------------------------------------------------------- handlers: upload, pages

    private Res signedUrl(Req r) {
        String type = r.need("contentType"), group = r.need("groupId"), seq = r.need("seqNum");
        long projectId, dataId;
        try { projectId = Long.parseLong(r.need("projectId")); dataId = Long.parseLong(r.need("dataId")); } catch (NumberFormatException e) { return jrFail("Invalid project or data id."); }
        if (project(projectId) == null) return jrFail("Project not found.");
        if (!type.matches("[\\w.+-]+/[\\w.+-]+")) return jrFail("Invalid content type.");
        String ext = type.substring(type.indexOf('/') + 1).replaceAll("[^\\w]", "");
        String token = UUID.randomUUID().toString().replace("-", "");
        String path = "/com/upload/" + token + "/" + (group + "_" + seq + "." + ext).replaceAll("[^\\w.-]", "_");
        JsonObject slot = o("path", path, "memberId", mid(r.me), "contentType", type, "projectId", projectId, "dataId", dataId,
                "groupId", group, "seqNum", seq, "signedAt", now());
        uploadSlots.put(path, slot);
        arr(db, "uploads").add(slot); // the slots (and, once PUT, their size / uploadedContentType) are part of the store
        return jr(o("fileApiUrl", url() + path));
    }

    /** The KMC certification page of the my host: with name, phoneNo and birthday it hands recvCert/salt to the app bridge. */
    private Res kmcPage(Req r) {
        String name = r.q("name"), phone = r.q("phoneNo"), birth = r.q("birthday");
        if (name == null || phone == null) {
            return html("<!doctype html><html><head><meta charset='utf-8'><title>Certification</title></head><body>"
                    + "<form method='get'><input name='name' placeholder='name'><input name='phoneNo' placeholder='phone'>"
                    + "<input name='birthday' placeholder='yyyyMMdd'><button>Verify</button></form></body></html>");
        }
        String cert = Base64.getEncoder().encodeToString((name + "|" + digits(phone) + "|" + digits(birth)).getBytes(StandardCharsets.UTF_8));
        String msg = GSON.toJson(o("command", "exe", "type", "Certification", "parameter", o("pass", "Y", "recvCert", cert, "salt", Long.toHexString(RND.nextLong())),
                "fallback", o("uid", "kmc", "timestamp", String.valueOf(now()), "type", "Certification", "index", "0")));
        return html("<!doctype html><html><head><meta charset='utf-8'><title>Certification</title></head><body><p>Verified</p><script>"
                + "var m=" + msg + ";if(window.webview&&window.webview.toNative)window.webview.toNative(JSON.stringify(m));</script></body></html>");
    }

    private Res page(Req r) {
        String mid = r.h("mid");
        JsonObject m = mid != null && mid.matches("\\d+") && sessions.containsKey(Long.parseLong(mid)) ? member(Long.parseLong(mid)) : null;
        String title = r.path.equals("/") ? "Jobs" : r.path.replaceAll(".*/", "").replace(".do", "");
        String who = m == null ? "guest" : esc(s(m, "nickname"));
        String t = GSON.toJson(o("type", "title", "value", URLEncoder.encode(title, StandardCharsets.UTF_8).replace("+", "%20"), "isBack", "Y", "url", r.path));
        return html("<!doctype html><html><head><meta charset='utf-8'><title>" + esc(title) + "</title><script>function get_page_title(){return JSON.stringify("
                + t + ");}</script></head><body><h1>" + esc(title) + "</h1><p>" + esc(r.path) + "</p><p>" + who + "</p></body></html>");
    }

    private static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&#39;").replace("\"", "&quot;"); }
}
