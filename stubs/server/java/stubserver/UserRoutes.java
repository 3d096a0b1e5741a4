package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.o;

/** Backend stand-in (replaces the app's API server). Accounts and profile: codes, register, login, password reset, my_info, profile edits, TMG binding. */
final class UserRoutes {

    private UserRoutes() {
    }

    static void register(StubServer s) {
        // type: 1 register, 2 login, 4 forgot password. Answer: {"code":0} (1 = captcha first).
        s.route("user/verify_mobile_code", r -> o("code", r.st.recentCodeRequests(r.need("mobile")) >= 5 ? 1 : 0));
        s.route("user/get_register_mobile_code", r -> sendCode(r, false));
        s.route("user/get_voice_mobile_code", r -> sendCode(r, true));

        s.route("user/register", r -> {
            State st = r.st;
            String mobile = r.need("mobile");
            if (st.userByMobile(mobile) != null) {
                throw new StubServer.ApiError(400, "该手机号已注册");
            }
            st.useCode(mobile, "1", r.need("code"));
            State.User u = st.register(mobile, r.param("international_code"), r.need("password"));
            String invite = r.param("invite_code");
            State.User inv = invite == null ? null : st.userByIdNumber(invite);
            if (inv != null) {
                u.inviter = inv.id;
                st.reward(inv, "邀请好友注册", 50, "invitation");
            }
            st.reward(u, "注册奖励", 20, "register");
            return st.token(u);
        });

        // Answer: the JWT as plain text (the app stores the body as the token).
        s.route("user/login", r -> {
            State st = r.st;
            State.User u = st.userByMobile(r.need("mobile"));
            if (u == null) {
                throw new StubServer.ApiError(400, "该手机号未注册");
            }
            String code = r.param("code");
            if (code != null && !code.isEmpty()) {
                st.useCode(u.mobile, "2", code);
            } else if (u.password == null || !u.password.equalsIgnoreCase(r.need("password"))) {
                throw new StubServer.ApiError(400, "账号或密码错误");
            }
            return st.token(u);
        });

        s.route("user/forget_password", r -> {
            State st = r.st;
            State.User u = st.userByMobile(r.need("phone"));
            if (u == null) {
                throw new StubServer.ApiError(400, "该手机号未注册");
            }
            st.useCode(u.mobile, "4", r.need("code"));
            u.password = r.need("pass");
            u.tokenVersion++;
            return "修改成功";
        });

        // With user_id: that user's public card (flag = follow relation); without: me.
        s.route("user/my_info", r -> {
            String uid = r.param("user_id");
            State.User me = uid == null || uid.isEmpty() ? r.me() : r.meOpt();
            State.User u = uid == null || uid.isEmpty() ? me : r.st.user(Integer.parseInt(uid));
            return user(r.st, u, me);
        });
        s.route("user/my_info_h5", r -> {
            State.User u = r.me();
            JsonObject j = user(r.st, u, u);
            j.addProperty("address", u.address);
            j.addProperty("birthday_date", u.birthday_date);
            // the edit page's invite code is the one I filled in (my inviter's), "" until then
            State.User inv = u.inviter == 0 ? null : r.st.users.get(u.inviter);
            j.addProperty("invite_code", inv == null ? "" : inv.id_number);
            return j;
        });

        // type 2 nick name, 4 profile, 5 school, 8 inviter's id number, 10 whole card (+image).
        s.route("user/user_masg_update", r -> {
            State st = r.st;
            State.User u = r.me();
            String type = r.need("type");
            switch (type) {
                case "2":
                    u.nick_name = r.need("masg");
                    break;
                case "4":
                    u.personal_profile = r.str("masg", "");
                    break;
                case "5":
                    u.school_name = r.str("masg", "");
                    break;
                case "8":
                    State.User inv = st.userByIdNumber(r.need("masg"));
                    if (inv == null || inv.id == u.id) {
                        throw new StubServer.ApiError(400, "邀请码不存在");
                    }
                    if (u.inviter != 0) {
                        throw new StubServer.ApiError(400, "已填写过邀请码");
                    }
                    u.inviter = inv.id;
                    st.reward(inv, "邀请好友", 50, "invitation");
                    st.reward(u, "填写邀请码", 10, null);
                    break;
                case "10":
                    String img = r.param("image");
                    if (img != null && !img.isEmpty()) {
                        u.image = mediaKey(st, img);
                    }
                    if (r.param("addresss") != null) {
                        u.address = r.param("addresss");
                        u.city = r.str("city_name", u.city);
                        u.city_id = r.str("city_id", u.city_id);
                    }
                    u.sex = r.num("sex", u.sex);
                    if (r.param("birthday_date") != null) {
                        u.birthday_date = r.param("birthday_date");
                    }
                    break;
                default:
                    throw new StubServer.ApiError(400, "未知的修改类型 " + type);
            }
            return o("status", true);
        });

        s.route("user/get_inviter_info", r -> {
            State.User inv = r.st.userByIdNumber(r.need("idNumber"));
            if (inv == null) {
                throw new StubServer.ApiError(400, "没有找到该邀请人");
            }
            return o("idNumber", inv.id_number, "nickName", inv.nick_name, "mobile", hide(inv.mobile));
        });

        s.route("user/set_teenagers_status", r -> {
            State.User u = r.me();
            u.teenagers_status = "1".equals(r.need("type"));
            return o("status", true, "teenagers_status", u.teenagers_status);
        });

        // Share / TMG: plain-text URLs on this server.
        s.route("user/get_register_share_url", r -> r.st.base + "share/register");
        s.route("user/bangding_tmg_state", r -> o("state", r.me().bind_tmg));
        s.route("user/bangding_tmg", r -> {
            State.User u = r.me();
            u.bind_tmg = true;
            return r.st.base + "tmg/bind?uid=" + u.id;
        });
        s.open("user/goto_tmg_login", r -> r.st.base + "tmg/login");
        s.route("user_idcard/share_usercard", r -> {
            State.User u = r.me();
            return o("nick_name", u.nick_name, "pid", u.id, "url", r.st.base + "share/card?id_number=" + u.id_number);
        });
    }

