package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static stubserver.StubServer.o;

/** Backend stand-in (replaces the app's API server). Videos: home/follow feeds, user and liked lists, activity lists, comments, delete, report, block, publish token. */
final class VideoRoutes {

    private VideoRoutes() {
    }

    static void register(StubServer s) {
        // Home feed: a JSON array of VideoBean, newest first, cursor last_index (= id of the last
        // item seen, "0" to start); wraps around to the newest at the end. After every
        // HomeRoutes.ADVERT_EVERY-th video of the feed comes one of the home page's video adverts
        // (a VideoBean of type "2", see HomeRoutes.feedAdvert).
        s.route("video/get_home_page_video", r -> {
            State st = r.st;
            State.User me = r.meOpt();
            List<State.Video> all = visible(st, me, v -> true);
            List<JsonObject> ads = HomeRoutes.feedAdverts(st);
            long last = r.lng("last_index", 0);
            int size = Math.min(r.num("page_size", 10), all.size());
            List<JsonObject> out = new ArrayList<>();
            int start = 0;
            while (start < all.size() && last > 0 && all.get(start).id >= last) {
                start++;
            }
            for (int i = 0; i < size; i++) {
                int k = (start + i) % all.size();
                out.add(video(st, all.get(k), me));
                if (!ads.isEmpty() && (k + 1) % HomeRoutes.ADVERT_EVERY == 0) {
                    JsonObject ad = ads.get((k / HomeRoutes.ADVERT_EVERY) % ads.size());
                    out.add(HomeRoutes.feedAdvert(st, ad, me, String.valueOf(all.get(k).id)));
                }
            }
            return StubServer.arr(out);
        });

        // Follow feed (VideoBeanList): {"datas":[VideoBean],"last":bool}.
        s.route("video/get_follow_page_video", r -> {
            State.User me = r.meOpt();
            List<State.Video> all = me == null ? new ArrayList<>() : visible(r.st, me, v -> me.following.contains(v.user_id));
            return pageObj(r, all, me, "page_number", false);
        });

        // A user's videos / liked videos (UserVideoListBean): {"datas","last","total_elem","total_pages"}.
        s.route("video/get_video_page_userid", r -> {
            State.User who = target(r);
            State.User me = r.meOpt();
            List<State.Video> all = new ArrayList<>();
            for (State.Video v : r.st.videos.values()) {
                if (videoListed(v, who, me)) {
                    all.add(v);
                }
            }
            all.sort(Comparator.comparingLong((State.Video v) -> v.created).reversed());
            return pageObj(r, all, me, "page_number", true);
        });
        s.route("video/get_video_praise_page_userid", r -> {
            State.User who = target(r);
            State.User me = r.meOpt();
            List<State.Video> all = new ArrayList<>();
            for (State.Video v : r.st.videos.values()) {
                if (likeListed(v, who, me)) {
                    all.add(v);
                }
            }
            all.sort(Comparator.comparingLong((State.Video v) -> v.id).reversed());
            return pageObj(r, all, me, "page_number", true);
        });

        s.route("video/del_video", r -> {
            State.Video v = mine(r);
            v.del_flag = true;
            return o("status", true, "msg", "删除成功");
        });
        s.route("video/report_video", r -> {
            State.User me = r.me();
            State.Video v = byId(r.st, r.need("video_id"));
            v.reports.add(me.id + ":" + r.str("content", ""));
            return o("status", true, "msg", "举报成功");
        });
        // Block ("不感兴趣") a video for me: AuditVideoEvent {"code":"1"}.
        s.route("video/audit_video", r -> {
            State.User me = r.me();
            me.hidden.add(byId(r.st, r.need("video_id")).id);
            return o("code", "1", "msg", "操作成功");
        });
        s.route("video/set_effective_look", r -> {
            State.Video v = byId(r.st, r.need("video_id"));
            look(r.st, v, r.meOpt());
            return o("status", true, "watch_number", v.watch);
        });

        // Publish: the body is UpLoadVideoBean; creates the video (under review until its file
        // arrives at /upload under "key") and answers the upload token as plain text.
        s.route("video/get_up_token", r -> {
            State st = r.st;
            State.User me = r.me();
            String key = r.need("key");
            State.Video v = new State.Video();
            v.id = st.newId();
            v.user_id = me.id;
            v.title = r.str("title", "");
            v.music_name = r.str("music_name", "");
            v.position = r.str("position", "");
            v.city_name = r.str("area", "");
            v.goods_id = r.param("goodsId");
            v.mp4 = "media/" + key;
            v.cover = "media/" + key + ".jpg";
            v.audit_status = 0;
            v.created = st.now();
            r.list("label_list").forEach(x -> v.labels.add((int) Double.parseDouble(x)));
            r.list("conversation_ids").forEach(x -> v.conversation_ids.add((long) Double.parseDouble(x)));
            for (String f : r.list("friend_list")) {
                st.message((int) Double.parseDouble(f), 5, me.id, "@了你: " + v.title, v.cover, v.id);
            }
            st.videos.put(v.id, v);
            return MarketRoutes.uploadToken(st, key);
        });

        // Activity (conversation cid) videos: TopicVideo {"dataTotal","datas","totalPages"}.
        s.route("conversation/get_page_activity_video", r -> topic(r, visible(r.st, null, v -> v.conversation_ids.contains(r.lng("cid", 0)))));
        s.route("conversation/get_my_activity_video", r -> {
            State.User me = r.me();
            List<State.Video> all = new ArrayList<>();
            r.st.videos.values().stream().filter(v -> v.user_id == me.id && !v.del_flag && v.conversation_ids.contains(r.lng("cid", 0))).forEach(all::add);
            return topic(r, all);
        });
        // Results of a finished activity (ListData {"data":[VideoBean]}): type 1 = the top three by
        // likes, 2 = all its videos by heat (hot_score), 3 = all of them by likes.
        s.route("conversation/get_lottery_results", r -> {
            long cid = r.lng("cid", 0);
            JsonObject c = r.st.catById("conversations", String.valueOf(cid));
            List<State.Video> all = visible(r.st, null, v -> v.conversation_ids.contains(cid));
            int type = r.num("type", 1);
            all.sort(type == 2 ? Comparator.comparingDouble((State.Video v) -> heat(r.st, v)).reversed()
                    : Comparator.comparingInt((State.Video v) -> v.likes.size()).reversed());
            List<State.Video> tier = c == null || !"2".equals(c.get("status").getAsString()) ? new ArrayList<>()
                    : type == 1 ? all.subList(0, Math.min(3, all.size())) : all;
            return o("data", list(r.st, StubServer.page(tier, r.num("page_number", 1), r.num("page_size", 10)), r.meOpt()));
        });

        // Comments: list = JSON array of CommentBean, add answers {"id"}, delete answers text.
        s.route("comment/get_comment", r -> comments(r, r.need("vid"), false, "curPage", "pageSize"));
        s.route("comment/add_comment", r -> {
            State st = r.st;
            State.User me = r.me();
            State.Video v = byId(st, r.need("vid"));
            State.Comment c = addComment(r, me, String.valueOf(v.id), false);
            st.message(v.user_id, 3, me.id, c.content, v.cover, v.id);
            return o("id", String.valueOf(c.id), "comment_time", String.valueOf(c.time));
        });
        s.route("comment/del_comment", r -> {
            State st = r.st;
            State.User me = r.me();
            State.Comment c = st.comments.get(r.lng("id", -1));
            if (c == null || c.advert) {
                throw new StubServer.ApiError(404, "评论不存在");
            }
            State.Video v = st.videos.get(Long.parseLong(c.vid));
            if (c.uid != me.id && (v == null || v.user_id != me.id)) {
                throw new StubServer.ApiError(403, "无权删除该评论");
            }
            st.comments.remove(c.id);
            return "删除成功";
        });
    }

