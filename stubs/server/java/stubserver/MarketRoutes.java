/*
 * Registers the upload-token, music, tag and goods routes, and handles the file upload that
 * consumes those tokens. A token minted by uploadToken is stored in the State's uploadTokens and
 * bound to a key. The blank key means any key. A successful upload removes the token and stores
 * the bytes in the State's files under the key. It also approves any pending video whose mp4 is
 * "media/<key>" and books that video's rewards for its owner. Goods view counts live in
 * advertStats under "goods:<id>", so save_productViews and goods_info share that map with the
 * advert counters.
 */
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.o;

/**
 * Backend stand-in (replaces the app's API server). Upload tokens and the Qiniu-style upload host ({@code POST <base>upload}), music, labels (tags),
 * goods. Uploaded files are served back under {@code <base>media/<key>}.
 */
final class MarketRoutes {

    private MarketRoutes() {
    }

    static void register(StubServer s) {
        // Image upload token for {area, key}: plain text.
        s.route("qiniu/pic_up_token", r -> {
            // The returned user is discarded; the call is made for what me() does before any token
            // is handed out.
            r.me();
            return uploadToken(r.st, r.need("key"));
        });

        // Music (list of NetMusicBean): [{"id","name","singer","url","cover","duration"}], searchText on name/singer
        // or one of its tags (the music list's tag chips send their word).
        s.route("music/get_music", r -> {
            // An empty or absent searchText matches every music item.
            String q = r.str("searchText", "");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : r.st.cat("music")) {
                // Name and singer match on any substring; a tag must equal the whole search text,
                // because JsonArray.contains compares elements with equals.
                if (q.isEmpty() || m.get("name").getAsString().contains(q) || m.get("singer").getAsString().contains(q)
                        || m.getAsJsonArray("tags").contains(new JsonPrimitive(q))) {
                    l.add(r.st.out(m).getAsJsonObject());
                }
            }
            // Pages the matches with pageNumber (default 1) and pageSize (default 10).
            return StubServer.arr(StubServer.page(l, r.num("pageNumber", 1), r.num("pageSize", 10)));
        });

        // All tags (VideoTagBean): [{"id","pid","name","label_list":[{"id","name"}]}].
        s.route("label/find_all_label", r -> StubServer.arr(r.st.cat("labels")));
        // The caller's tags (LabelBean list): those on their videos first, then the others.
        s.route("label/find_user_many_label", r -> {
            State.User me = r.me();
            // Tag id to tag object, kept in seed order; if two groups list the same id, the later
            // one replaces the earlier.
            Map<Integer, JsonObject> all = new LinkedHashMap<>();
            r.st.cat("labels").forEach(g -> g.getAsJsonArray("label_list").forEach(x -> all.put(x.getAsJsonObject().get("id").getAsInt(), x.getAsJsonObject())));
            List<JsonObject> used = new ArrayList<>();
            for (State.Video v : r.st.videos.values()) {
                // Videos of other users contribute an empty list, so only the caller's videos
                // select tags.
                for (int id : v.user_id == me.id ? v.labels : List.<Integer>of()) {
                    // Removing the tag from the map puts it in used once, at its first use, even
                    // if several videos carry it.
                    JsonObject l = all.remove(id);
                    if (l != null) {
                        used.add(l);
                    }
                }
            }
            // Tags the caller has not used follow in seed order.
            used.addAll(all.values());
            return StubServer.arr(used);
        });

