/*
 * Declares the home-feed, comment, friend, reward and advert requests as Retrofit methods that
 * return RxJava Observables. Most methods take a version string, which Retrofit puts into the
 * relative path, and a header map. Methods annotated with @Url take the whole address from the
 * caller instead. Several endpoints appear twice: a V2 method whose reply is converted into a
 * bean, and a @Deprecated twin that returns the raw ResponseBody for the caller to parse.
 */
package com.zenvivex.ynyn.http.api;

import com.zenvivex.ynyn.bean.AdvertisingBean;
import com.zenvivex.ynyn.bean.CommentBean;
import com.zenvivex.ynyn.bean.FansBean;
import com.zenvivex.ynyn.bean.FocusList;
import com.zenvivex.ynyn.bean.FriendsBean;
import com.zenvivex.ynyn.bean.GDPScore;
import com.zenvivex.ynyn.bean.GoodsContent;
import com.zenvivex.ynyn.bean.NoticeBean;
import com.zenvivex.ynyn.bean.VideoAwardTimes;
import com.zenvivex.ynyn.bean.VideoBean;
import com.zenvivex.ynyn.bean.VideoBeanList;
import com.zenvivex.ynyn.event.AuditVideoEvent;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface HomeApi {
    @POST("{version}/video/report_video")
    Observable<ResponseBody> reportVideo(
            @Path("version") String version,
            @HeaderMap Map<String, String> headers,
            @Body RequestBody body
    );

    @POST("{version}/comment/add_comment")
    Observable<ResponseBody> addComment(
            @Path("version") String version,
            @HeaderMap Map<String, String> headers,
            @Body RequestBody body
    );

    @GET("{version}/comment/get_comment")
    Observable<List<CommentBean>> getCommentListV2(
            @Path("version") String version,
            @HeaderMap Map<String, String> headers,
            @Query("curPage") String curPage,
            @Query("pageSize") String pageSize,
            @Query("vid") String vid,
            @Query("sign_timestamp") String signTimestamp,
            @Query("sign_guid") String signGuid,
            @Query("sign") String sign
    );

    @Deprecated
    @GET("{version}/comment/get_comment")
    Observable<ResponseBody> getCommentList(
            @Path("version") String version,
            @HeaderMap Map<String, String> headers,
            @Query("curPage") String curPage,
            @Query("pageSize") String pageSize,
            @Query("vid") String vid,
            @Query("sign_timestamp") String signTimestamp,
            @Query("sign_guid") String signGuid,
            @Query("sign") String sign
    );

    /**
     * A DELETE carries no body here, so the comment and video ids travel as the id and vid query
     * keys, next to the three sign parameters. The String result needs a converter that can
     * produce a String.
     */
    @DELETE("{version}/comment/del_comment")
    Observable<String> deleteComment(
            @Path("version") String version,
            @HeaderMap Map<String, String> headers,
            @Query("id") String commentId,
            @Query("vid") String videoId,
            @Query("sign_timestamp") String signTimestamp,
            @Query("sign_guid") String signGuid,
            @Query("sign") String sign
    );

    @GET
    Observable<List<VideoBean>> loadVideoListPhp(
            @Url String url,
            @HeaderMap Map<String, String> headers,
            @QueryMap Map<String, Object> queryMap
    );

    @GET("{version}/video/get_home_page_video")
    Observable<List<VideoBean>> loadVideoList(
            @Path("version") String version,
            @HeaderMap Map<String, String> headers,
            @QueryMap Map<String, Object> queryMap
    );

    @GET
    Observable<List<CommentBean>> getAdvertComment(
            @Url String url,
            @HeaderMap Map<String, String> headers,
            @QueryMap Map<String, Object> queryMap
    );

    @GET("{version}/friend/get_friend")
    Observable<List<FriendsBean>> getFriendsData(
            @Path("version") String version,
            @HeaderMap Map<String, String> headers
    );

    @POST("{version}/praiseRecord/watchSaringPoints")
    Observable<ResponseBody> shareOrWatchOrAgree(
            @Path("version") String version,
            @HeaderMap Map<String, String> headers,
            @Body RequestBody body
    );

    /**
     * The query map replaces the fixed page_number, page_size, uuid and sign parameters of the
     * deprecated twin below, so those keys come only from the map's entries.
     */
    @GET("{version}/video/get_follow_page_video")
    Observable<VideoBeanList> getFollowPageVideoV2(
            @Path("version") String version,
            @HeaderMap Map<String, String> headers,
            @QueryMap Map<String, Object> queryMap
    );

    @Deprecated
    @GET("{version}/video/get_follow_page_video")
    Observable<ResponseBody> getFollowPageVideo(
            @Path("version") String version,
            @HeaderMap Map<String, String> headers,
            @Query("page_number") String pageNumber,
            @Query("page_size") String pageSize,
            @Query("uuid") String uuid,
            @Query("sign_timestamp") String signTimestamp,
            @Query("sign_guid") String signGuid,
            @Query("sign") String sign
    );

    /**
     * The argument named uid is sent under the query key text, after the three sign parameters.
     */
    @GET("{version}/friend/find_friend")
    Observable<List<FansBean>> findFriend(
            @Path("version") String version,
            @HeaderMap Map<String, String> headers,
            @Query("sign_timestamp") String signTimestamp,
            @Query("sign_guid") String signGuid,
            @Query("sign") String sign,
            @Query("text") String uid
    );

    @GET("{version}/user/get_reward_msg")
    Observable<ResponseBody> getRewardMsg(
            @Path("version") String version,
            @HeaderMap Map<String, String> headers,
            @QueryMap Map<String, Object> queryMap
    );

    @POST
    Observable<ResponseBody> getAddAdvertShare(
            @Url String url,
            @HeaderMap Map<String, String> headers,
            @QueryMap Map<String, Object> queryMap
    );

    @POST
    Observable<ResponseBody> getAddAdvertComment(
            @Url String url,
            @HeaderMap Map<String, String> headers,
            @QueryMap Map<String, Object> queryMap
    );

    /**
     * friendRecommendV2, friendRecommend below and FanOrConcernApi.friendRecommend all post to the
     * same path. The V2 method converts the reply into a list of FansBean, while the others return
     * raw bytes, so a path change has to be made in each declaration.
     */
    @POST("{version}/friend/friend_recommend")
    Observable<List<FansBean>> friendRecommendV2(
            @Path("version") String version,
            @HeaderMap Map<String, String> headers,
            @Body RequestBody body
    );

    @POST("{version}/friend/friend_recommend")
    Observable<ResponseBody> friendRecommend(
            @Path("version") String version,
            @HeaderMap Map<String, String> headers,
            @Body RequestBody body
    );

    /**
     * The paging keys here are cur_page and page_size. user_id names the user whose list is read,
     * and text carries the search string. The reply is a single FocusList object, not a list.
     */
    @GET("{version}/friend/get_focus")
    Observable<FocusList> getConcernList(
            @Path("version") String version,
            @HeaderMap Map<String, String> headers,
            @Query("cur_page") String page,
            @Query("page_size") String pageSize,
            @Query("user_id") String uid,
            @Query("text") String searchText,
            @Query("sign_timestamp") String signTimestamp,
            @Query("sign_guid") String signGuid,
            @Query("sign") String sign
    );

    /**
     * Authorisation comes as one Authorization header value instead of a header map, and the query
     * values are typed String. A null auth leaves the header out.
     */
    @GET
    Observable<GoodsContent> loadGoodsInfo(
            @Url String url,
            @Header("Authorization") String auth,
            @QueryMap Map<String, String> queryMap
    );

    @Deprecated
    @POST("{version}/friend/add_friend")
    Observable<ResponseBody> addFriend(
            @Path("version") String version,
            @HeaderMap Map<String, String> headers,
            @Body RequestBody body
    );

    /**
     * The reply is converted into a NoticeBean. The deprecated addFriend above posts to the same
     * path and returns the raw body.
     */
    @POST("{version}/friend/add_friend")
    Observable<NoticeBean> addFriendV2(
            @Path("version") String version,
            @HeaderMap Map<String, String> headers,
            @Body RequestBody body
    );

    @POST("{version}/browse/get_reqtimes")
    Observable<VideoAwardTimes> getTimes(
            @Path("version") String version,
            @HeaderMap Map<String, String> headers,
            @Body RequestBody body
    );

    @POST
    Observable<ResponseBody> getPhpPraise(
            @Url String url,
            @HeaderMap Map<String, String> headers,
            @QueryMap Map<String, Object> queryMap
    );

    @GET
    Observable<AdvertisingBean> getAdvertInfo(
            @Url String url,
            @HeaderMap Map<String, String> headers,
            @QueryMap Map<String, Object> queryMap
    );

    /**
     * The reply is converted into AuditVideoEvent from the event package, not into a bean. The
     * deprecated twin below posts to the same path and returns raw bytes.
     */
    @POST("{version}/video/audit_video")
    Observable<AuditVideoEvent> auditUserVideoV2(
            @Path("version") String version,
            @HeaderMap Map<String, String> headers,
            @Body RequestBody body
    );

    @Deprecated
    @POST("{version}/video/audit_video")
    Observable<ResponseBody> auditUserVideo(
            @Path("version") String version,
            @HeaderMap Map<String, String> headers,
            @Body RequestBody body
    );

    /**
     * The String result depends on a converter that can produce a String. Headers and the query
     * map are sent as they are given.
     */
    @GET
    Observable<String> getAdvertResult(
            @Url String url,
            @HeaderMap Map<String, String> headers,
            @QueryMap Map<String, Object> queryMap
    );

    /**
     * MarketApi declares the same path as a blocking-style Call<GDPScore>, so both declarations
     * must change together if the path moves.
     */
    @POST("{version}/browse/add_contribution")
    Observable<GDPScore> addVideoScore(
            @Path("version") String version,
            @HeaderMap Map<String, String> headers,
            @Body RequestBody body
    );
}
