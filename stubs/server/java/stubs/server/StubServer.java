// Stand-in for the app's server (not the real service): answers the app's Retrofit calls on loopback, written from the app's callers and model classes.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/** Serves every path under a prefix ending in api/v2/ or api/v1/ (and the bare path) from one route table. */
public final class StubServer {

    /** Billing stand-in: purchase tokens a test has marked as paid. Everything else stays unpaid. */
    private static final Set<String> PAID_TOKENS = ConcurrentHashMap.newKeySet();

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    final Catalog catalog;
    final Accounts accounts;
    final Store store;
    final Media media;
    final AtomicInteger trackedEvents = new AtomicInteger();
    final List<String> eventBatches = new java.util.concurrent.CopyOnWriteArrayList<>();
    final List<String> closedPlayers = new java.util.concurrent.CopyOnWriteArrayList<>();
    final List<String> operatorSignIns = new java.util.concurrent.CopyOnWriteArrayList<>();
    volatile boolean emergency;
    volatile String closeAppText;

    private StubServer(int port) throws IOException {
        catalog = new Catalog(this);
        accounts = new Accounts(this);
        store = new Store(this);
        media = new Media(this);
        accounts.routes();
        catalog.routes();
        store.routes();
        media.routes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::dispatch);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Root of this server, e.g. "http://127.0.0.1:8089/". */
    public String rootUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public String baseUrl() {
        return rootUrl() + "api/v2/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("stub.port", "8089"));
        System.out.println("Stub server listening at " + start(port).baseUrl());
    }

    // ---- test hooks ----

    /** Billing stand-in: the purchase with this token counts as paid from now on. */
    public static void markPurchasePaid(String purchaseToken) {
        PAID_TOKENS.add(purchaseToken);
    }

    static boolean isPaid(String purchaseToken) {
        return purchaseToken != null && PAID_TOKENS.contains(purchaseToken);
    }

    /** The last one-time code sent to this email or phone number (also printed to stdout), or null. */
    public String lastOtp(String emailOrPhone) {
        return accounts.lastOtp.get(emailOrPhone);
    }

    /** Lifetime in seconds of access tokens issued from now on (default 30 days). */
    public void setTokenLifetime(long seconds) {
        accounts.tokenLifetime = seconds;
    }

    /** Switches the outage.json emergency flag. */
    public void setEmergency(boolean on) {
        setEmergency(on, null);
    }

    /** Switches the outage.json emergency flag; with a closeAppText its one action is that close-app text, without a link. */
    public void setEmergency(boolean on, String closeAppText) {
        emergency = on;
        this.closeAppText = closeAppText;
    }

    /** The member signed up with this email or phone number has a required consent term pending from now on. */
    public void setConsentPending(String emailOrPhone) {
        synchronized (this) {
            accounts.setConsentPending(emailOrPhone);
        }
    }

    /** Number of tracking events accepted so far (track/event2, track/campaign, track/inapp_purchased). */
    public int trackedEvents() {
        return trackedEvents.get();
    }

    /** The JSON bodies of the track/event2 calls so far, oldest first. */
    public List<String> trackedEventBatches() {
        return List.copyOf(eventBatches);
    }

    /** The members (email or phone) whose player/closed calls came so far, oldest first. */
    public List<String> closedPlayers() {
        return List.copyOf(closedPlayers);
    }

    /** The operator sign-ins tried so far (path and token, e.g. "account/login3bb abc"), oldest first; each was refused. */
    public List<String> operatorSignIns() {
        return List.copyOf(operatorSignIns);
    }

    // ---- routing ----

    interface Handler {
        Object handle(Req r) throws ApiError;
    }

    private record Route(String method, String[] pattern, Handler handler) { }

