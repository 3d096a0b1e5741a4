/*
 * Request helpers for presenters: a JSON header map carrying the stored JWT passed through
 * JwtUtil, and signed parameters built by SignUtil. Each default method delegates to a static
 * twin, so code without a presenter instance can build the same header or body.
 */
package com.zenvivex.ynyn.root;

import com.zenvivex.ynyn.utils.JwtUtil;
import com.zenvivex.ynyn.utils.LogHelper;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.zenvivex.ynyn.utils.SignUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @param <V> Base View
 */
public interface AbstractPresenter<V> extends LogHelper {

    default Map<String,String> createHeader(){
        return staticCreateHeader();
    }

    static Map<String,String> staticCreateHeader(){
        Map<String, String> header = new HashMap<>();
        header.put("Content-Type", "application/json");
        header.put("Authorization", JwtUtil.getRequest(SharedPreferenceUtil.getJWT()));
        return header;
    }

    default RequestBody createRequestBody(Map<String,Object> params){
        return staticCreateRequestBody(params);
    }

    /**
     * Adds sign_timestamp in whole seconds (12345678 ms gives 12345) and a 16-character sign_guid
     * to the caller's map before signing, so params must be mutable and keeps those keys
     * afterwards; a second call on the same map overwrites them with fresh values.
     */
    static RequestBody staticCreateRequestBody(Map<String,Object> params){
        long timeInterval = System.currentTimeMillis() / 1000;
        String randomString = SignUtil.getRandomString(16);
        params.put("sign_timestamp", timeInterval);
        params.put("sign_guid", randomString);
        String signPost = SignUtil.getSignPostString(params);
        return RequestBody.Companion.create(signPost, MediaType.parse("application/json; charset=utf-8"));
    }

    default void signParam(Map<String, Object> params){
        staticSignParam(params);
    }

    /**
     * 数据签名
     * @param params 请求参数
     */
    static void staticSignParam(Map<String, Object> params){
        // Same timestamp and guid as staticCreateRequestBody, but SignUtil.signParam works on the
        // map and no body is built.
        long timeInterval = System.currentTimeMillis() / 1000;
        String randomString = SignUtil.getRandomString(16);
        params.put("sign_timestamp", timeInterval);
        params.put("sign_guid", randomString);
        SignUtil.signParam(params);
    }

    default String getSignGetString(Map<String,Object> params){
        return SignUtil.getSignGetString(params);
    }

    void onDestroy();

    /**
     * Clears subscriptions only when the implementing object also extends AbstractPresenterImpl;
     * for any other implementation it does nothing.
     */
    default void cleanAllOb(){
        if(this instanceof AbstractPresenterImpl){
            AbstractPresenterImpl presenterImpl = (AbstractPresenterImpl) this;
            presenterImpl.clearCompositeDisposable();
        }
    }


}
