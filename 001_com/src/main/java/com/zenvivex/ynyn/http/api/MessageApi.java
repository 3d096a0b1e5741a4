/*
 * Declares message requests that each take an @Url address instead of a version path, so the
 * caller supplies the full or base-relative URL every time. getMessageList passes the three sign
 * parameters one by one, and the others take a query map. getMessageState and getMsgPointList
 * convert their replies into MessageStutes and MessageListBean. The other methods return raw
 * bodies.
 */
package com.zenvivex.ynyn.http.api;

import com.zenvivex.ynyn.bean.MessageListBean;
import com.zenvivex.ynyn.bean.MessageStutes;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface MessageApi {
    @GET
    Observable<ResponseBody> getMessageList(
            @Url String url,
            @HeaderMap Map<String, String> headers,
            @Query("sign_timestamp") String signTimestamp,
            @Query("sign_guid") String signGuid,
            @Query("sign") String sign
    );

    @GET
    Observable<ResponseBody> getMsgList(
            @Url String url,
            @HeaderMap Map<String, String> headers,
            @QueryMap Map<String, Object> queryMap
    );

    /**
     * The name says set, but the request is sent as a GET, so its parameters travel only in the
     * query string.
     */
    @GET
    Observable<ResponseBody> setMessageList(
            @Url String url,
            @HeaderMap Map<String, String> headers,
            @QueryMap Map<String, Object> queryMap
    );

    @GET
    Observable<MessageStutes> getMessageState(
            @Url String url,
            @HeaderMap Map<String, String> headers,
            @QueryMap Map<String, Object> queryMap
    );

    @GET
    Observable<MessageListBean> getMsgPointList(
            @Url String url,
            @HeaderMap Map<String, String> headers,
            @QueryMap Map<String, Object> queryMap
    );
}
