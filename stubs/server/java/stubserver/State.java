package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Backend stand-in (replaces the app's API server). In-memory model of the stand-in backend: users, codes, tokens, videos, likes, comments,
 * follows, messages, sign-ins, tasks, rewards, uploads. Starts from the seed file
 * (system property {@code ynyn.seed}, else {@code stubs/server/seed.json}, else the classpath
 * resource {@code /stubserver/seed.json}). Every route works on one State under its lock.
 */
public final class State {

    /** Base URL media links point at (set when the server starts). */
    String base = "http://127.0.0.1/";
    /** Added to the wall clock; tests may move days forward (e.g. for the 7-day sign-in). */
    public volatile long clockOffsetMs;

    final JsonObject seed;
    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<Long, Video> videos = new LinkedHashMap<>();
    final Map<Long, Comment> comments = new LinkedHashMap<>();
    final List<Msg> msgs = new ArrayList<>();
    /** Seed catalogs (music, labels, countries, conversations, adverts, banners, goods, levels, tasks). */
    final Map<String, List<JsonObject>> catalog = new HashMap<>();
    /** Advert id -> praise/share/click counters and who praised. */
    final Map<String, Map<String, Integer>> advertStats = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> uploadTokens = new HashMap<>();
    final Map<String, SmsCode> codes = new HashMap<>();
    final Map<String, List<Long>> codeRequests = new HashMap<>();
    final Map<String, Long> followTime = new HashMap<>();
    final byte[] jwtKey = new byte[32];
    final SecureRandom rnd = new SecureRandom();
    long nextId = 1000;

    // ---------------------------------------------------------------- model

    /** An account. Field names follow the seed file. */
    public static final class User {
        int id;
        String mobile;
        String international_code = "86";
        String password;
        String nick_name;
        String image;
        int sex;
        String birthday_date = "";
        String city = "";
        String city_id = "";
        String address = "";
        String personal_profile = "";
        String school_name = "";
        String id_number;
        String invite_code;
        int inviter;
        int level_type;
        int user_type;
        int member_level_type;
        String member_expire_time = "";
        int auth_type;
        String real_name = "";
        String id_card = "";
        String sur_name = "";
        String given_name = "";
        String expire_date = "";
        String just_key = "";
        String back_key = "";
        boolean teenagers_status;
        boolean bind_tmg;
        int points;
        int tokenVersion;
        long created;
        Set<Integer> following = new LinkedHashSet<>();
        Set<Long> hidden = new HashSet<>();
        List<String> signDays = new ArrayList<>();
        Set<String> daily = new HashSet<>();
        List<Reward> rewards = new ArrayList<>();
        List<JsonObject> popups = new ArrayList<>();
        Map<String, Integer> counters = new HashMap<>();
    }

    /** One reward booking (contribution points). */
    public static final class Reward {
        String name;
        int points;
        long time;
        int from;
    }

    /** A video. */
    public static final class Video {
        long id;
        int user_id;
        String title = "";
        String music_name = "";
        String cover;
        String mp4;
        String gif;
        String city_name = "";
        String position = "";
        String goods_id;
        List<Integer> labels = new ArrayList<>();
        List<Long> conversation_ids = new ArrayList<>();
        long created;
        int audit_status = 1;
        boolean del_flag;
        double hot_score;
        Set<Integer> likes = new LinkedHashSet<>();
        Set<Integer> watchers = new LinkedHashSet<>();
        int watch;
        int share;
        List<String> reports = new ArrayList<>();
    }

    /** A comment on a video (or, when {@code advert} is set, on an advert). */
    public static final class Comment {
        long id;
        String vid;
        boolean advert;
        int uid;
        String content;
        String image = "";
        String p_id = "";
        long time;
    }

    /** A message to a user. Types: 1 system, 2 new fan, 3 comment, 4 like, 5 mention. */
    public static final class Msg {
        long id;
        int to;
        int type;
        int from;
        String content;
        String image = "";
        long vid;
        long time;
        boolean read;
    }

    static final class SmsCode {
        String code;
        long expires;
    }

    // ---------------------------------------------------------------- seed

    State(JsonObject seed) {
        this.seed = seed;
        rnd.nextBytes(jwtKey);
        long now = now();
        for (JsonElement e : arrayOf("users")) {
            User u = StubServer.GSON.fromJson(e, User.class);
            u.password = pwdHash(u.password);
            u.created = now - 86400000L * 30;
            if (u.id_number == null) {
                u.id_number = String.valueOf(100000 + u.id);
            }
            if (u.invite_code == null) {
                u.invite_code = "YY" + u.id_number;
            }
            JsonObject jo = e.getAsJsonObject();
            if (jo.has("follows")) {
                jo.getAsJsonArray("follows").forEach(f -> u.following.add(f.getAsInt()));
            }
            users.put(u.id, u);
            nextId = Math.max(nextId, u.id + 1);
        }
        int i = 0;
        for (JsonElement e : arrayOf("videos")) {
            Video v = StubServer.GSON.fromJson(e, Video.class);
            v.created = now - 3600000L * (24 + i++);
            JsonObject jo = e.getAsJsonObject();
            if (jo.has("liked_by")) {
                jo.getAsJsonArray("liked_by").forEach(x -> v.likes.add(x.getAsInt()));
            }
            videos.put(v.id, v);
            nextId = Math.max(nextId, v.id + 1);
        }
        for (JsonElement e : arrayOf("comments")) {
            Comment c = StubServer.GSON.fromJson(e, Comment.class);
            c.id = nextId++;
            c.time = now - 3600000L * (i++);
            comments.put(c.id, c);
        }
        for (JsonElement e : arrayOf("messages")) {
            Msg m = StubServer.GSON.fromJson(e, Msg.class);
            m.id = nextId++;
            m.time = now - 600000L * (i++);
            msgs.add(m);
        }
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getValue().isJsonArray() && !List.of("users", "videos", "comments", "messages").contains(e.getKey())) {
                List<JsonObject> l = new ArrayList<>();
                e.getValue().getAsJsonArray().forEach(x -> {
                    if (x.isJsonObject()) {
                        l.add(x.getAsJsonObject());
                    }
                });
                catalog.put(e.getKey(), l);
            }
        }
    }

    private JsonArray arrayOf(String key) {
        return seed.has(key) ? seed.getAsJsonArray(key) : new JsonArray();
    }

    /** Reads the seed: -Dynyn.seed, else stubs/server/seed.json, else the classpath resource. */
    static JsonObject loadSeed() {
        try {
            String prop = System.getProperty("ynyn.seed");
            Path p = Paths.get(prop != null ? prop : "stubs/server/seed.json");
            if (Files.exists(p)) {
                return JsonParser.parseString(new String(Files.readAllBytes(p), StandardCharsets.UTF_8)).getAsJsonObject();
            }
            try (InputStream in = State.class.getResourceAsStream("/stubserver/seed.json")) {
                if (in != null) {
                    return JsonParser.parseString(new String(StubServer.readAll(in), StandardCharsets.UTF_8)).getAsJsonObject();
                }
            }
            throw new IllegalStateException("seed file not found: " + p.toAbsolutePath());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A seed catalog, never null. */
    List<JsonObject> cat(String name) {
        return catalog.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** A catalog entry by id, or null. */
    /** Operator action: sets an activity's (conversation's) status, "0" none, "1" running, "2" finished. */
    public synchronized void activityStatus(long conversationId, String status) {
        JsonObject c = catById("conversations", String.valueOf(conversationId));
        if (c != null) {
            c.addProperty("status", status);
        }
    }

    /** Operator view of a user's published videos: "title|music|label ids|position|goods id|file uploaded". */
    public synchronized List<String> publishedVideos(int userId) {
        List<String> out = new ArrayList<>();
        for (Video v : videos.values()) {
            if (v.user_id == userId && v.audit_status == 1 && !v.del_flag) {
                out.add(v.title + "|" + v.music_name + "|" + v.labels + "|" + v.position + "|" + v.goods_id + "|" + files.containsKey(v.mp4.substring("media/".length())));
            }
        }
        return out;
    }

    /** Operator view of a user's real-name record: "auth_type|name|number|front uploaded|back uploaded". */
    public synchronized String realName(int userId) {
        User u = users.get(userId);
        return u.auth_type + "|" + u.real_name + "|" + u.id_card + "|" + u.just_key.startsWith("media/") + "|" + u.back_key.startsWith("media/");
    }

    /** Operator action: opens an account for a mobile with a plain password, as a sign-up would. */
    public synchronized void addAccount(String mobile, String password) {
        if (userByMobile(mobile) == null) {
            register(mobile, "86", pwdHash(password));
        }
    }

    /** Operator view of an advert's counters ("click", "show", "share"). */
    public synchronized int advertCount(String advertId, String what) {
        return advertStats.getOrDefault(advertId, new HashMap<>()).getOrDefault(what, 0);
    }

    /** Operator action: takes a place's own adverts off ("1" splash, "3" message/mine/wallet pages, "4" home feed); returns them. */
    public synchronized List<JsonObject> withdrawAdverts(String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : cat("adverts")) {
            if (a.get("type").getAsString().equals(type)) {
                out.add(a);
            }
        }
        cat("adverts").removeAll(out);
        return out;
    }

    /** Operator action: puts adverts (back) on. */
    public synchronized void putAdverts(List<JsonObject> adverts) {
        cat("adverts").addAll(adverts);
    }

    /** Operator view of a video: "likes", "shares", "reports", "comments", "deleted", or "hidden:<user>" / "liked:<user>" (1 or 0). */
    public synchronized int videoCount(long videoId, String what) {
        Video v = videos.get(videoId);
        if (v == null) {
            return -1;
        }
        switch (what) {
            case "likes":
                return v.likes.size();
            case "shares":
                return v.share;
            case "reports":
                return v.reports.size();
            case "deleted":
                return v.del_flag ? 1 : 0;
            case "comments":
                return (int) comments.values().stream().filter(c -> !c.advert && c.vid.equals(String.valueOf(videoId))).count();
            default:
                String[] f = what.split(":");
                int user = Integer.parseInt(f[1]);
                return ("hidden".equals(f[0]) ? users.get(user).hidden.contains(videoId) : v.likes.contains(user)) ? 1 : 0;
        }
    }

    /** Operator action: undoes a deletion and a user's shield of a video. */
    public synchronized void restoreVideo(long videoId, int user) {
        videos.get(videoId).del_flag = false;
        users.get(user).hidden.remove(videoId);
    }

    /** Operator view: whether one user follows another. */
    public synchronized boolean follows(int user, long target) {
        return users.get(user).following.contains((int) target);
    }

    JsonObject catById(String name, String id) {
        for (JsonObject j : cat(name)) {
            if (j.has("id") && j.get("id").getAsString().equals(id)) {
                return j;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- time, ids, urls

    long now() {
        return System.currentTimeMillis() + clockOffsetMs;
    }

    String today() {
        return java.time.Instant.ofEpochMilli(now()).atZone(ZoneId.systemDefault()).toLocalDate().toString();
    }

    static String fmt(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    long newId() {
        return nextId++;
    }

    /** Absolute URL for a stored media path ("media/x.jpg" -> base + path). */
    String url(String rel) {
        if (rel == null || rel.isEmpty()) {
            return "";
        }
        return rel.startsWith("http") ? rel : base + rel;
    }

    /** A copy of a seed object with every "media/..." string turned into a URL on this server. */
    JsonElement out(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject c = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(x -> c.add(x.getKey(), out(x.getValue())));
            return c;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(out(x)));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("media/")) {
            return new JsonPrimitive(url(e.getAsString()));
        }
        return e;
    }

    // ---------------------------------------------------------------- accounts, codes, tokens

    static String pwdHash(String plain) {
        return plain == null ? null : StubServer.md5(plain + "ynynlogin").toLowerCase();
    }

    User userByMobile(String mobile) {
        for (User u : users.values()) {
            if (u.mobile != null && u.mobile.equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    User user(int id) {
        User u = users.get(id);
        if (u == null) {
            throw new StubServer.ApiError(404, "用户不存在");
        }
        return u;
    }

    User userByIdNumber(String idNumber) {
        for (User u : users.values()) {
            if (u.id_number.equals(idNumber) || u.invite_code.equalsIgnoreCase(idNumber)) {
                return u;
            }
        }
        return null;
    }

    /** Sends (prints) a new 6-digit code for mobile+type; the "SMS gateway" is the console. */
    String sendCode(String mobile, String type, boolean voice) {
        String code = String.format("%06d", rnd.nextInt(1000000));
        SmsCode c = new SmsCode();
        c.code = code;
        c.expires = now() + 10 * 60000L;
        codes.put(mobile + "/" + type, c);
        codeRequests.computeIfAbsent(mobile, k -> new ArrayList<>()).add(now());
        System.out.println((voice ? "Voice call to " : "SMS to ") + mobile + ": " + code);
        return code;
    }

    /** The code last sent to a mobile for a type (what a tester reads off the console). */
    public String lastCode(String mobile, String type) {
        SmsCode c = codes.get(mobile + "/" + type);
        return c == null ? null : c.code;
    }

    /** How many codes this mobile asked for in the last hour (drives the captcha flag). */
    int recentCodeRequests(String mobile) {
        long since = now() - 3600000L;
        return (int) codeRequests.getOrDefault(mobile, List.of()).stream().filter(t -> t > since).count();
    }

    /** Checks and uses up a code; 400 when wrong or expired. */
    void useCode(String mobile, String type, String code) {
        SmsCode c = codes.get(mobile + "/" + type);
        if (c == null || c.expires < now() || !c.code.equals(code)) {
            throw new StubServer.ApiError(400, "验证码错误或已过期");
        }
        codes.remove(mobile + "/" + type);
    }

    User register(String mobile, String cc, String pwdHash) {
        User u = new User();
        u.id = (int) newId();
        u.mobile = mobile;
        u.international_code = cc == null || cc.isEmpty() ? "86" : cc;
        u.password = pwdHash;
        u.id_number = String.valueOf(100000 + u.id);
        u.invite_code = "YY" + u.id_number;
        u.nick_name = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
        u.image = "media/avatar_" + u.id + ".png";
        u.created = now();
        users.put(u.id, u);
        return u;
    }

    String token(User u) {
        Base64.Encoder b = Base64.getUrlEncoder().withoutPadding();
        String head = b.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        long iat = now() / 1000;
        String body = b.encodeToString(StubServer.GSON.toJson(StubServer.o("uid", u.id, "ver", u.tokenVersion,
                "iat", iat, "exp", iat + 30L * 86400)).getBytes(StandardCharsets.UTF_8));
        return head + "." + body + "." + b.encodeToString(hmac(head + "." + body));
    }

    private byte[] hmac(String s) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(jwtKey, "HmacSHA256"));
            return mac.doFinal(s.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The user a token names, or null when the token is forged, expired or revoked. */
    User userByToken(String jwt) {
        String[] p = jwt.split("\\.");
        if (p.length != 3 || !java.security.MessageDigest.isEqual(hmac(p[0] + "." + p[1]), Base64.getUrlDecoder().decode(p[2]))) {
            return null;
        }
        JsonObject c = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(p[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        User u = users.get(c.get("uid").getAsInt());
        if (u == null || c.get("exp").getAsLong() < now() / 1000 || c.get("ver").getAsInt() != u.tokenVersion) {
            return null;
        }
        return u;
    }

    // ---------------------------------------------------------------- rewards, counters, messages

    /** Books contribution points and (optionally) queues a reward popup for get_reward_msg. */
    void reward(User u, String name, int points, String popupType) {
        Reward r = new Reward();
        r.name = name;
        r.points = points;
        r.time = now();
        r.from = u.id;
        u.rewards.add(r);
        u.points += points;
        if (popupType != null) {
            u.popups.add(StubServer.o("type", popupType, "type_desc", name, "points", points));
        }
        if (u.inviter != 0 && users.containsKey(u.inviter) && points > 0) {
            User inv = users.get(u.inviter);
            Reward t = new Reward();
            t.name = "团队贡献:" + name;
            t.points = Math.max(1, points / 10);
            t.time = r.time;
            t.from = u.id;
            inv.rewards.add(t);
            inv.points += t.points;
        }
    }

    /** Per-day counter (videos watched, likes, shares, ...), used by tasks and reward limits. */
    int count(User u, String what) {
        return u.counters.getOrDefault(today() + "/" + what, 0);
    }

    int bump(User u, String what) {
        return u.counters.merge(today() + "/" + what, 1, Integer::sum);
    }

    void message(int to, int type, int from, String content, String image, long vid) {
        if (to == from) {
            return;
        }
        Msg m = new Msg();
        m.id = newId();
        m.to = to;
        m.type = type;
        m.from = from;
        m.content = content;
        m.image = image == null ? "" : image;
        m.vid = vid;
        m.time = now();
        msgs.add(m);
    }

    // ---------------------------------------------------------------- media

    /** Serves an uploaded file, or a generated placeholder for seed media. */
    StubServer.Raw media(String key) {
        String k = key;
        int q = k.indexOf('?');
        if (q >= 0) {
            k = k.substring(0, q);
        }
        String type = k.endsWith(".mp4") ? "video/mp4" : k.endsWith(".mp3") ? "audio/mpeg" : k.endsWith(".gif") ? "image/gif"
                : k.endsWith(".jpg") || k.endsWith(".jpeg") ? "image/jpeg" : "image/png";
        synchronized (this) {
            if (files.containsKey(k)) {
                return new StubServer.Raw(files.get(k), type.startsWith("image/") ? sniff(files.get(k), type) : type);
            }
        }
        if (type.startsWith("image/")) {
            return new StubServer.Raw(png(k.hashCode()), "image/png");
        }
        if (type.equals("video/mp4")) {
            // Seed video: there is no real clip to hand out, so 3 s of silent MPEG audio frames
            // (128 kbit/s, 44.1 kHz, 417 bytes each), which a player opens and plays.
            byte[] b = new byte[417 * 115];
            for (int i = 0; i < b.length; i += 417) {
                b[i] = (byte) 0xFF;
                b[i + 1] = (byte) 0xFB;
                b[i + 2] = (byte) 0x90;
                b[i + 3] = (byte) 0xC4;
            }
            return new StubServer.Raw(b, type);
        }
        // Seed audio: small generated bytes (there is no real clip to hand out).
        byte[] b = new byte[4096];
        new java.util.Random(k.hashCode()).nextBytes(b);
        return new StubServer.Raw(b, type);
    }

    private static String sniff(byte[] b, String def) {
        return b.length > 4 && b[0] == (byte) 0x89 && b[1] == 'P' ? "image/png" : def;
    }

    /** A 16x16 single-colour PNG whose colour follows the seed. */
    static byte[] png(int seed) {
        try {
            int w = 16;
            int rgb = 0x404040 | (seed & 0xBFBFBF);
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < w; y++) {
                raw.write(0);
                for (int x = 0; x < w; x++) {
                    raw.write(rgb >> 16);
                    raw.write(rgb >> 8);
                    raw.write(rgb);
                }
            }
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
                d.write(raw.toByteArray());
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
            chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) w, 8, 2, 0, 0, 0});
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws java.io.IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(java.nio.ByteBuffer.allocate(4).putInt(data.length).array());
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(t);
        out.write(data);
        out.write(java.nio.ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
