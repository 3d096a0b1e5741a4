/*
 * Declares one Retrofit GET on pingpong/detection. It passes the caller's version, headers and
 * query map and returns the raw response body through an Observable.
 */
package com.zenvivex.ynyn.http.api;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface MallApi {
    @GET("{version}/pingpong/detection")
    Observable<ResponseBody> onlineDetection(
            @Path("version") String version,
            @HeaderMap Map<String, String> headers,
            @QueryMap Map<String, Object> queryMap
    );
}
