/*
 * Builds Retrofit calls for login, user info, video contribution, award count and sign-in without
 * enqueuing them; callers enqueue and handle the response. Every request gets a sign_timestamp in
 * whole seconds and a 16-character random sign_guid, and SignUtil turns them into a signed string.
 * getUserInfo passes that string and its parts as arguments, while the other methods send it as a
 * JSON request body. Every method except login also sends an Authorization header that JwtUtil
 * builds from the JWT stored in SharedPreferenceUtil.
 */
package com.zenvivex.ynyn.http.impl;

import com.zenvivex.ynyn.bean.GDPScore;
import com.zenvivex.ynyn.bean.LoginRequestBean;
import com.zenvivex.ynyn.bean.SignBean;
import com.zenvivex.ynyn.bean.SignResult;
import com.zenvivex.ynyn.bean.VideoAwardTimes;
import com.zenvivex.ynyn.http.api.MarketApi;
import com.zenvivex.ynyn.utils.HttpUtil;
import com.zenvivex.ynyn.utils.JwtUtil;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.zenvivex.ynyn.utils.SignUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class AppPresent {
    /**
     * Created lazily by the first getInstance() call. The class keeps no other state, so each
     * method builds its headers and signature from scratch.
     */
    private static AppPresent instance = null;

    public static AppPresent getInstance() {
        if (instance == null) instance = new AppPresent();
        return instance;
    }

    /**
     * 用户登录
     */
    public Call<ResponseBody> login(LoginRequestBean bean) {
        // The bean's fields become a map so the signing parameters can be added beside them before
        // the whole map goes to getSignPostString.
        Map<String, Object> map = SignUtil.objectToMap(bean);
        // Milliseconds divided by 1000 give whole seconds: 12345678 ms becomes 12345.
        long timeStamp = System.currentTimeMillis() / 1000;
        // A fresh guid is made for each request, so two requests in the same second still differ
        // in sign_guid.
        String guid = SignUtil.getRandomString(16);
        map.put("sign_timestamp", timeStamp);
        map.put("sign_guid", guid);

        String postString = SignUtil.getSignPostString(map);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postString);

        // login sends no Authorization header; like every method here, it passes "v1" as the first
        // argument.
        return HttpUtil.initRetrofit().create(MarketApi.class).login("v1", body);

    }


    /**
     * 获取用户信息
     */
    public Call<ResponseBody> getUserInfo() {
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");
        headerMap.put("Authorization", JwtUtil.getRequest(SharedPreferenceUtil.getJWT()));
        long timeStamp = System.currentTimeMillis() / 1000;
        String guid = SignUtil.getRandomString(16);
        Map<String, Object> map = new HashMap<>();
        map.put("sign_timestamp", timeStamp);
        map.put("sign_guid", guid);

        String signGetString = SignUtil.getSignGetString(map);

        // The same timeStamp and guid that went into signGetString are passed as separate
        // arguments. Both must come from this single call, or they would not match the signed
        // string.
        return HttpUtil.initRetrofit().create(MarketApi.class).getUserInfo("v1", headerMap, String.valueOf(timeStamp), guid, signGetString);
    }


    /**
     * 增加观看视频贡献度
     */
    public Call<GDPScore> addVideoScore() {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json");
        headMap.put("Authorization", JwtUtil.getRequest(SharedPreferenceUtil.getJWT()));
        long timeStamp = System.currentTimeMillis() / 1000;
        String guid = SignUtil.getRandomString(16);
        Map<String, Object> map = new HashMap<>();
        map.put("sign_timestamp", timeStamp);
        map.put("sign_guid", guid);

        // Despite its name, signGetString comes from getSignPostString and is sent as the request
        // body.
        String signGetString = SignUtil.getSignPostString(map);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), signGetString);

        return HttpUtil.initRetrofit().create(MarketApi.class).addVideoScore("v1", headMap, body);
    }


    /**
     * 获取贡献度次数
     */
    public Call<VideoAwardTimes> getTimes() {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json");
        headMap.put("Authorization", JwtUtil.getRequest(SharedPreferenceUtil.getJWT()));
        long timeStamp = System.currentTimeMillis() / 1000;
        String guid = SignUtil.getRandomString(16);
        Map<String, Object> map = new HashMap<>();
        map.put("sign_timestamp", timeStamp);
        map.put("sign_guid", guid);

        String signGetString = SignUtil.getSignPostString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), signGetString);

        return HttpUtil.initRetrofit().create(MarketApi.class).getTimes("v1", headMap,body);
    }

    /**
     * Built the same way as addVideoScore, for the sign-in state request.
     */
    public Call<SignBean> getSignSate() {
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");
        headerMap.put("Authorization", JwtUtil.getRequest(SharedPreferenceUtil.getJWT()));
        long timeStamp = System.currentTimeMillis() / 1000;
        String guid = SignUtil.getRandomString(16);
        Map<String, Object> map = new HashMap<>();
        map.put("sign_timestamp", timeStamp);
        map.put("sign_guid", guid);

        String postString = SignUtil.getSignPostString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postString);
        return HttpUtil.initRetrofit().create(MarketApi.class).getSignState("v1", headerMap, body);
    }

    /**
     * Built the same way again for submitting a sign-in; only the endpoint and the result type
     * differ.
     */
    public Call<SignResult> addSign() {
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put("Content-Type", "application/json");
        headerMap.put("Authorization", JwtUtil.getRequest(SharedPreferenceUtil.getJWT()));
        long timeStamp = System.currentTimeMillis() / 1000;
        String guid = SignUtil.getRandomString(16);
        Map<String, Object> map = new HashMap<>();
        map.put("sign_timestamp", timeStamp);
        map.put("sign_guid", guid);
        String postString = SignUtil.getSignPostString(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), postString);
        return HttpUtil.initRetrofit().create(MarketApi.class).addSign("v1", headerMap, body);
    }
}
