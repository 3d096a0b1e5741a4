package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for the app's backend (the HTTP API behind http/api/* and the absolute @Url hosts,
 * plus the Qiniu-style upload host). Loopback only. Routes by path alone (the host is ignored),
 * accepts any version prefix (v1/, v2/ ...), checks the request sign the way SignUtil builds it
 * and the bearer JWT, and answers from the in-memory {@link State}.
 * Errors: HTTP 4xx with {"code":"<n>","message":"..."} (what SimpleOb and ProgressCallBack read).
 */
public final class StubServer {

    /** One endpoint: returns a String (sent as text), a {@link Raw}, or anything Gson can write. */
    public interface Route {
        Object handle(Req r) throws Exception;
    }

    /** An error answer: HTTP status plus the app's error JSON. */
    public static final class ApiError extends RuntimeException {
        final int status;

        public ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** Bytes with a content type (media, uploads). */
    public static final class Raw {
        final byte[] bytes;
        final String type;

        public Raw(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final String SIGN_KEY = "YOUR_SIGN_KEY";

    private final HttpServer http;
    private final ExecutorService pool;
    private final State state;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Boolean> unsigned = new HashMap<>();

    private StubServer(HttpServer http, State state) {
        this.http = http;
        this.state = state;
        this.pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        UserRoutes.register(this);
        HomeRoutes.register(this);
        VideoRoutes.register(this);
        SocialRoutes.register(this);
        MessageRoutes.register(this);
        MarketRoutes.register(this);
        OtherRoutes.register(this);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
    }

    /** Starts on 127.0.0.1:port (0 = any free port) with the seed from {@link State#loadSeed()}. */
    public static StubServer start(int port) {
        try {
            HttpServer h = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            StubServer s = new StubServer(h, new State(State.loadSeed()));
            h.start();
            s.state.base = s.baseUrl();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stub server could not start", e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public State state() {
        return state;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stub server at " + s.baseUrl());
    }

    /** Registers a route whose request must carry a valid sign. */
    void route(String path, Route r) {
        routes.put(path, r);
    }

    /** Registers a route the app calls without sign parameters (a sign, if sent, is still checked). */
    void open(String path, Route r) {
        routes.put(path, r);
        unsigned.put(path, true);
    }

    // ---------------------------------------------------------------- plumbing

    private void serve(HttpExchange ex) throws IOException {
        Object out;
        int status = 200;
        try {
            Req r = new Req(this, ex);
            out = dispatch(r);
        } catch (ApiError e) {
            status = e.status;
            out = o("code", String.valueOf(e.status), "message", e.getMessage());
        } catch (NumberFormatException e) {
            status = 400;
            out = o("code", "400", "message", "参数格式错误: " + e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = o("code", "500", "message", "server error: " + e);
        }
        byte[] bytes;
        String type;
        if (out instanceof Raw) {
            bytes = ((Raw) out).bytes;
            type = ((Raw) out).type;
            String range = ex.getRequestHeaders().getFirst("Range");
            if (range != null && range.startsWith("bytes=") && bytes.length > 0 && status == 200) {
                String[] se = range.substring(6).split("-", -1);
                int from = se[0].isEmpty() ? 0 : Integer.parseInt(se[0].trim());
                int to = se.length > 1 && !se[1].trim().isEmpty() ? Math.min(Integer.parseInt(se[1].trim()), bytes.length - 1) : bytes.length - 1;
                if (from < bytes.length && from <= to) {
                    byte[] part = new byte[to - from + 1];
                    System.arraycopy(bytes, from, part, 0, part.length);
                    ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
                    bytes = part;
                    status = 206;
                }
            }
            ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        } else if (out instanceof String) {
            bytes = ((String) out).getBytes(StandardCharsets.UTF_8);
            type = "text/plain; charset=utf-8";
        } else {
            bytes = GSON.toJson(out instanceof JsonElement ? out : GSON.toJsonTree(out)).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head ? -1 : bytes.length == 0 ? -1 : bytes.length);
        if (!head && bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
        ex.close();
    }

    private Object dispatch(Req r) throws Exception {
        if (r.path.startsWith("media/")) {
            return state.media(r.path.substring(6));
        }
        if (r.path.equals("upload")) {
            return MarketRoutes.upload(r);
        }
        Route route = routes.get(r.path);
        if (route == null) {
            throw new ApiError(404, "没有这个接口: " + r.path);
        }
        String sign = r.param("sign");
        if (sign == null ? !unsigned.containsKey(r.path) : !r.signOk(sign)) {
            throw new ApiError(400, "签名错误");
        }
        synchronized (state) {
            return route.handle(r);
        }
    }

    // ---------------------------------------------------------------- request

    /** One parsed request: path without host/version, query, JSON body, token user. */
    public static final class Req {
        final StubServer server;
        final State st;
        final String method;
        final String path;
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> form = new LinkedHashMap<>();
        final byte[] body;
        final JsonObject json;
        final HttpExchange ex;

        Req(StubServer server, HttpExchange ex) throws IOException {
            this.server = server;
            this.st = server.state;
            this.ex = ex;
            this.method = ex.getRequestMethod();
            String p = ex.getRequestURI().getRawPath();
            p = p.startsWith("/") ? p.substring(1) : p;
            String[] segs = p.split("/", 2);
            if (segs.length == 2 && segs[0].matches("v\\d+")) {
                p = segs[1];
            }
            this.path = URLDecoder.decode(p, "UTF-8").replaceAll("/+$", "");
            parseForm(ex.getRequestURI().getRawQuery(), query);
            this.body = readAll(ex.getRequestBody());
            JsonObject j = null;
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (body.length > 0 && !ct.startsWith("multipart/")) {
                String text = new String(body, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{")) {
                    try {
                        j = JsonParser.parseString(text).getAsJsonObject();
                    } catch (RuntimeException ignored) {
                        // not JSON: left to the route
                    }
                } else if (ct.startsWith("application/x-www-form-urlencoded")) {
                    parseForm(text, form);
                }
            }
            this.json = j;
        }

        private static void parseForm(String raw, Map<String, String> into) throws IOException {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String kv : raw.split("&")) {
                if (kv.isEmpty()) {
                    continue;
                }
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
                into.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }

        /** A parameter from the JSON body, else the form body, else the query; null if absent. */
        public String param(String name) {
            if (json != null && json.has(name) && !json.get(name).isJsonNull()) {
                JsonElement e = json.get(name);
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return form.containsKey(name) ? form.get(name) : query.get(name);
        }

        public String str(String name, String def) {
            String v = param(name);
            return v == null ? def : v;
        }

        /** A required parameter: 400 when missing or empty. */
        public String need(String name) {
            String v = param(name);
            if (v == null || v.trim().isEmpty()) {
                throw new ApiError(400, "缺少参数 " + name);
            }
            return v.trim();
        }

        public int num(String name, int def) {
            String v = param(name);
            try {
                return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                throw new ApiError(400, "参数格式错误 " + name);
            }
        }

        public long lng(String name, long def) {
            String v = param(name);
            try {
                return v == null || v.isEmpty() ? def : (long) Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                throw new ApiError(400, "参数格式错误 " + name);
            }
        }

        /** A JSON-array parameter as strings (empty when absent). */
        public List<String> list(String name) {
            List<String> out = new ArrayList<>();
            JsonElement e = json == null ? null : json.get(name);
            if (e != null && e.isJsonArray()) {
                for (JsonElement x : e.getAsJsonArray()) {
                    out.add(x.getAsString());
                }
            }
            return out;
        }

        public String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        /** The logged-in user, or null when there is no valid bearer token. */
        public State.User meOpt() {
            String auth = header("Authorization");
            if (auth == null || !auth.startsWith("Bearer ")) {
                return null;
            }
            return st.userByToken(auth.substring(7).trim());
        }

        /** The logged-in user; 401 when there is none. */
        public State.User me() {
            State.User u = meOpt();
            if (u == null) {
                throw new ApiError(401, "登录已过期，请重新登录");
            }
            return u;
        }

        /** Checks the sign: sorted k=v& of every other parameter + sign_key, MD5 upper case. */
        boolean signOk(String sign) {
            Map<String, Object> params = new TreeMap<>();
            boolean inBody = json != null && json.has("sign");
            if (inBody) {
                for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                    params.put(e.getKey(), e.getValue());
                }
            } else {
                params.putAll(form.containsKey("sign") ? form : query);
            }
            params.remove("sign");
            // Lists are signed either as List.toString() ("[a, b]") or, where the caller signs a
            // Gson string of them, as JSON ("[\"a\"]"); both forms are tried.
            return sign.equalsIgnoreCase(md5(compose(params, false))) || sign.equalsIgnoreCase(md5(compose(params, true)));
        }

        private static String compose(Map<String, Object> params, boolean jsonLists) {
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, Object> e : params.entrySet()) {
                String v = text(e.getValue(), jsonLists);
                if (v != null) {
                    sb.append(e.getKey()).append('=').append(v).append('&');
                }
            }
            return sb.append("sign_key=").append(SIGN_KEY).toString();
        }

        private static String text(Object v, boolean jsonLists) {
            if (!(v instanceof JsonElement)) {
                return (String) v;
            }
            JsonElement e = (JsonElement) v;
            if (e.isJsonNull()) {
                return null;
            }
            if (e.isJsonPrimitive()) {
                return e.getAsString();
            }
            if (e.isJsonArray()) {
                if (jsonLists) {
                    return new Gson().toJson(e);
                }
                List<String> parts = new ArrayList<>();
                for (JsonElement x : e.getAsJsonArray()) {
                    parts.add(text(x, false));
                }
                return "[" + String.join(", ", parts) + "]";
            }
            List<String> parts = new ArrayList<>();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                parts.add(x.getKey() + "=" + text(x.getValue(), false));
            }
            return "{" + String.join(", ", parts) + "}";
        }
    }

    // ---------------------------------------------------------------- helpers

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            bo.write(buf, 0, n);
        }
        return bo.toByteArray();
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A JSON object from key/value pairs; values go through Gson, nulls are left out. */
    static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (kv[i + 1] != null) {
                j.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
            }
        }
        return j;
    }

    /** A JSON array of the given elements. */
    static JsonArray arr(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    /** The page (1-based) of a list. */
    static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(0, (Math.max(page, 1) - 1) * Math.max(size, 1));
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + Math.max(size, 1))));
    }
}