    // ---------------------------------------------------------------- helpers

    static State.Video byId(State st, String id) {
        State.Video v = null;
        try {
            v = st.videos.get((long) Double.parseDouble(id));
        } catch (NumberFormatException ignored) {
            // unknown id
        }
        if (v == null || v.del_flag) {
            throw new StubServer.ApiError(404, "视频不存在");
        }
        return v;
    }

    private static State.Video mine(StubServer.Req r) {
        State.User me = r.me();
        State.Video v = byId(r.st, r.need("video_id"));
        if (v.user_id != me.id) {
            throw new StubServer.ApiError(403, "只能删除自己的视频");
        }
        return v;
    }

    private static State.User target(StubServer.Req r) {
        String id = r.param("user_id");
        return id == null || id.isEmpty() ? r.me() : r.st.user((int) Double.parseDouble(id));
    }

    static void look(State st, State.Video v, State.User me) {
        v.watch++;
        if (me != null) {
            v.watchers.add(me.id);
            st.bump(me, "look");
        }
    }

    /** Whether who's like of v is listed for the viewer: my own likes stay after the video is deleted or fails review (the app offers to remove them). */
    static boolean likeListed(State.Video v, State.User who, State.User viewer) {
        boolean own = viewer != null && viewer.id == who.id;
        return v.likes.contains(who.id) && (own ? v.audit_status != 0 : v.audit_status == 1 && !v.del_flag);
    }