        // Goods (GoodsContent): {"goods_id","title","images","price","sold","stock"}; unknown id: HTTP 400.
        s.route("goods/goods_info", r -> {
            JsonObject g = r.st.catById("goods", r.need("goods_id"));
            if (g == null) {
                throw new StubServer.ApiError(400, "没有查询到您输入的商品");
            }
            JsonObject j = r.st.out(g).getAsJsonObject();
            j.addProperty("goods_id", g.get("id").getAsString());
            // Reads the counter written by save_productViews without creating an entry; a good
            // never viewed gives 0.
            j.addProperty("views", r.st.advertStats.getOrDefault("goods:" + g.get("id").getAsString(), Map.of()).getOrDefault("views", 0));
            return j;
        });
        s.route("goods/get_instructional_video", r -> r.st.url(r.st.seed.get("instructional_video").getAsString()));
        s.route("goods/save_productViews", r -> {
            String id = r.need("goods_id");
            // Creates the counter map on first use, and merge returns the new count, so the first
            // view answers 1.
            int n = r.st.advertStats.computeIfAbsent("goods:" + id, k -> new java.util.HashMap<>()).merge("views", 1, Integer::sum);
            return o("status", true, "views", n);
        });
        // checkAddGoodsPermission(@Url "") lands on the bare base URL.
        s.open("", r -> o("status", true));
    }

    /** A new one-use upload token bound to key (any key when null). */
    static String uploadToken(State st, String key) {
        // Twelve random bytes encode to 16 URL-safe characters without padding, so a token is
        // "stub:" plus 16 characters.
        byte[] b = new byte[12];
        st.rnd.nextBytes(b);
        String token = "stub:" + Base64.getUrlEncoder().withoutPadding().encodeToString(b);
        // A null key is stored as "", which upload treats as a token valid for any key.
        st.uploadTokens.put(token, key == null ? "" : key);
        return token;
    }

    /**
     * Qiniu-style upload: multipart form (token, key, file) or a raw body with ?token=&key=
     * (or "Authorization: UpToken <token>"). Stores the bytes; answers {"key","hash"}.
     */
    static Object upload(StubServer.Req r) throws Exception {
        Map<String, byte[]> parts = new LinkedHashMap<>();
        // String.valueOf turns a missing header into the text "null", so the startsWith test below
        // does not fail on null.
        String ct = String.valueOf(r.header("Content-Type"));
        byte[] data = r.body;
        if (ct.startsWith("multipart/")) {
            // Takes the boundary from the header, with or without quotes: 'multipart/form-data;
            // boundary="xyz"' gives xyz.
            multipart(r.body, ct.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1"), parts);
            // For a multipart body the file is the "file" part; without one, data is null and the
            // request fails with 400 below.
            data = parts.get("file");
        }
        // A token form field wins over ?token=; the Authorization header is only used when both
        // are absent.
        String token = parts.containsKey("token") ? new String(parts.get("token"), StandardCharsets.UTF_8) : r.query.get("token");
        String auth = r.header("Authorization");
        if (token == null && auth != null && auth.startsWith("UpToken ")) {
            // "UpToken " is 8 characters, hence substring(8).
            token = auth.substring(8).trim();
        }
        String key = parts.containsKey("key") ? new String(parts.get("key"), StandardCharsets.UTF_8) : r.query.get("key");
        State st = r.st;
        // Locking the State makes the token check, its removal and the file store one step with
        // respect to other code that locks the same object.
        synchronized (st) {
            String bound = token == null ? null : st.uploadTokens.get(token);
            // An unknown token, or one already used, fails with 401 before the body is checked.
            if (bound == null) {
                throw new StubServer.ApiError(401, "bad token");
            }
            if (data == null || data.length == 0) {
                throw new StubServer.ApiError(400, "file is empty");
            }
            if (key == null || key.isEmpty()) {
                // With no key given, a bound token supplies its key; an unbound one gets a fresh
                // "upload/<id>" key.
                key = bound.isEmpty() ? "upload/" + st.newId() : bound;
            } else if (!bound.isEmpty() && !bound.equals(key)) {
                throw new StubServer.ApiError(403, "key doesn't match with scope");
            }
            // The token is removed only after every check passes, so a rejected upload leaves it
            // usable.
            st.uploadTokens.remove(token);
            st.files.put(key, data);
            for (State.Video v : st.videos.values()) {
                // Only pending videos (audit_status 0) that point at this upload are approved.
                // Each one raises the owner's upload count and books 10 points for publishing and
                // 20 for approval.
                if (v.audit_status == 0 && v.mp4.equals("media/" + key)) {
                    v.audit_status = 1;
                    State.User u = st.users.get(v.user_id);
                    st.bump(u, "upload");
                    st.reward(u, "发布视频", 10, "releaseVideo");
                    st.reward(u, "视频审核通过", 20, "auditVideo");
                }
            }
            // The hash is the SHA-1 of the bytes in URL-safe Base64 without padding: 20 bytes give
            // 27 characters.
            String hash = Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-1").digest(data));
            return o("key", key, "hash", hash);
        }
    }

    /**
     * Splits a multipart body into part name and bytes. For '--B\r\nContent-Disposition:
     * form-data; name="key"\r\n\r\nabc\r\n--B--' the headers end at the blank line, the value runs
     * from there to two bytes before the next "--B", and key maps to "abc".
     */
    private static void multipart(byte[] body, String boundary, Map<String, byte[]> out) {
        // ISO-8859-1 maps each character to one byte, so the delimiter can be matched byte for
        // byte.
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length;
            // "--" straight after the boundary marks the closing delimiter, which ends the parse.
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, sep, start);
            // A part without a header end or a following delimiter stops the parse, and the parts
            // read so far are kept.
            if (headEnd < 0 || next < 0) {
                break;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            // If the headers hold no name="..." the regex does not match and the whole header text
            // becomes the part name.
            String name = head.replaceFirst("(?s).*?[; ]name=\"([^\"]*)\".*", "$1");
            // Minus 2 drops the CRLF that precedes the next delimiter.
            int end = next - 2;
            // Math.max keeps a malformed part, whose headers reach past the next delimiter, from
            // giving a negative array size.
            byte[] v = new byte[Math.max(0, end - (headEnd + 4))];
            System.arraycopy(body, headEnd + 4, v, 0, v.length);
            // A repeated part name keeps the last value.
            out.put(name, v);
            pos = next;
        }
    }

    /**
     * Plain byte-by-byte search from from; gives -1 when b is not found, including when b is
     * longer than the rest of a.
     */
    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) {
                if (a[i + j] != b[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
