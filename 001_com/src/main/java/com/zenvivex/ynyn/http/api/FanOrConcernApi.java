/*
 * Declares three friend endpoints for Retrofit. Fans are fetched through a query map and converted
 * into a list of ConcernOrFansBean, while recommendation and fan removal post a body built by the
 * caller. Each call needs the version path segment and a header map.
 */
package com.zenvivex.ynyn.http.api;

import com.zenvivex.ynyn.bean.ConcernOrFansBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface FanOrConcernApi {
    @GET("{version}/friend/get_fans")
    Observable<List<ConcernOrFansBean>> getFancList2(
            @Path("version") String version,
            @HeaderMap Map<String, String> headers,
            @QueryMap Map<String, Object> queryMap
    );

    @POST("{version}/friend/friend_recommend")
    Observable<ResponseBody> friendRecommend(
            @Path("version") String version,
            @HeaderMap Map<String, String> headers,
            @Body RequestBody body
    );

    /**
     * The result is typed String, so the Retrofit instance needs a converter that can produce a
     * String from the reply.
     */
    @POST("{version}/friend/remove_fans")
    Observable<String> romoveFriend(
            @Path("version") String version,
            @HeaderMap Map<String, String> headers,
            @Body RequestBody body
    );
}
