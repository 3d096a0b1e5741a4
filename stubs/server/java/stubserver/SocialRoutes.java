package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static stubserver.StubServer.o;

/**
 * Backend stand-in (replaces the app's API server). Follows, fans, friends (mutual follows), search and recommendations. A user row (ConcernOrFansBean,
 * FansBean, FriendsBean) is {"id","nick_name","image","userAvatar","id_number","fans_number",
 * "create_date" (ms),"flag"} with flag "0" not followed, "1" followed, "2" following each other.
 */
final class SocialRoutes {

    private SocialRoutes() {
    }

    static void register(StubServer s) {
        // status 1 follow, 0 unfollow; answers NoticeBean {"flag"} with the new relation.
        s.route("friend/add_friend", r -> {
            State st = r.st;
            State.User me = r.me();
            State.User u = st.user((int) r.lng("userid", 0));
            if (u.id == me.id) {
                throw new StubServer.ApiError(400, "不能关注自己");
            }
            if ("1".equals(r.need("status"))) {
                if (me.following.add(u.id)) {
                    st.followTime.put(me.id + ">" + u.id, st.now());
                    st.message(u.id, 2, me.id, "关注了你", null, 0);
                }
            } else {
                me.following.remove(u.id);
            }
            return o("flag", UserRoutes.flag(me, u));
        });
        s.route("friend/remove_fans", r -> {
            State.User me = r.me();
            State.User u = r.st.user((int) r.lng("userid", 0));
            if (!u.following.remove(me.id)) {
                throw new StubServer.ApiError(400, "对方不是你的粉丝");
            }
            return "移除成功";
        });

        // Fans of user_id (default me): JSON array.
        s.route("friend/get_fans", r -> {
            State.User who = target(r);
            return rows(r, u -> u.following.contains(who.id), who, true, "cur_page", "page_size");
        });
        // Followed by user_id (default me), filtered by text: {"focusList":[...]}.
        s.route("friend/get_focus", r -> {
            State.User who = target(r);
            String text = r.str("text", "");
            return o("focusList", rows(r, u -> who.following.contains(u.id) && matches(u, text), who, false, "cur_page", "page_size"));
        });
        // Mutual follows of me: JSON array (no paging).
        s.open("friend/get_friend", r -> {
            State.User me = r.me();
            return rows(r, u -> me.following.contains(u.id) && u.following.contains(me.id), me, false, null, null);
        });
        s.route("friend/find_friend", r -> {
            State.User me = r.meOpt();
            // An empty search finds no one (the app then says so itself).
            String text = r.str("text", "").trim();
            return rows(r, u -> !text.isEmpty() && (me == null || u.id != me.id) && matches(u, text), me, false, null, null);
        });
        // Users I do not follow yet, most fans first: JSON array.
        s.route("friend/friend_recommend", r -> {
            State.User me = r.meOpt();
            return rows(r, u -> me == null || (u.id != me.id && !me.following.contains(u.id)), me, false, "cur_page", "page_size");
        });
    }

    private static State.User target(StubServer.Req r) {
        String id = r.param("user_id");
        return id == null || id.isEmpty() ? r.me() : r.st.user((int) Double.parseDouble(id));
    }

    private static boolean matches(State.User u, String text) {
        return text.isEmpty() || u.nick_name.contains(text) || u.id_number.equals(text) || text.equals(u.mobile);
    }

    /** Rows for users passing p, seen by the requester; "of" dates the follow for fan lists. */
    private static com.google.gson.JsonArray rows(StubServer.Req r, Predicate<State.User> p, State.User of, boolean fansOf,
                                                  String pageKey, String sizeKey) {
        State st = r.st;
        State.User viewer = r.meOpt();
        List<State.User> us = new ArrayList<>();
        st.users.values().stream().filter(p).forEach(us::add);
        us.sort(Comparator.comparingInt((State.User u) -> UserRoutes.fans(st, u)).reversed());
        if (pageKey != null) {
            us = StubServer.page(us, r.num(pageKey, 1), r.num(sizeKey, 20));
        }
        List<JsonObject> out = new ArrayList<>();
        for (State.User u : us) {
            Long since = of == null ? null : st.followTime.get(fansOf ? u.id + ">" + of.id : of.id + ">" + u.id);
            out.add(o("id", u.id, "nick_name", u.nick_name, "image", st.url(u.image), "userAvatar", st.url(u.image),
                    "id_number", u.id_number, "fans_number", UserRoutes.fans(st, u),
                    "create_date", String.valueOf(since == null ? u.created : since), "flag", UserRoutes.flag(viewer, u)));
        }
        return StubServer.arr(out);
    }
}
