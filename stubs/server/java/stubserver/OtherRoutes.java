/*
 * Registers the routes for sign-in, once-a-day actions, tasks, wallet, reward history, levels,
 * team, real-name data, a few HTML pages and activity status, all on the shared State. Per-day
 * flags live in the user's daily set as "<today>/<what>" strings, and sign-in days live in
 * signDays as ISO dates. From these dates, streak and doneInCycle derive the position in a 7-day
 * cycle that sign/add_sign, signBean and the wallet share. Points are the user's rewards list,
 * which each route sums its own way: today only, positive entries, own versus team.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.o;

/** Backend stand-in (replaces the app's API server). Sign-in (7 days), reward popups, tasks, wallet, reward history, levels, team, real-name, version, ping. */
final class OtherRoutes {

    private OtherRoutes() {
    }

    static void register(StubServer s) {
        // Version for type (1 = Android): the seed's "version" object.
        s.route("version/get_latest_version", r -> r.st.out(r.st.seed.getAsJsonObject("version")));
        // Server time in whole seconds.
        s.route("pingpong/detection", r -> o("status", true, "time", r.st.now() / 1000));

        // Reward popups queued by earlier actions: [{"type","type_desc","points"}]; read once.
        s.route("user/get_reward_msg", r -> {
            State.User u = r.me();
            JsonArray a = StubServer.arr(u.popups);
            // The list is cleared after the reply is built, so each popup is returned by one call.
            u.popups.clear();
            return a;
        });

        s.route("sign/get_sign", r -> signBean(r.st, r.me()));
        s.route("sign/add_sign", r -> {
            State st = r.st;
            State.User u = r.me();
            String today = st.today();
            // A second sign-in on the same day fails with 400.
            if (u.signDays.contains(today)) {
                throw new StubServer.ApiError(400, "今日已签到");
            }
            u.signDays.add(today);
            int day = doneInCycle(st, u);
            // After today is added, day is today's position 1 to 7 in the cycle and picks the
            // reward: a third consecutive day gives day 3 and signRewards[2], while an eighth
            // gives (8-1)%7+1 = 1 and restarts the cycle.
            int pts = rewards(st).get(day - 1);
            st.reward(u, "签到奖励(第" + day + "天)", pts, null);
            return o("type", "0", "msg_info", "签到成功，获得" + pts + "点贡献度", "connum", pts, "time", day);
        });
        s.route("sign/share_sign", r -> once(r, "share_sign", "分享签到", 5));
        s.route("sign/ad", r -> once(r, "ad_sign", "观看广告奖励", 10));
        // Image download books no points, but the first call of the day still answers status true.
        s.route("sign/image_download", r -> once(r, "image_download", "下载签到图片", 0));

        // Task centre: {"today_reward":"<points today>","list":[{id,title,desc,img_url,total,num,
        // browse_times,complete,finish}]}; task 1 (watch videos) is claimed by daily_task/task_complete.
        s.route("user/task_center", r -> {
            State st = r.st;
            State.User u = r.me();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : st.cat("tasks")) {
                int id = t.get("id").getAsInt();
                int total = t.has("total") ? t.get("total").getAsInt() : 0;
                // Progress is capped at total for tasks that have one; tasks without total report
                // the raw count.
                int num = total > 0 ? Math.min(total, taskNum(st, u, id)) : taskNum(st, u, id);
                // Task 1 counts as finished only once it has been claimed today; other tasks
                // finish by their count alone.
                boolean finish = id == 1 ? u.daily.contains(st.today() + "/task1") : total > 0 ? num >= total : num > 0;
                JsonObject j = st.out(t).getAsJsonObject();
                j.addProperty("num", num);
                j.addProperty("browse_times", Math.max(0, total - num));
                // complete means ready to claim: task 1's count has reached its total but today's
                // claim is not recorded.
                j.addProperty("complete", id == 1 && num >= total && !finish);
                j.addProperty("finish", finish);
                list.add(j);
            }
            return o("today_reward", String.valueOf(todayPoints(st, u)), "list", StubServer.arr(list));
        });
        s.route("daily_task/task_complete", r -> {
            State st = r.st;
            State.User u = r.me();
            JsonObject t = st.catById("tasks", "1");
            int total = t == null ? 0 : t.get("total").getAsInt();
            // The count is checked first, so a claim that fails on progress does not record the
            // day; a second claim fails because the add returns false.
            if (taskNum(st, u, 1) < total || !u.daily.add(st.today() + "/task1")) {
                throw new StubServer.ApiError(400, "任务未完成或已领取");
            }
            int pts = t.has("reward") ? t.get("reward").getAsInt() : 10;
            st.reward(u, "完成每日任务", pts, null);
            return o("status", true, "points", pts);
        });