    private static Object sendCode(StubServer.Req r, boolean voice) {
        State st = r.st;
        String mobile = r.need("mobile");
        String type = r.need("type");
        if (!mobile.matches("\\d{5,15}")) {
            throw new StubServer.ApiError(400, "手机号格式错误");
        }
        boolean known = st.userByMobile(mobile) != null;
        if ("1".equals(type) && known) {
            throw new StubServer.ApiError(400, "该手机号已注册");
        }
        if (!"1".equals(type) && !known) {
            throw new StubServer.ApiError(400, "该手机号未注册");
        }
        // Once verify_mobile_code asks for a captcha, a code goes out only with its validate token.
        String validate = r.param("validate");
        if (st.recentCodeRequests(mobile) >= 5 && (validate == null || validate.isEmpty())) {
            throw new StubServer.ApiError(400, "请先完成安全验证");
        }
        st.sendCode(mobile, type, voice);
        return "发送成功";
    }

    /** A stored upload's key when an image URL names one, else the URL itself. */
    static String mediaKey(State st, String url) {
        String path = url.replaceFirst("^[a-z]+://[^/]+/", "").replaceFirst("^media/", "");
        return st.files.containsKey(path) ? "media/" + path : url;
    }

    /** Age in whole years on the day of a "yyyy-MM-dd" birthday; 0 when none is set (what the profile's "%d岁" shows). */
    static int age(String birthday) {
        try {
            return java.time.Period.between(java.time.LocalDate.parse(birthday), java.time.LocalDate.now()).getYears();
        } catch (java.time.DateTimeException e) {
            return 0;
        }
    }

    static String hide(String mobile) {
        return mobile == null || mobile.length() < 7 ? mobile : mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
    }

    /** Follow relation of viewer to u: "0" none, "1" viewer follows u, "2" both follow. */
    static String flag(State.User viewer, State.User u) {
        if (viewer == null || !viewer.following.contains(u.id)) {
            return "0";
        }
        return u.following.contains(viewer.id) ? "2" : "1";
    }

    static int fans(State st, State.User u) {
        return (int) st.users.values().stream().filter(x -> x.following.contains(u.id)).count();
    }

    /** UserBean / UserEditInfo fields. */
    static JsonObject user(State st, State.User u, State.User viewer) {
        List<State.Video> mine = new ArrayList<>();
        int praised = 0;
        int liked = 0;
        boolean self = viewer != null && viewer.id == u.id;
        for (State.Video v : st.videos.values()) {
            // counted as the likes list shows them
            if (VideoRoutes.likeListed(v, u, viewer)) {
                liked++;
            }
            if (v.del_flag) {
                continue;
            }
            if (v.user_id == u.id) {
                praised += v.likes.size();
            }
            // counted as the videos list shows them
            if (VideoRoutes.videoListed(v, u, viewer)) {
                mine.add(v);
            }
        }
        return o("id", String.valueOf(u.id), "nick_name", u.nick_name, "image", st.url(u.image), "city", u.city,
                "personal_profile", u.personal_profile, "sex", u.sex, "praised_number", praised,
                "concern_number", u.following.size(), "fans_number", fans(st, u), "id_number", u.id_number,
                "nick_name_ping_yin", u.nick_name, "birthday", age(u.birthday_date), "school_name", u.school_name,
                "my_video_number", mine.size(), "like_number", liked, "invite_code", u.invite_code,
                "flag", Integer.parseInt(flag(viewer, u)), "status", u.sex == 0 ? 0 : 2,
                "teenagers_status", u.teenagers_status, "level_type", OtherRoutes.level(st, u), "user_type", u.user_type,
                "auth_type", u.auth_type, "member_level_type", u.member_level_type,
                "member_expire_time", u.member_expire_time, "international_code", u.international_code,
                "mobile", self ? u.mobile : null);
    }
}