    /** Whether v is listed among who's videos for the viewer: all of my own, others' only approved and not deleted. */
    static boolean videoListed(State.Video v, State.User who, State.User viewer) {
        boolean own = viewer != null && viewer.id == who.id;
        return v.user_id == who.id && (own || (v.audit_status == 1 && !v.del_flag));
    }

    /** Approved, not deleted, not blocked by the viewer; newest first. */
    static List<State.Video> visible(State st, State.User viewer, Predicate<State.Video> p) {
        List<State.Video> l = new ArrayList<>();
        for (State.Video v : st.videos.values()) {
            if (v.audit_status == 1 && !v.del_flag && (viewer == null || !viewer.hidden.contains(v.id)) && p.test(v)) {
                l.add(v);
            }
        }
        l.sort(Comparator.comparingLong((State.Video v) -> v.id).reversed());
        return l;
    }

    static com.google.gson.JsonArray list(State st, List<State.Video> vs, State.User viewer) {
        List<JsonObject> out = new ArrayList<>();
        vs.forEach(v -> out.add(video(st, v, viewer)));
        return StubServer.arr(out);
    }

    private static JsonObject pageObj(StubServer.Req r, List<State.Video> all, State.User me, String pageKey, boolean totals) {
        int size = Math.max(1, r.num("page_size", 10));
        int page = r.num(pageKey, 1);
        int pages = (all.size() + size - 1) / size;
        JsonObject j = o("datas", list(r.st, StubServer.page(all, page, size), me), "last", page >= pages);
        if (totals) {
            j.addProperty("total_elem", all.size());
            j.addProperty("total_pages", pages);
        }
        return j;
    }

    private static JsonObject topic(StubServer.Req r, List<State.Video> all) {
        int size = Math.max(1, r.num("page_size", 9));
        all.sort(Comparator.comparingInt((State.Video v) -> v.likes.size()).reversed());
        return o("dataTotal", all.size(), "totalPages", Math.max(1, (all.size() + size - 1) / size),
                "datas", list(r.st, StubServer.page(all, r.num("page_number", 1), size), r.meOpt()));
    }

