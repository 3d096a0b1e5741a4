/*
 * Declares two Retrofit POSTs, get_my_team and get_my_recommend. Each sends the caller's version,
 * headers and body, and converts the reply into TeamInfoBean or TeamBean, which it emits through
 * an Observable.
 */
package com.zenvivex.ynyn.http.api;

import com.zenvivex.ynyn.bean.TeamBean;
import com.zenvivex.ynyn.bean.TeamInfoBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface TeamApi {
    @POST("{version}/user/get_my_team")
    Observable<TeamInfoBean> getMyTeam(
            @Path("version") String version,
            @HeaderMap Map<String, String> headers,
            @Body RequestBody body
    );

    @POST("{version}/user/get_my_recommend")
    Observable<TeamBean> getMyRecommend(
            @Path("version") String version,
            @HeaderMap Map<String, String> headers,
            @Body RequestBody body
    );
}
