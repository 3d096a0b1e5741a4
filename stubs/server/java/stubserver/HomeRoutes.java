package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.o;

/** Backend stand-in (replaces the app's API server). Home page: own adverts (+ their comments/praise/share/click; the video ones also as home feed items), banner, watch rewards, likes/shares. */
final class HomeRoutes {

    /** Watch-reward grants per day, and per round shown as n/8 by the home page. */
    static final int DAILY_CAP = 24;
    static final int ROUND = 8;

    private HomeRoutes() {
    }

    static void register(StubServer s) {
        // AdvertisingBean: {"status":1|0,"lists":[{"id","title","cover","jump_url","landing_page","type"}]}
        // for a place: type 1 splash, 3 message/mine/wallet pages, 4 home feed.
        s.route("advert/index", r -> adverts(r.st, r.need("type")));
        s.route("banner/get_advert_banner", r -> adverts(r.st, r.str("type", "2")));

        s.route("advert/comment", r -> {
            State st = r.st;
            String id = advert(st, r.need("id")).get("id").getAsString();
            if ("GET".equals(r.method)) {
                return VideoRoutes.comments(r, id, true, "curPage", "pageSize");
            }
            State.Comment c = VideoRoutes.addComment(r, r.me(), id, true);
            return o("id", String.valueOf(c.id), "status", 1);
        });
        s.route("advert/praise", r -> {
            State.User me = r.me();
            Map<String, Integer> stats = stats(r.st, advert(r.st, r.need("id")));
            boolean on = stats.remove("praise:" + me.id) == null;
            if (on) {
                stats.put("praise:" + me.id, 1);
            }
            stats.merge("praise", on ? 1 : -1, Integer::sum);
            return o("status", 1, "praise", on, "praise_number", stats.get("praise"));
        });
        s.route("advert/share", r -> {
            Map<String, Integer> stats = stats(r.st, advert(r.st, r.need("id")));
            return o("status", 1, "share_number", stats.merge("share", 1, Integer::sum));
        });
        s.route("advert/result", r -> {
            Map<String, Integer> stats = stats(r.st, advert(r.st, r.need("id")));
            int n = stats.merge("1".equals(r.param("is_click")) ? "click" : "show", 1, Integer::sum);
            return o("status", 1, "count", n);
        });

        // Watch rewards: VideoAwardTimes {"state":"0"|"1","reqtimes":n}; GDPScore adds "conNum".
        s.route("browse/get_reqtimes", r -> {
            int n = r.st.count(r.me(), "reward");
            return o("state", n < DAILY_CAP ? "0" : "1", "reqtimes", n % ROUND);
        });
        s.route("browse/add_contribution", r -> {
            State st = r.st;
            State.User me = r.me();
            if (st.count(me, "reward") >= DAILY_CAP) {
                return o("state", "1", "reqtimes", String.valueOf(ROUND), "conNum", "0");
            }
            int n = st.bump(me, "reward");
            st.bump(me, "look");
            int pts = n % ROUND == 0 ? 5 : 1;
            st.reward(me, "观看视频", pts, null);
            return o("state", "0", "reqtimes", String.valueOf((n - 1) % ROUND + 1), "conNum", String.valueOf(pts));
        });

        // Likes / watches / shares: {"data":["p,w,s,<video id>",...]}; p 1 like, 2 unlike; w 1 watch; s 1 share.
        s.route("praiseRecord/watchSaringPoints", r -> {
            State st = r.st;
            State.User me = r.me();
            List<JsonObject> out = new ArrayList<>();
            for (String item : r.list("data")) {
                String[] f = item.split(",");
                if (f.length != 4) {
                    throw new StubServer.ApiError(400, "参数格式错误 data");
                }
                // a like can still be taken back from a video that has been deleted since
                State.Video gone = "2".equals(f[0]) && f[3].matches("\\d+") ? st.videos.get(Long.parseLong(f[3])) : null;
                State.Video v = gone != null ? gone : VideoRoutes.byId(st, f[3]);
                if ("1".equals(f[0]) && v.likes.add(me.id)) {
                    st.message(v.user_id, 4, me.id, "赞了你的作品", v.cover, v.id);
                    st.bump(me, "like");
                } else if ("2".equals(f[0])) {
                    v.likes.remove(me.id);
                }
                if ("1".equals(f[1])) {
                    VideoRoutes.look(st, v, me);
                }
                if ("1".equals(f[2])) {
                    v.share++;
                    st.bump(me, "share");
                }
                out.add(o("id", v.id, "flag_praise", v.likes.contains(me.id), "point_number", v.likes.size(), "share_number", v.share));
            }
            return o("status", true, "data", StubServer.arr(out));
        });
    }

    private static JsonObject adverts(State st, String type) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject a : st.cat("adverts")) {
            if (a.get("type").getAsString().equals(type)) {
                l.add(st.out(a).getAsJsonObject());
                stats(st, a).merge("show", 1, Integer::sum);
            }
        }
        return o("status", l.isEmpty() ? 0 : 1, "lists", StubServer.arr(l));
    }

    /** The home feed carries one advert after every this many videos. */
    static final int ADVERT_EVERY = 3;

    /** The home page's own adverts (place "4") that have a video: those the feed carries. */
    static List<JsonObject> feedAdverts(State st) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject a : st.cat("adverts")) {
            if ("4".equals(a.get("type").getAsString()) && a.has("video")) {
                l.add(a);
            }
        }
        return l;
    }

    /**
     * An advert as a feed item (VideoBean of type "2"): the advert's id (which the advert/comment,
     * praise and share calls send back), its video, its page (jump_url, landing_page), its title and
     * cover in the author's place, its counters for the viewer; last_index stays at the video before
     * it, so the feed's cursor moves on videos alone.
     */
    static JsonObject feedAdvert(State st, JsonObject a, State.User viewer, String lastIndex) {
        String id = a.get("id").getAsString();
        Map<String, Integer> stats = stats(st, a);
        long comments = st.comments.values().stream().filter(c -> c.advert && c.vid.equals(id)).count();
        int praise = stats.getOrDefault("praise", 0);
        int share = stats.getOrDefault("share", 0);
        String cover = st.url(a.get("cover").getAsString());
        String mp4 = st.url(a.get("video").getAsString());
        return o("id", Long.parseLong(id), "type", "2", "videoContent", 0, "audit_status", 1, "last_index", lastIndex,
                "title", a.get("title").getAsString(), "user_name", a.get("title").getAsString(), "user_photo", cover,
                "jpg_adress", cover, "gif_adress", cover, "mp4_adress", mp4, "src_mp4_adress", mp4,
                "jump_url", a.get("jump_url").getAsString(), "landing_page", a.get("landing_page").getAsString(),
                "comment_number", comments, "point_number", praise, "share_number", share,
                "comment_number_str", VideoRoutes.count(comments), "point_number_str", VideoRoutes.count(praise),
                "share_number_str", VideoRoutes.count(share),
                "flag_praise", viewer != null && stats.containsKey("praise:" + viewer.id));
    }

    private static JsonObject advert(State st, String id) {
        JsonObject a = st.catById("adverts", id);
        if (a == null) {
            throw new StubServer.ApiError(404, "广告不存在");
        }
        return a;
    }

    private static Map<String, Integer> stats(State st, JsonObject advert) {
        return st.advertStats.computeIfAbsent(advert.get("id").getAsString(), k -> new java.util.HashMap<>());
    }
}
