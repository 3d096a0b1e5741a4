/*
 * Serves the caller's messages from the shared State's msgs list in two ways. message/index gives,
 * for each type 1 to 5, the unread count and the last matching message in list order.
 * message/lists walks the list from its end, returns a page below the last_id cursor and marks
 * each returned message read. Listing messages therefore lowers the unread counts that
 * message/index reports afterwards.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.o;

/**
 * Backend stand-in (replaces the app's API server). Messages to the logged-in user. Types: 1 system, 2 new fan, 3 comment, 4 like, 5 mention.
 * message/lists (MessageListBean, 10 a page unless page_size says): {"lists":[{"id","type","created_at","is_read",
 * "param":{"avatar","image","nickname","content","user_id","video_id"}}],"last_id"}; reading marks read.
 * message/index (MessageStutesBean): {"is_read":"0"|"1","lists":[{"type","name","num","content","created_at"}]}.
 */
final class MessageRoutes {

    /**
     * Indexed by message type; slot 0 is unused, and the name of type 1 doubles as the sender name
     * of messages whose sender is not a user.
     */
    private static final String[] NAMES = {"", "系统消息", "粉丝", "评论", "赞", "@我的"};

    private MessageRoutes() {
    }

    static void register(StubServer s) {
        s.route("message/index", r -> {
            State.User me = r.me();
            List<JsonObject> out = new ArrayList<>();
            boolean anyUnread = false;
            for (int type = 1; type < NAMES.length; type++) {
                int unread = 0;
                State.Msg last = null;
                for (State.Msg m : r.st.msgs) {
                    // The last match in list order is the one whose content and time are shown.
                    if (m.to == me.id && m.type == type) {
                        unread += m.read ? 0 : 1;
                        last = m;
                    }
                }
                anyUnread |= unread > 0;
                out.add(o("type", type, "name", NAMES[type], "num", unread, "content", last == null ? "" : last.content,
                        "created_at", last == null ? "" : State.fmt(last.time)));
            }
            // "0" means at least one unread message of any type, "1" means all are read.
            return o("is_read", anyUnread ? "0" : "1", "lists", StubServer.arr(out));
        });
        s.route("message/lists", r -> {
            State st = r.st;
            State.User me = r.me();
            // Type 0 (the default) lists every type.
            int type = r.num("type", 0);
            long lastId = r.lng("last_id", 0);
            List<JsonObject> out = new ArrayList<>();
            long next = 0;
            // page_size (default 10) is read on each pass; the loop ends once a page is full or
            // the list start is reached.
            for (int i = st.msgs.size() - 1; i >= 0 && out.size() < r.num("page_size", 10); i--) {
                State.Msg m = st.msgs.get(i);
                // A positive last_id returns only messages with a smaller id: after a page ending
                // at id 50, last_id=50 continues with ids below 50.
                if (m.to != me.id || (type != 0 && m.type != type) || (lastId > 0 && m.id >= lastId)) {
                    continue;
                }
                State.User from = st.users.get(m.from);
                out.add(o("id", m.id, "type", m.type, "created_at", State.fmt(m.time), "is_read", m.read ? "1" : "0",
                        "param", o("avatar", from == null ? "" : st.url(from.image), "image", st.url(m.image),
                                "nickname", from == null ? NAMES[1] : from.nick_name, "content", m.content,
                                "user_id", String.valueOf(m.from), "video_id", String.valueOf(m.vid))));
                // A message counts as read as soon as it is listed, whatever type filter was used.
                m.read = true;
                // last_id in the reply is the id of the last message returned, or "0" for an empty
                // page.
                next = m.id;
            }
            return o("lists", StubServer.arr(out), "last_id", String.valueOf(next));
        });
    }
}
