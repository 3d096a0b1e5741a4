/*
 * Declares the Retrofit service for video features, covering a user's video lists, deletion,
 * lottery results, topic recommendations, goods and promo-video data, view and effective-watch
 * reporting, activity state and the share URL. Each method fills the {version} path segment from
 * its first argument and passes a header map. Each GET call takes a query map and each POST call
 * takes a request body. Results arrive as RxJava Observables that run when the caller subscribes.
 */
package com.zenvivex.ynyn.http.api;

import com.zenvivex.ynyn.bean.ActiveState;
import com.zenvivex.ynyn.bean.GoodsContent;
import com.zenvivex.ynyn.bean.ListData;
import com.zenvivex.ynyn.bean.TopicVideo;
import com.zenvivex.ynyn.bean.UserVideoListBean;
import com.zenvivex.ynyn.bean.VideoBean;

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

/**
 * getUserVideo takes a second path value, type_path, so one method can reach several endpoints
 * under video/. Retrofit URL-encodes that value, so a slash in it is encoded and does not start a
 * new segment. getShareUrl calls the same endpoint as UserApi.getShareUrl but is declared to
 * return String instead of ResponseBody.
 */
public interface VideoApi {

    /**
     * 获取用户视频列表
     */
    @GET("{version}/video/{type_path}")
    Observable<UserVideoListBean> getUserVideo(@Path("version") String version, @Path("type_path") String type_path, @HeaderMap Map<String, String> header, @QueryMap Map<String, Object> body);

    /**
     * 删除 视频
     */
    @POST("{version}/video/del_video")
    Observable<ResponseBody> deleteUserVideo(@Path("version") String version, @HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 获取中奖结果
     */
    @GET("{version}/conversation/get_lottery_results")
    Observable<ListData<VideoBean>>
    getLotteryResults(@Path("version") String version,
                      @HeaderMap Map<String, String> header,
                      @QueryMap Map<String, Object> body);

    /**
     * 视频页面 获取话题滑动推荐的item
     */
    @GET("{version}/conversation/get_page_activity_video")
    Observable<TopicVideo> getTopicVideo(@Path("version") String version, @HeaderMap Map<String, String> header, @QueryMap Map<String, Object> body);

    /**
     * 视频页面 获取话题滑动推荐 我的作品item
     */
    @GET("{version}/conversation/get_my_activity_video")
    Observable<TopicVideo> getMyTopicVideo(@Path("version") String version, @HeaderMap Map<String, String> header, @QueryMap Map<String, Object> body);

    /**
     * 获取 宣传视频参数
     */
    @GET("{version}/goods/get_instructional_video")
    Observable<String> getInstructionalVideo(@Path("version") String version, @HeaderMap Map<String, String> header, @QueryMap Map<String, Object> body);

    /**
     * 获取 商品信息
     */
    @GET("{version}/goods/goods_info")
    Observable<GoodsContent> loadGoodsInfo(@Path("version") String version, @HeaderMap Map<String, String> header, @QueryMap Map<String, Object> body);

    /**
     * 保存 产品浏览量
     */
    @POST("{version}/goods/save_productViews")
    Observable<ResponseBody> saveProductViews(@Path("version") String version, @HeaderMap Map<String, String> headers, @Body RequestBody body);


    /**
     * 有效观看
     */
    @POST("{version}/video/set_effective_look")
    Observable<ResponseBody> lookVideo(@Path("version") String version, @HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 获取 活动状态
     */
    @GET("{version}/conversation/get_conversation")
    Observable<ActiveState> getActiveState(@Path("version") String version,
                                           @HeaderMap Map<String, String> header,
                                           @QueryMap Map<String, Object> body);

    /**
     * 获取 推荐的分享地址
     */
    @GET("{version}/user/get_register_share_url")
    Observable<String> getShareUrl(@Path("version") String version, @HeaderMap Map<String, String> header, @QueryMap Map<String, Object> body);
}
