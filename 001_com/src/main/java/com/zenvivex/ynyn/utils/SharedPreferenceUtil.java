/*
 * Persists app settings and session data in the private "ott_sp" preferences of the application
 * instance through static getters and setters. Objects are stored as JSON strings via GsonUtil or
 * Gson, and most getters return a fresh object, an empty string, false or zero when nothing was
 * saved. Several keys are prefixed with the stored login user's id, so those methods call
 * getLoginUser first and need a user saved with setLoginUser. The JWT is also kept in
 * Constants.JWT as an in-memory copy in front of its preference.
 */
package com.zenvivex.ynyn.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.zenvivex.ynyn.app.Constants;
import com.zenvivex.ynyn.app.MyApplication;
import com.zenvivex.ynyn.bean.CacheSign;
import com.zenvivex.ynyn.bean.CacheVideo;
import com.zenvivex.ynyn.bean.DarfBoxVideo;
import com.zenvivex.ynyn.bean.LoginBindState;
import com.zenvivex.ynyn.bean.LookVideoNo;
import com.zenvivex.ynyn.bean.UpdateBean;
import com.zenvivex.ynyn.bean.UserBean;
import com.zenvivex.ynyn.bean.VideoBean;

import java.util.ArrayList;
import java.util.List;

public class SharedPreferenceUtil {

    private static String SP_AGREE_PROTOCOL = "agreeProtocol";
    private static String SP_IS_LOGIN = "is_Login";
    private static String SP_PASSWORD = "password";
    private static String SP_TEENAGER_TIME = "teenagerTime";


    /**
     * Looks the preferences up on every call; all writes here use apply, which updates memory at
     * once and writes to disk in the background.
     */
    private static SharedPreferences getAppSp() {
        return MyApplication.getInstance().getSharedPreferences("ott_sp", Context.MODE_PRIVATE);
    }

    public static void setLoginBindState(LoginBindState loginBindState) {
        getAppSp().edit().putString("loginBindState", GsonUtil.objectToJson(loginBindState)).apply();
    }


    /**
     * The key is the user id followed by "_cacheSign", e.g. id 42 gives "42_cacheSign", so each
     * user keeps a separate sign state.
     */
    public static void setSignState(CacheSign signState) {
        getAppSp().edit().putString(getLoginUser().getId() + "_cacheSign", GsonUtil.objectToJson(signState)).apply();
    }

    public static CacheSign getSignState() {
        CacheSign loginBindState = new CacheSign();
        String result = getAppSp().getString(getLoginUser().getId() + "_cacheSign", "");
        // An empty stored string means nothing was saved, so the new CacheSign is returned instead
        // of parsing.
        return "".equals(result) ? loginBindState : GsonUtil.praseJsonToModel(result, CacheSign.class);
    }

    public static VideoBean getCurrentCacheVideo() {
        VideoBean videoBean = new VideoBean();
        String result = getAppSp().getString("cacheVideo", "");
        return "".equals(result) ? videoBean :
                GsonUtil.praseJsonToModel(result, VideoBean.class);
    }

    public static void setCurrentCacheVideo(VideoBean videoBean) {
        getAppSp().edit().putString("cacheVideo", GsonUtil.objectToJson(videoBean)).apply();
    }

    public static LoginBindState getLoginBindState() {
        LoginBindState loginBindState = new LoginBindState();
        String result = getAppSp().getString("loginBindState", "");
        return "".equals(result) ? loginBindState : GsonUtil.praseJsonToModel(result, LoginBindState.class);
    }

    public static void setLookVideoNo(LookVideoNo videoNo) {
        getAppSp().edit().putString("lookVideoNo", GsonUtil.objectToJson(videoNo)).apply();
    }

    public static LookVideoNo getLookVideoNo() {
        LookVideoNo lookVideoNo = new LookVideoNo();
        String result = getAppSp().getString("lookVideoNo", "");
        return "".equals(result) ? lookVideoNo : GsonUtil.praseJsonToModel(result, LookVideoNo.class);
    }


    public static void setTeenagerTime(long teenagerTime) {
        getAppSp().edit().putLong(SP_TEENAGER_TIME, teenagerTime).apply();
    }


