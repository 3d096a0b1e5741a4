/*
 * Declares the Retrofit service for user accounts, covering login, registration, SMS and voice
 * verification codes, password reset, profile and wallet data, daily tasks, sign-in, reward
 * details, invite and share info, image upload tokens and level lists. Retrofit builds the
 * implementation at runtime. Every method fills the leading {version} path segment from its first
 * argument, so the caller picks the API version on each call. The login, registration,
 * verification-code, password-reset and version calls take no header map, while the rest pass one
 * along with their query map or request body. Each call returns an RxJava Observable, so the
 * request runs only when the caller subscribes.
 */
package com.zenvivex.ynyn.http.api;

import com.zenvivex.ynyn.bean.AdvertBean;
import com.zenvivex.ynyn.bean.EveryDayTask;
import com.zenvivex.ynyn.bean.InviterInfoBean;
import com.zenvivex.ynyn.bean.LoginBindState;
import com.zenvivex.ynyn.bean.MyPurseInfo;
import com.zenvivex.ynyn.bean.SignBean;
import com.zenvivex.ynyn.bean.StatusBean;
import com.zenvivex.ynyn.bean.TodayScoreBeanList;
import com.zenvivex.ynyn.bean.UserBean;
import com.zenvivex.ynyn.bean.UserCardBean;
import com.zenvivex.ynyn.bean.UserEditInfo;
import com.zenvivex.ynyn.bean.VerifyMobileCodeBean;
import com.zenvivex.ynyn.bean.Version;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface UserApi {

    /**
     * 登陆
     */
    @POST("{version}/user/login")
    Observable<String> login(@Path("version") String version, @Body RequestBody body);

    /**
     * 注册
     */
    @POST("{version}/user/register")
    Observable<String> register(@Path("version") String version, @Body RequestBody body);

    /**
     * 获取版本信息
     */
    @GET("{version}/version/get_latest_version")
    Observable<Version> getVersionInfo(@Path("version") String version, @QueryMap Map<String, Object> body);

    /**
     * 获取短信验证码
     * type 1注册，2 忘记密码
     */
    @GET("{version}/user/get_register_mobile_code")
    Observable<String> getCode(@Path("version") String version,
                               @Query("mobile") String phone,
                               @Query("international_code") String international_code,
                               @Query("type") String type,
                               @Query("sign_timestamp") String sign_timestamp,
                               @Query("sign_guid") String sign_guid,
                               @Query("sign") String sign,
                               @Query("validate") String validate
    );


    /**
     * 获取短信验证码里面的验证信息
     */
    @GET("{version}/user/verify_mobile_code")
    Observable<VerifyMobileCodeBean> getVerifyMobileCode(@Path("version") String version, @QueryMap Map<String, Object> body);

    /**
     * 获取语音验证码
     */
    @GET("{version}/user/get_voice_mobile_code")
    Observable<String> getVoiceCode(@Path("version") String version,
                                    @Query("mobile") String phone,
                                    @Query("type") String type,
                                    @Query("sign_timestamp") String sign_timestamp,
                                    @Query("sign_guid") String sign_guid,
                                    @Query("sign") String sign,
                                    @Query("validate") String validate
    );

    /**
     * 忘记密码
     */
    @POST("{version}/user/forget_password")
    Observable<String> forgetPwd(@Path("version") String version, @Body RequestBody body);

    /**
     * 获取广告Banner
     */
    @GET("{version}/banner/get_advert_banner")
    Observable<AdvertBean> getAdvertBanner(@Path("version") String version, @HeaderMap Map<String, String> header, @QueryMap Map<String, Object> body);


    /**
     * 获取用户编辑信息 my_info_h5 接口
     */
    @GET("{version}/user/my_info_h5")
    Observable<UserEditInfo> getEditUserInfo(@Path("version") String version, @HeaderMap Map<String, String> header, @Query("sign_timestamp") String signTimestamp, @Query("sign_guid") String signGuid, @Query("sign") String sign);


    /**
     * 获取用户信息
     */
    @GET("{version}/user/my_info")
    Observable<UserBean> getUserInfo(@Path("version") String version, @HeaderMap Map<String, String> header, @QueryMap Map<String, Object> body);

    /**
     * 获取 我的钱包的信息
     */
    @GET("{version}/user/my_wallet")
    Observable<MyPurseInfo> getMyPurseInfo(@Path("version") String version, @HeaderMap Map<String, String> header, @QueryMap Map<String, Object> body);

    /**
     * 更新 编辑信息
     */
    @POST("{version}/user/user_masg_update")
    Observable<ResponseBody> updateUserInfo(@Path("version") String version, @HeaderMap Map<String, String> headerng, @Body RequestBody stringStringMap);

    /**
     * 每日任务列表
     */
    @GET("{version}/user/task_center")
    Observable<EveryDayTask> getTodayTask(@Path("version") String version, @HeaderMap Map<String, String> header, @QueryMap Map<String, Object> body);


    /**
     * 任务完成
     */
    @POST("{version}/daily_task/task_complete")
    Observable<ResponseBody> getFinishTask(@Path("version") String version, @HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 获取图片下载
     */
    @POST("{version}/sign/image_download")
    Observable<StatusBean> getImageDownload(@Path("version") String version, @HeaderMap Map<String, String> headers, @Body RequestBody body);


    /**
     * 签到 获取签到状态
     */
    @POST("{version}/sign/get_sign")
    Observable<SignBean> getSignState(@Path("version") String version, @HeaderMap Map<String, String> headers, @Body RequestBody body);


    /**
     * 获取 金币明细 列表
     */
    @Deprecated
    @GET("{version}/user/get_today_reward")
    Observable<TodayScoreBeanList> getTodayReward(@Path("version") String version, @HeaderMap Map<String, String> header, @QueryMap Map<String, Object> body);

    /**
     * 获取 金币明细 列表
     */
    @GET("{version}/user/get_reward_info_everyday")
    Observable<TodayScoreBeanList> getRewardInfoList(@Path("version") String version, @HeaderMap Map<String, String> header, @QueryMap Map<String, Object> body);

    /**
     * 获取用户名片
     */
    @GET("{version}/user_idcard/share_usercard")
    Observable<UserCardBean> getUserCard(@Path("version") String version, @HeaderMap Map<String, String> header, @QueryMap Map<String, Object> body);

    /**
     * 获取推广页面地址
     */
    @GET("{version}/user/get_register_share_url")
    Observable<ResponseBody> getShareUrl(@Path("version") String version, @HeaderMap Map<String, String> header, @QueryMap Map<String, Object> body);

    /**
     * 获取登录账号的绑定状态
     */
    @GET("{version}/user/bangding_tmg_state")
    Observable<LoginBindState> getLoginBindState(@Path("version") String version, @HeaderMap Map<String, String> header, @QueryMap Map<String, Object> body);


    /**
     * 查询邀请人信息
     */
    @GET("{version}/user/get_inviter_info")
    Observable<InviterInfoBean> getInviterInfo(@Path("version") String version, @HeaderMap Map<String, String> headerMap, @Query("idNumber") String idNumber, @Query("sign_timestamp") String sign_timestamp, @Query("sign_guid") String sign_guid, @Query("sign") String sign);


    /**
     * 签到 分享贴图片签到
     */
    @POST("{version}/sign/share_sign")
    Observable<StatusBean> getShareSign(@Path("version") String version, @HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 签到 广告
     */
    @POST("{version}/sign/ad")
    Observable<StatusBean> getSignAd(@Path("version") String version, @HeaderMap Map<String, String> headers, @Body RequestBody body);

    /**
     * 获取图片上传 token
     */
    @POST("{version}/qiniu/pic_up_token")
    Observable<ResponseBody> uploadImgToken(@Path("version") String version, @HeaderMap Map<String, String> hashMap, @Body RequestBody body);


    /**
     * 获取 我的等级列表
     */
    @GET("{version}/knightErrant/get_user_level_list")
    Observable<ResponseBody> getLevelList(@Path("version") String version, @HeaderMap Map<String, String> hashMap, @QueryMap Map<String, Object> body);


}
