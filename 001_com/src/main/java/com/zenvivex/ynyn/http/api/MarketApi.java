/*
 * Declares user, upload-token, label, friend, comment, music, sign and video requests for
 * Retrofit. Every method except checkAddGoodsPermission returns retrofit2.Call. A Call runs once
 * through execute or enqueue, and running it a second time throws IllegalStateException, so it
 * must be cloned to repeat a request. register, login, tmgReg, getCode and getVideoTagList send no
 * header map. Many paths also appear in HomeApi and FanOrConcernApi, so a change to a server path
 * has to be made in each interface.
 */
package com.zenvivex.ynyn.http.api;

import com.zenvivex.ynyn.bean.GDPScore;
import com.zenvivex.ynyn.bean.SignBean;
import com.zenvivex.ynyn.bean.SignResult;
import com.zenvivex.ynyn.bean.VideoAwardTimes;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface MarketApi {
    /**
     * Only the URL is sent, with no header map or extra query parameters. The String result needs
     * a converter that can produce a String.
     */
    @GET
    Observable<String> checkAddGoodsPermission(@Url String url);

    /**
     * register and login post only the caller's body, with no header map, and return the raw
     * response body for the caller to parse.
     */
    @POST("{version}/user/register")
    Call<ResponseBody> register(
            @Path("version") String version,
            @Body RequestBody body
    );

    @POST("{version}/user/login")
    Call<ResponseBody> login(
            @Path("version") String version,
            @Body RequestBody body
    );

    /**
     * Requests the image upload token. getUpLoadVideoToken below asks for the video token with the
     * same parameter shape.
     */
    @POST("{version}/qiniu/pic_up_token")
    Call<ResponseBody> uploadImgToken(
            @Path("version") String version,
            @HeaderMap Map<String, String> headers,
            @Body RequestBody body
    );

    /**
     * The mobile number and region are sent under the keys mobile and international_code, and type
     * is passed through unchanged. A null value drops that key from the URL.
     */
    @GET("{version}/user/get_register_mobile_code")
    Call<ResponseBody> getCode(
            @Path("version") String version,
            @Query("mobile") String mobile,
            @Query("international_code") String region,
            @Query("type") String type,
            @Query("sign_timestamp") String signTimestamp,
            @Query("sign_guid") String signGuid,
            @Query("sign") String sign
    );

    @GET("{version}/user/get_register_share_url")
    Call<ResponseBody> getShareUrl(
            @Path("version") String version,
            @HeaderMap Map<String, String> headers,
            @Query("sign_timestamp") String signTimestamp,
            @Query("sign_guid") String signGuid,
            @Query("sign") String sign
    );

    @POST("{version}/video/get_up_token")
    Call<ResponseBody> getUpLoadVideoToken(
            @Path("version") String version,
            @HeaderMap Map<String, String> headers,
            @Body RequestBody body
    );

    @GET("{version}/label/find_all_label")
    Call<ResponseBody> getVideoTagList(
            @Path("version") String version,
            @Query("sign_timestamp") String signTimestamp,
            @Query("sign_guid") String signGuid,
            @Query("sign") String sign
    );

    /**
     * Takes only the version, so the GET sends no headers and no query string.
     */
    @GET("{version}/user/goto_tmg_login")
    Call<ResponseBody> tmgReg(
            @Path("version") String version
    );

    @GET("{version}/user/my_info")
    Call<ResponseBody> getUserInfo(
            @Path("version") String version,
            @HeaderMap Map<String, String> headers,
            @Query("sign_timestamp") String signTimestamp,
            @Query("sign_guid") String signGuid,
            @Query("sign") String sign
    );

    @GET("{version}/label/find_user_many_label")
    Call<ResponseBody> getUserTabList(
            @Path("version") String version,
            @HeaderMap Map<String, String> headers,
            @Query("sign_timestamp") String signTimestamp,
            @Query("sign_guid") String signGuid,
            @Query("sign") String sign
    );

    /**
     * Uses POST with a body on friend/get_friend, the same path that HomeApi.getFriendsData reads
     * with a GET and no body.
     */
    @POST("{version}/friend/get_friend")
    Call<ResponseBody> getFriendList(
            @Path("version") String version,
            @HeaderMap Map<String, String> headers,
            @Body RequestBody body
    );

    /**
     * Reads the same path as FanOrConcernApi.getFancList2, but with fixed cur_page, page_size and
     * user_id keys in place of a query map, and it leaves the body unparsed.
     */
    @GET("{version}/friend/get_fans")
    Call<ResponseBody> getFancList(
            @Path("version") String version,
            @HeaderMap Map<String, String> headers,
            @Query("cur_page") String curPage,
            @Query("page_size") String pageSize,
            @Query("user_id") String id,
            @Query("sign_timestamp") String signTimestamp,
            @Query("sign_guid") String signGuid,
            @Query("sign") String sign
    );

    @POST("{version}/friend/remove_fans")
    Call<ResponseBody> romoveFriend(
            @Path("version") String version,
            @HeaderMap Map<String, String> headers,
            @Body RequestBody body
    );

    @POST("{version}/friend/add_friend")
    Call<ResponseBody> addFriend(
            @Path("version") String version,
            @HeaderMap Map<String, String> headers,
            @Body RequestBody body
    );

    /**
     * The reply is converted straight into GDPScore, unlike most Call methods here, which return a
     * raw ResponseBody. getTimes below does the same with VideoAwardTimes.
     */
    @POST("{version}/browse/add_contribution")
    Call<GDPScore> addVideoScore(
            @Path("version") String version,
            @HeaderMap Map<String, String> headers,
            @Body RequestBody body
    );

    @POST("{version}/browse/get_reqtimes")
    Call<VideoAwardTimes> getTimes(
            @Path("version") String version,
            @HeaderMap Map<String, String> headers,
            @Body RequestBody body
    );

    @POST("{version}/comment/add_comment")
    Call<ResponseBody> addComment(
            @Path("version") String version,
            @HeaderMap Map<String, String> headers,
            @Body RequestBody body
    );

    /**
     * This DELETE has no body, so the ids and sign values go in the query string, the same way as
     * in HomeApi.deleteComment.
     */
    @DELETE("{version}/comment/del_comment")
    Call<ResponseBody> deleteComment(
            @Path("version") String version,
            @HeaderMap Map<String, String> headers,
            @Query("id") String commentId,
            @Query("vid") String videoId,
            @Query("sign_timestamp") String signTimestamp,
            @Query("sign_guid") String signGuid,
            @Query("sign") String sign
    );

    @GET("{version}/comment/get_comment")
    Call<ResponseBody> getCommentList(
            @Path("version") String version,
            @HeaderMap Map<String, String> headers,
            @Query("curPage") String curPage,
            @Query("pageSize") String pageSize,
            @Query("vid") String vid,
            @Query("sign_timestamp") String signTimestamp,
            @Query("sign_guid") String signGuid,
            @Query("sign") String sign
    );

    @POST("{version}/video/report_video")
    Call<ResponseBody> reportVideo(
            @Path("version") String version,
            @HeaderMap Map<String, String> headers,
            @Body RequestBody body
    );

    /**
     * The paging keys here are pageNumber and pageSize, in camelCase unlike the friend lists.
     * searchText is passed through unchanged.
     */
    @GET("{version}/music/get_music")
    Call<ResponseBody> getMusicList(
            @Path("version") String version,
            @HeaderMap Map<String, String> headers,
            @Query("pageNumber") String pageNumber,
            @Query("pageSize") String pageSize,
            @Query("searchText") String searchText,
            @Query("sign_timestamp") String signTimestamp,
            @Query("sign_guid") String signGuid,
            @Query("sign") String sign
    );

    /**
     * A GET that carries only the header map and the three sign parameters.
     */
    @GET("{version}/user/bangding_tmg")
    Call<ResponseBody> bindTMGAccount(
            @Path("version") String version,
            @HeaderMap Map<String, String> headers,
            @Query("sign_timestamp") String signTimestamp,
            @Query("sign_guid") String signGuid,
            @Query("sign") String sign
    );

    /**
     * The method has no other data parameter, so the status being set can only travel in the
     * caller's body or headers.
     */
    @POST("{version}/user/set_teenagers_status")
    Call<ResponseBody> setTeenagersStatus(
            @Path("version") String version,
            @HeaderMap Map<String, String> headers,
            @Body RequestBody body
    );

    //sign_Core
    @POST("{version}/sign/add_sign")
    Call<SignResult> addSign(
            @Path("version") String version,
            @HeaderMap Map<String, String> headers,
            @Body RequestBody body
    );

    /**
     * getSignState and addSign above both post a body and convert the reply into SignBean and
     * SignResult respectively.
     */
    @POST("{version}/sign/get_sign")
    Call<SignBean> getSignState(
            @Path("version") String version,
            @HeaderMap Map<String, String> headers,
            @Body RequestBody body
    );

    /**
     * The video to delete can be identified only through the headers and the body, and the reply
     * comes back unparsed.
     */
    @POST("{version}/video/del_video")
    Call<ResponseBody> deleteUserVideo(
            @Path("version") String version,
            @HeaderMap Map<String, String> headers,
            @Body RequestBody body
    );
}