    void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern.split("/"), handler));
    }

    /** A reply with its own status, type and bytes (media files, licences, pages). */
    record Raw(int status, String type, byte[] body) { }

    /** A JSON reply with HTTP 201 Created. */
    static Raw created(JsonObject body) {
        return new Raw(201, "application/json", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    /** An error answered in the shape the app's error models read. */
    static final class ApiError extends Exception {
        private static final long serialVersionUID = 1L;
        final int status;
        final JsonObject body;

        ApiError(int status, String title, String message) {
            super(message);
            this.status = status;
            JsonObject error = o("code", status, "title", title, "message", message);
            body = o("status", "error", "message", message, "error", error, "data", o("error", error));
        }

        ApiError with(String key, Object value) {
            body.add(key, json(value));
            return this;
        }
    }

    static ApiError err(int status, String message) {
        String title = switch (status) {
            case 401 -> "Unauthorized";
            case 403 -> "Forbidden";
            case 404 -> "Not found";
            case 422 -> "Invalid request";
            case 429 -> "Too many requests";
            case 460 -> "Unknown user";
            default -> "Error";
        };
        return new ApiError(status, title, message);
    }

    private void dispatch(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getRawPath();
            int v = Math.max(path.lastIndexOf("api/v2/"), path.lastIndexOf("api/v1/"));
            path = v >= 0 ? path.substring(v + 7) : path.replaceFirst("^/+", "");
            Req r = new Req(ex, path);
            Object result;
            try {
                Handler h = find(r);
                synchronized (this) {
                    result = h.handle(r);
                }
            } catch (ApiError e) {
                send(ex, e.status, "application/json", GSON.toJson(e.body).getBytes(StandardCharsets.UTF_8));
                return;
            } catch (RuntimeException e) {
                e.printStackTrace();
                ApiError e500 = new ApiError(500, "Server error", String.valueOf(e));
                send(ex, 500, "application/json", GSON.toJson(e500.body).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (result instanceof Raw raw) {
                send(ex, raw.status(), raw.type(), raw.body());
            } else {
                send(ex, 200, "application/json", GSON.toJson(json(result)).getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    private Handler find(Req r) throws ApiError {
        if (r.path.startsWith("media/")) return media::file;
        if (r.path.startsWith("img/")) return media::image;
        boolean pathKnown = false;
        for (Route route : routes) {
            if (route.pattern.length != r.seg.length) continue;
            Map<String, String> params = new HashMap<>();
            boolean ok = true;
            for (int i = 0; i < r.seg.length && ok; i++) {
                String p = route.pattern[i];
                if (p.startsWith("{")) params.put(p.substring(1, p.length() - 1), r.seg[i]);
                else ok = p.equals(r.seg[i]);
            }
            if (!ok) continue;
            pathKnown = true;
            if (!route.method.equals(r.method)) continue;
            r.params.putAll(params);
            return route.handler;
        }
        throw pathKnown ? err(405, "Method not allowed") : err(404, "No such endpoint: " + r.path);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** One request: path parameters, query, headers and the JSON body. */
    static final class Req {
        final HttpExchange ex;
        final String method;
        final String path;
        final String[] seg;
        final Map<String, String> params = new HashMap<>();
        final Map<String, String> query = new HashMap<>();
        private byte[] raw;
        private JsonObject body;

        Req(HttpExchange ex, String path) {
            this.ex = ex;
            this.method = ex.getRequestMethod();
            this.path = path;
            String[] parts = path.split("/");
            seg = new String[parts.length];
            for (int i = 0; i < parts.length; i++) seg[i] = URLDecoder.decode(parts[i], StandardCharsets.UTF_8);
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String kv : q.split("&")) {
                int eq = kv.indexOf('=');
                if (eq > 0) query.put(URLDecoder.decode(kv.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }

        String path(String name) {
            return params.get(name);
        }

        int pathInt(String name) throws ApiError {
            try {
                return Integer.parseInt(params.get(name));
            } catch (NumberFormatException e) {
                throw err(404, "Not found: " + params.get(name));
            }
        }

        String q(String name, String def) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? def : v;
        }

        int qInt(String name, int def) {
            try {
                return Integer.parseInt(q(name, String.valueOf(def)));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        /** Selected sub-profile from X-Monomax-Subprofile; 0 when none is picked. */
        int sub() {
            try {
                String h = header("X-Monomax-Subprofile");
                return h == null ? 0 : Integer.parseInt(h.trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        byte[] raw() {
            if (raw == null) {
                try (InputStream in = ex.getRequestBody()) {
                    raw = in.readAllBytes();
                } catch (IOException e) {
                    raw = new byte[0];
                }
            }
            return raw;
        }

        JsonElement jsonBody() {
            try {
                String s = new String(raw(), StandardCharsets.UTF_8).trim();
                return s.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(s);
            } catch (RuntimeException e) {
                return JsonNull.INSTANCE;
            }
        }

        JsonObject body() {
            if (body == null) {
                JsonElement e = jsonBody();
                body = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            }
            return body;
        }

        /** First non-empty body field among the given names, or null. */
        String str(String... names) {
            for (String n : names) {
                JsonElement e = body().get(n);
                if (e != null && e.isJsonPrimitive() && !e.getAsString().isEmpty()) return e.getAsString();
            }
            return null;
        }

        String need(String... names) throws ApiError {
            String v = str(names);
            if (v == null) throw err(422, "Missing field: " + names[0]);
            return v;
        }

        /** Integer body field, or def when absent; 422 when not a number. */
        int num(int def, String... names) throws ApiError {
            String v = str(names);
            try {
                return v == null ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw err(422, "Not a number: " + names[0]);
            }
        }
    }

    // ---- JSON helpers ----

    /** Object from key/value pairs; null values are left out, so the app reads them as absent. */
    static JsonObject o(Object... kv) {
        JsonObject obj = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            if (kv[i + 1] != null) obj.add((String) kv[i], json(kv[i + 1]));
        }
        return obj;
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof String s) return new JsonPrimitive(s);
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Collection<?> c) {
            JsonArray a = new JsonArray();
            for (Object x : c) a.add(json(x));
            return a;
        }
        return GSON.toJsonTree(v);
    }

    static JsonObject ok(String message) {
        return o("status", "success", "message", message);
    }

    /** Server time format the app parses (yyyy-MM-dd'T'HH:mm:ssZ, UTC). */
    static String iso(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    /** One page of a list with the links and meta of the app's paged answers. */
    JsonObject listPage(Req r, int total, int pageNo, int limit, List<?> items) {
        String base = baseUrl() + r.path, query = r.ex.getRequestURI().getRawQuery();
        query = query == null ? "" : query.replaceAll("(^|&)page=[^&]*", "").replaceFirst("^&", "");
        String path = query.isEmpty() ? base : base + "?" + query, sep = query.isEmpty() ? "?" : "&";
        int last = Math.max(1, (total + limit - 1) / limit);
        return o("data", items,
                "links", o("first", path + sep + "page=1", "last", path + sep + "page=" + last,
                        "prev", pageNo > 1 ? path + sep + "page=" + (pageNo - 1) : null, "next", pageNo < last ? path + sep + "page=" + (pageNo + 1) : null),
                "meta", o("current_page", pageNo, "from", (pageNo - 1) * limit + 1, "last_page", last, "path", base,
                        "per_page", limit, "to", (pageNo - 1) * limit + items.size(), "total", total));
    }

    static <T> List<T> page(List<T> all, int page, int limit) {
        int from = Math.max(0, (page - 1) * limit);
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + limit));
    }
}