    public static long getTeenagerTime() {
        return getAppSp().getLong(SP_TEENAGER_TIME, 0);
    }


    public static void setAragreeProtocol(boolean is) {
        getAppSp().edit().putBoolean(SP_AGREE_PROTOCOL, is).apply();
    }

    public static boolean getAragreeProtocol() {
        return getAppSp().getBoolean(SP_AGREE_PROTOCOL, false);
    }

    public static void setLogin(boolean islogin) {
        getAppSp().edit().putBoolean(SP_IS_LOGIN, islogin).apply();
    }

    public static boolean getLogin() {
        return getAppSp().getBoolean(SP_IS_LOGIN, false);
    }

    public static void setPassword(String password) {
        getAppSp().edit().putString(SP_PASSWORD, password).apply();
    }

    public static String getPassword() {
        return getAppSp().getString(SP_PASSWORD, "");
    }

    public static void setLoginUser(UserBean user) {
        Gson gson = new Gson();
        getAppSp().edit().putString("_login_user_info", gson.toJson(user)).apply();
    }

    /**
     * Unlike the other object getters, returns null rather than a default object when no user JSON
     * was saved.
     */
    public static UserBean getLoginUser() {
        String result = getAppSp().getString("_login_user_info", null);
        return result != null ? new Gson().fromJson(result, UserBean.class) : null;
    }

    public static void setYoung(String young) {
        getAppSp().edit().putString("young", young).apply();
    }

    public static String getYoung() {
        return getAppSp().getString("young", "");
    }

    /**
     * Package-private; wraps the list in a CacheVideo so it serializes as one JSON object, and
     * writes nothing when no user is stored.
     */
    static void setCacheVideoList(List<String> list) {
        CacheVideo cacheVideo = new CacheVideo();
        cacheVideo.setData(list);
        Gson gson = new Gson();
        if (getLoginUser() != null) {
            getAppSp().edit().putString(getLoginUser().getId() + "cache_list", gson.toJson(cacheVideo)).apply();
        }
    }


    /**
     * With a stored user, returns the list parsed from that user's "cache_list" entry, or an empty
     * list when the entry is empty. Without a user, it resets the session: marks logged out,
     * stores an empty UserBean, clears the cached list and empties the JWT, then returns the empty
     * list.
     */
    public static List<String> getCacheVideoList() {
        List<String> list = new ArrayList<>();
        if (getLoginUser() != null) {
            String result = getAppSp().getString(getLoginUser().getId() + "cache_list", "");
            Log.i("ynyn_video", "获取缓存数据：" + result);
            if (!result.isEmpty()) {
                list = new Gson().fromJson(result, CacheVideo.class).getData();
            }
        } else {
            setLogin(false);
            // Must come before clearCacheVideoList, which builds its key from
            // getLoginUser().getId() and so needs a saved user.
            setLoginUser(new UserBean());
            clearCacheVideoList();
            setJWT("");
        }

        return list;
    }

    /**
     * Empties both the in-memory Constants.CACHALIST and the stored entry; getCacheVideoList
     * treats an empty string as no data.
     */
    private static void clearCacheVideoList() {
        Constants.CACHALIST.clear();
        getAppSp().edit().putString(getLoginUser().getId() + "cache_list", "").apply();
    }

    public static void clearDarftVideoList() {
        getAppSp().edit().putString(getLoginUser().getId() + "darfbox_video_list", "").apply();
    }

    /**
     * Drafts are matched by path: a stored draft whose path equals the new one is removed before
     * the new draft is appended at the end, and the whole list is written back as JSON.
     */
    public static void setDarftVideoList(DarfBoxVideo darfBoxVideo) {
        List<DarfBoxVideo> list = getDarftBoxVideo();
        // getDarftBoxVideo starts from an empty list, so null here can come only from
        // GsonUtil.praseJsonToList.
        if (list == null) {
            list = new ArrayList<>();
        } else {
            for (int i = 0; i < list.size(); i++) {
                // Dereferences the new draft's path, so darfBoxVideo and its path must be
                // non-null.
                if (darfBoxVideo.getPath().equals(list.get(i).getPath())) {
                    list.remove(list.get(i));
                }
            }
        }
        list.add(darfBoxVideo);
        getAppSp().edit().putString(getLoginUser().getId() + "darfbox_video_list", GsonUtil.listToJson(list)).apply();
    }