    static Object comments(StubServer.Req r, String vid, boolean advert, String pageKey, String sizeKey) {
        List<JsonObject> out = new ArrayList<>();
        for (State.Comment c : r.st.comments.values()) {
            if (c.vid.equals(vid) && c.advert == advert) {
                State.User u = r.st.users.get(c.uid);
                out.add(0, o("id", String.valueOf(c.id), "commentator_id", String.valueOf(c.uid), "p_id", c.p_id,
                        "content", c.content, "nick_name", u.nick_name, "image", r.st.url(u.image), "userAvatar", r.st.url(u.image),
                        "member_level_type", u.member_level_type, "comment_time", String.valueOf(c.time)));
            }
        }
        return StubServer.arr(StubServer.page(out, r.num(pageKey, 1), r.num(sizeKey, 20)));
    }

    static State.Comment addComment(StubServer.Req r, State.User me, String vid, boolean advert) {
        State.Comment c = new State.Comment();
        c.id = r.st.newId();
        c.vid = vid;
        c.advert = advert;
        c.uid = me.id;
        c.content = r.need("content");
        c.p_id = r.str("p_id", "");
        c.time = r.st.now();
        r.st.comments.put(c.id, c);
        return c;
    }

    static String count(long n) {
        return n >= 10000 ? String.format("%.1fw", n / 10000.0) : String.valueOf(n);
    }

    /** A video's heat (hot_score): likes, comments, watches and shares weighed. */
    static double heat(State st, State.Video v) {
        long comments = st.comments.values().stream().filter(c -> !c.advert && c.vid.equals(String.valueOf(v.id))).count();
        return v.likes.size() * 3.0 + comments * 2 + v.watch + v.share * 2;
    }

    /** VideoBean fields. */
    static JsonObject video(State st, State.Video v, State.User viewer) {
        State.User u = st.users.get(v.user_id);
        List<JsonObject> topics = new ArrayList<>();
        for (long cid : v.conversation_ids) {
            JsonObject c = st.catById("conversations", String.valueOf(cid));
            if (c != null) {
                topics.add(o("conversation_id", String.valueOf(cid), "conversation_name", c.get("conversation_name"),
                        "title", c.get("title"), "content", c.get("content")));
            }
        }
        long comments = st.comments.values().stream().filter(c -> !c.advert && c.vid.equals(String.valueOf(v.id))).count();
        List<String> labels = new ArrayList<>();
        v.labels.forEach(l -> labels.add(String.valueOf(l)));
        JsonObject goods = v.goods_id == null ? null : st.catById("goods", v.goods_id);
        return o("id", v.id, "user_id", v.user_id, "user_name", u.nick_name, "user_photo", st.url(u.image),
                "member_level_type", u.member_level_type, "member_expire_time", u.member_expire_time,
                "title", v.title, "music_name", v.music_name, "create_date", State.fmt(v.created),
                "comment_number", comments, "watch_number", v.watch, "point_number", v.likes.size(), "share_number", v.share,
                "comment_number_str", count(comments), "watch_number_str", count(v.watch),
                "point_number_str", count(v.likes.size()), "share_number_str", count(v.share),
                "focus_flag", viewer != null && viewer.following.contains(u.id),
                "flag_praise", viewer != null && v.likes.contains(viewer.id),
                "jpg_adress", st.url(v.cover), "gif_adress", st.url(v.gif != null ? v.gif : v.cover),
                "mp4_adress", st.url(v.mp4), "src_mp4_adress", st.url(v.mp4), "video_key", v.mp4.replaceFirst("^media/", ""),
                "conversation_info", StubServer.arr(topics), "label_id", String.join(",", labels),
                "city_name", v.city_name, "position", v.position, "audit_status", v.audit_status, "del_flag", v.del_flag,
                "look_number", v.watch, "last_index", String.valueOf(v.id), "type", "1", "videoContent", 0,
                "hot_score", heat(st, v),
                "goods_id", goods == null ? null : v.goods_id, "goods_status", goods == null ? 0 : 1);
    }
}