        // Wallet (MyPurseInfo): points booked today / in total / balance / for approved videos; streak.
        s.route("user/my_wallet", r -> {
            State st = r.st;
            State.User u = r.me();
            int acc = 0;
            int audit = 0;
            for (State.Reward w : u.rewards) {
                // Negative entries are left out of the accumulated total, while total_earnings is
                // the stored balance.
                acc += Math.max(0, w.points);
                // Sums the entries booked by upload as 视频审核通过.
                audit += w.name.startsWith("视频审核") ? w.points : 0;
            }
            return o("today_earnings", todayPoints(st, u), "acc_earnings", acc, "total_earnings", u.points,
                    "audit_video_earnings", audit, "sign_times", streak(st, u));
        });

        // Reward history (TodayScoreBeanList): flag 0 my own, 1 from my team; dates in ms (whole days).
        s.route("user/get_reward_info_everyday", r -> rewardInfo(r));
        s.route("user/get_today_reward", r -> rewardInfo(r));

        // Raw JSON array of UserLevel (levels from the seed; "status" of a privilege = reached).
        s.route("knightErrant/get_user_level_list", r -> {
            State.User u = r.me();
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject l : r.st.cat("levels")) {
                JsonObject j = r.st.out(l).getAsJsonObject();
                // The level is compared per seed level, and every privilege of that level gets the
                // same status.
                boolean reached = level(r.st, u) >= l.get("level_type").getAsInt();
                if (j.has("privileges")) {
                    j.getAsJsonArray("privileges").forEach(p -> p.getAsJsonObject().addProperty("status", reached));
                }
                out.add(j);
            }
            return StubServer.arr(out);
        });

        // Team (TeamInfoBean / TeamBean): who invited me, whom I invited.
        s.route("user/get_my_team", r -> {
            State st = r.st;
            // A user_id parameter shows another user's team; without one it is the caller's.
            State.User u = uid(r);
            State.User inv = u.inviter == 0 ? null : st.users.get(u.inviter);
            List<State.User> direct = invited(st, u);
            int all = direct.size();
            for (State.User d : direct) {
                // Counts two generations: direct invitees plus the users each of them invited.
                all += invited(st, d).size();
            }
            return o("knight_errant_num", all, "direct_push_num", direct.size(),
                    "knight_errant_image", st.url(u.image), "knight_errant_id_number", u.id_number, "knight_errant_name", u.nick_name,
                    "recommend_image", inv == null ? "" : st.url(inv.image), "recommend_id_number", inv == null ? "" : inv.id_number,
                    "recommend_name", inv == null ? "无" : inv.nick_name);
        });
        s.route("user/get_my_recommend", r -> {
            State st = r.st;
            State.User u = uid(r);
            List<JsonObject> rows = new ArrayList<>();
            for (State.User d : invited(st, u)) {
                int contrib = 0;
                for (State.Reward w : u.rewards) {
                    // An invitee's contribution is the sum of the caller's rewards credited from
                    // that invitee under a name starting with 团队贡献.
                    contrib += w.from == d.id && w.name.startsWith("团队贡献") ? w.points : 0;
                }
                rows.add(o("id_number", d.id_number, "user_name", d.nick_name, "contribution_num", String.valueOf(contrib),
                        "create_time", State.fmt(d.created)));
            }
            // total counts all invitees, not just the page returned.
            return o("datas", StubServer.arr(StubServer.page(rows, r.num("page_num", 1), r.num("page_size", 10))), "total", rows.size());
        });

        // Real-name: state as a raw JSON object (RealAuthResult), save answers the new auth_type as text.
        s.route("user_idcard/user_idcad_info", r -> {
            State.User u = r.me();
            return o("auth_type", String.valueOf(u.auth_type), "real_name", u.real_name, "id_number", u.id_card,
                    "sur_name", u.sur_name, "name", u.auth_type == 2 ? u.given_name : u.real_name, "expire_date", u.expire_date,
                    "just_key", r.st.url(u.just_key));
        });
        s.route("user_idcard/save_idcard_info", r -> {
            State.User u = r.me();
            int type = r.num("type", 1);
            // real_name wins; otherwise surname and given name are joined, e.g. sur_name 张 and
            // name 三 give 张三.
            String name = r.param("real_name") != null ? r.param("real_name") : r.str("sur_name", "") + r.str("name", "");
            String id = r.need("id_number");
            // Type 1 requires 17 digits followed by a digit or X; other types only need a
            // non-blank name.
            if (name.trim().isEmpty() || (type == 1 && !id.matches("\\d{17}[\\dXx]"))) {
                throw new StubServer.ApiError(400, "证件信息有误");
            }
            u.real_name = name;
            u.id_card = id;
            u.sur_name = r.str("sur_name", "");
            u.given_name = r.str("name", "");
            u.expire_date = r.str("expire_date", "");
            // the photos' URLs name uploads stored here
            u.just_key = UserRoutes.mediaKey(r.st, r.str("just_key", ""));
            u.back_key = UserRoutes.mediaKey(r.st, r.str("back_key", ""));
            // Any type other than 1 is stored as 2.
            u.auth_type = type == 1 ? 1 : 2;
            return String.valueOf(u.auth_type);
        });

        // Web pages behind the URLs handed out above (share / TMG binding): small HTML.
        for (String page : new String[]{"share/register", "share/card", "tmg/bind", "tmg/login"}) {
            // The page shows its own path and the query parameters as text.
            s.open(page, r -> new StubServer.Raw(("<html><body><h3>" + page + "</h3><p>" + r.query + "</p></body></html>")
                    .getBytes(java.nio.charset.StandardCharsets.UTF_8), "text/html; charset=utf-8"));
        }

        // Activity (conversation): ActiveState {"status":"0|1|2","conversation":{...}}.
        s.route("conversation/get_conversation", r -> {
            JsonObject c = activity(r.st);
            // status "0" when no activity has a non-zero status.
            return c == null ? o("status", "0") : o("status", c.get("status").getAsString(), "conversation", r.st.out(c));
        });
    }

    /** The activity whose status is not "0" (1 running, 2 finished, others as stored), or null. */
    static JsonObject activity(State st) {
        // The first matching entry in seed order is returned.
        for (JsonObject c : st.cat("conversations")) {
            String status = c.get("status").getAsString();
            if (!status.equals("0")) {
                return c;
            }
        }
        return null;
    }

    private static State.User uid(StubServer.Req r) {
        String id = r.param("user_id");
        // A non-numeric user_id throws NumberFormatException from parseInt.
        return id == null || id.isEmpty() ? r.me() : r.st.user(Integer.parseInt(id));
    }

    private static List<State.User> invited(State st, State.User u) {
        List<State.User> l = new ArrayList<>();
        st.users.values().stream().filter(x -> x.inviter == u.id).forEach(l::add);
        return l;
    }

    private static Object once(StubServer.Req r, String what, String name, int points) {
        State st = r.st;
        State.User u = r.me();
        // add returns false when today's key is already in the set, which is what makes the action
        // count once a day.
        boolean first = u.daily.add(st.today() + "/" + what);
        if (first && points > 0) {
            st.reward(u, name, points, null);
        }
        return o("status", first);
    }

    /** The user's level: the highest seed level whose "need" (accumulated points) is reached. */
    static int level(State st, State.User u) {
        int acc = 0;
        for (State.Reward w : u.rewards) {
            acc += Math.max(0, w.points);
        }
        // The stored level is a floor that reached thresholds can only raise. With 150 accumulated
        // points and needs of 100 (level 2) and 500 (level 3), the result is the larger of the
        // stored level and 2.
        int lv = u.level_type;
        for (JsonObject l : st.cat("levels")) {
            if (l.has("need") && acc >= l.get("need").getAsInt()) {
                lv = Math.max(lv, l.get("level_type").getAsInt());
            }
        }
        return lv;
    }

    static List<Integer> rewards(State st) {
        List<Integer> l = new ArrayList<>();
        st.seed.getAsJsonArray("signRewards").forEach(x -> l.add(x.getAsInt()));
        return l;
    }

    /** Consecutive signed days ending today (or yesterday, when today is not signed yet). */
    static int streak(State st, State.User u) {
        // LocalDate.parse needs today() in ISO yyyy-MM-dd form.
        LocalDate d = LocalDate.parse(st.today());
        if (!u.signDays.contains(d.toString())) {
            // When today is not signed yet, counting starts from yesterday, so an unbroken streak
            // is not lost before the day ends.
            d = d.minusDays(1);
        }
        int n = 0;
        while (u.signDays.contains(d.toString())) {
            n++;
            d = d.minusDays(1);
        }
        return n;
    }

    /** Days already signed in the current 7-day cycle. */
    static int doneInCycle(State st, State.User u) {
        int n = streak(st, u);
        // Signed today gives 1 to 7 and a day still to sign gives 0 to 6. A 7-day streak gives 7
        // if today is signed, but 0 (a new cycle) if the seventh day was yesterday.
        return u.signDays.contains(st.today()) ? (n - 1) % 7 + 1 : n % 7;
    }

    /** SignBean: state 1 = not signed today; signlist sign_state 1 = still to get, 0 = got. */
    static JsonObject signBean(State st, State.User u) {
        boolean signed = u.signDays.contains(st.today());
        int done = doneInCycle(st, u);
        List<Integer> pts = rewards(st);
        List<JsonObject> list = new ArrayList<>();
        for (int i = 1; i <= pts.size(); i++) {
            // Days up to done are marked 0 (got) and the rest 1.
            list.add(o("sign_state", i <= done ? 0 : 1, "reward_point", pts.get(i - 1)));
        }
        // When signed today, done is at least 1, so the index is valid.
        int got = signed ? pts.get(done - 1) : 0;
        return o("state", signed ? 0 : 1, "type", "0", "msg_info", signed ? "今日已签到，获得" + got + "点贡献度" : "今日未签到",
                "connum", got, "signlist", StubServer.arr(list), "image_address", st.url("media/sign_" + st.today() + ".png"),
                "share_status", u.daily.contains(st.today() + "/share_sign"), "ad_status", u.daily.contains(st.today() + "/ad_sign"));
    }

    private static int taskNum(State st, State.User u, int id) {
        switch (id) {
            case 1:
                return st.count(u, "look");
            case 2:
                return st.count(u, "upload");
            case 3:
                return u.auth_type > 0 ? 1 : 0;
            case 4:
                return u.inviter != 0 ? 1 : 0;
            case 5:
                return u.member_level_type > 0 ? 1 : 0;
            default:
                return 0;
        }
    }

    static int todayPoints(State st, State.User u) {
        int n = 0;
        for (State.Reward w : u.rewards) {
            // Matches rewards whose formatted time starts with today's date string.
            n += State.fmt(w.time).startsWith(st.today()) ? w.points : 0;
        }
        return n;
    }

    private static Object rewardInfo(StubServer.Req r) {
        State st = r.st;
        State.User u = r.me();
        int flag = r.num("flag", 0);
        long from = r.lng("start_date", 0);
        long to = r.lng("end_date", Long.MAX_VALUE);
        // Dates are compared as yyyy-MM-dd strings; "0000" and "9999" sort before and after every
        // such date, standing for an open range.
        String d0 = from == 0 ? "0000" : State.fmt(from).substring(0, 10);
        String d1 = to == Long.MAX_VALUE ? "9999" : State.fmt(to).substring(0, 10);
        List<JsonObject> rows = new ArrayList<>();
        int team = 0;
        int self = 0;
        // Walking backwards lists the newest rewards first.
        for (int i = u.rewards.size() - 1; i >= 0; i--) {
            State.Reward w = u.rewards.get(i);
            boolean teamRow = w.from != u.id;
            // The team and own totals cover every reward, whatever the date range or flag.
            team += teamRow ? w.points : 0;
            self += teamRow ? 0 : w.points;
            String day = State.fmt(w.time).substring(0, 10);
            // flag 1 selects rewards credited from other users, any other flag the caller's own.
            if (teamRow == (flag == 1) && day.compareTo(d0) >= 0 && day.compareTo(d1) <= 0) {
                rows.add(o("reward_name", w.name, "reward_date", State.fmt(w.time), "reward_points", w.points));
            }
        }
        JsonElement page = StubServer.arr(StubServer.page(rows, r.num("page_number", 1), r.num("page_size", 10)));
        return o("recordList", page, "userWallet", o("team_points", team, "my_self_points", self, "accum_points", team + self));
    }
}