    /**
     * Overwrites the user's draft list wholesale, with no matching by path.
     */
    public static void setDarftVideoLists(List<DarfBoxVideo> list) {
        getAppSp().edit().putString(getLoginUser().getId() + "darfbox_video_list", GsonUtil.listToJson(list)).apply();
    }

    public static List<DarfBoxVideo> getDarftBoxVideo() {
        List<DarfBoxVideo> list = new ArrayList<>();
        String result = getAppSp().getString(getLoginUser().getId() + "darfbox_video_list", null);
        // Both a missing entry and the empty string written by clearDarftVideoList yield an empty
        // list.
        if (result != null && !result.isEmpty()) {
            list = GsonUtil.praseJsonToList(result, DarfBoxVideo.class);
        }
        return list;
    }


    public static String getId() {
        return getAppSp().getString("_login_user_id", "");
    }

    /**
     * Null removes the key, after which getId returns its default empty string.
     */
    public static void setID(String id) {
        if (id == null) {
            getAppSp().edit().remove("_login_user_id").apply();
        } else {
            getAppSp().edit().putString("_login_user_id", id).apply();
        }
    }


    public static int getRecordPosition() {
        return getAppSp().getInt("record_position", 1);
    }

    public static void setRecordPosition(int record_position) {
        // Values above 10 wrap to 1, e.g. 11 is stored as 1 while 10 stays 10; values at or below
        // 10 are stored unchanged, and an unset position reads as 1.
        getAppSp().edit().putInt("record_position", record_position > 10 ? 1 : record_position).apply();
    }

    public static void setUpdate(UpdateBean updateBean) {
        // Null removes the entry, so getUpdate returns null again.
        if (updateBean == null) {
            getAppSp().edit().remove("_update_info").apply();
        } else {
            Gson gson = new Gson();
            getAppSp().edit().putString("_update_info", gson.toJson(updateBean)).apply();
        }
    }

    public static void setCount(int count) {
        // Removing the key on zero reads the same as storing 0, because getCount defaults to 0.
        if (count == 0) {
            getAppSp().edit().remove("_message_count").apply();
        } else {
            getAppSp().edit().putInt("_message_count", count).apply();
        }
    }

    public static int getCount() {
        return getAppSp().getInt("_message_count", 0);
    }

    public static UpdateBean getUpdate() {
        String result = getAppSp().getString("_update_info", null);
        return result != null ? new Gson().fromJson(result, UpdateBean.class) : null;
    }

    public static String getPay() {
        return getAppSp().getString("_pay_switch", "");
    }

    public static String getJWT() {
        // Prefers the in-memory Constants.JWT and reads the stored value only when the constant is
        // empty.
        return Constants.JWT.isEmpty() ? getAppSp().getString("JWT", "") : Constants.JWT;
    }

    public static void setJWT(String jwt) {
        // Null is normalized to an empty string, and both the constant and the preference are
        // updated so getJWT agrees whichever one it reads.
        if (jwt == null) {
            jwt = "";
        }
        Constants.JWT = jwt;
        getAppSp().edit().putString("JWT", jwt).apply();
    }

    public static void setPay(String pay) {
        // Null removes the key, so getPay then returns its default empty string.
        if (pay == null) {
            getAppSp().edit().remove("_pay_switch").apply();
        } else {
            getAppSp().edit().putString("_pay_switch", pay).apply();
        }
    }

    public static void setPicture(String picture) {
        // TextUtils.isEmpty treats null and "" alike, so both remove the stored picture.
        if (TextUtils.isEmpty(picture)) {
            getAppSp().edit().remove("_picture_data").apply();
        } else {
            getAppSp().edit().putString("_picture_data", picture).apply();
        }
    }

    public static String getPicture() {
        return getAppSp().getString("_picture_data", "");
    }

}
