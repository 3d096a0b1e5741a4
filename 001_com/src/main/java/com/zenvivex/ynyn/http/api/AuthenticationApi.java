/*
 * Declares two Retrofit calls on the user_idcard endpoints. updateRealInfo posts a body built by
 * the caller, and getRealAuthState reads state with parameters taken from the query map. Both put
 * the caller's version string into the path and return the raw ResponseBody through an Observable.
 */
package com.zenvivex.ynyn.http.api;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface AuthenticationApi {

    @POST("{version}/user_idcard/save_idcard_info")
    Observable<ResponseBody> updateRealInfo(
            @Path("version") String version,
            @HeaderMap Map<String, String> headers,
            @Body RequestBody body
    );

    @GET("{version}/user_idcard/user_idcad_info")
    Observable<ResponseBody> getRealAuthState(
            @Path("version") String version,
            @HeaderMap Map<String, String> headers,
            @QueryMap Map<String, Object> queryMap
    );

}
