/*
 * Requests the main bottom screen's data and passes the results to the view. Each request method
 * builds a parameter map. It either signs the map with signParam or wraps it with
 * createRequestBody, then calls one of the APIs with "v1" and a header from createHeader. The call
 * is composed with bindOb and subscribed with a SimpleOb whose onBegin hands the subscription to
 * bindRxCycleLife. onDestroy runs the parent cleanup before clearing the view reference.
 */
package com.zenvivex.ynyn.module.main;

import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.bean.ActiveState;
import com.zenvivex.ynyn.bean.SignBean;
import com.zenvivex.ynyn.bean.StatusBean;
import com.zenvivex.ynyn.event.RewardMegEvent;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.http.api.HomeApi;
import com.zenvivex.ynyn.http.api.MallApi;
import com.zenvivex.ynyn.http.api.MessageApi;
import com.zenvivex.ynyn.http.api.UserApi;
import com.zenvivex.ynyn.http.api.VideoApi;
import com.zenvivex.ynyn.http.ob.SimpleOb;
import com.zenvivex.ynyn.http.response.ErrorResult;
import com.zenvivex.ynyn.root.AbstractPresenterImpl;
import com.zenvivex.ynyn.utils.GsonUtil;
import com.zenvivex.ynyn.utils.SignUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class MainBottomPresenter extends AbstractPresenterImpl<MainBottomActivityConstants.MvpView>
        implements MainBottomActivityConstants.MvpPresenter {

    /**
     * These API handles are taken from the service manager once, in the constructor, and every
     * request below goes through them.
     */
    private VideoApi videoApi;
    private MessageApi messageApi;
    private HomeApi homeApi;
    private UserApi userApi;
    private MallApi mallApi;
    public MainBottomPresenter(CompositeDisposable compositeDisposable, MainBottomActivityConstants.MvpView mView, HttpServiceManager httpserviceManager) {
        super(compositeDisposable, mView);
        videoApi = httpserviceManager.getVideoApi();
        messageApi = httpserviceManager.getMessageApi();
        homeApi = httpserviceManager.getHomeApi();
        userApi = httpserviceManager.getUserApi();
        mallApi = httpserviceManager.getMallApi();
    }

    @Override
    public void getActiveState() {
        // The map starts empty, so the request carries only what signParam adds.
        HashMap<String, Object> map = new HashMap<>();
        signParam(map);
        MyLog.i("state", "获取活动状态错误信息：开始");
        videoApi.getActiveState("v1", createHeader(), map)
                .compose(bindOb())
                .subscribe(new SimpleOb<ActiveState>() {
                    @Override
                    public void onBegin(Disposable d) {
                        bindRxCycleLife(d);
                    }

                    @Override
                    public void onData(ActiveState activeState) {
                        // Only a successful response reaches the view. Errors and the end of the
                        // request are just logged, so on failure the view gets no callback.
                        mView.onDataLoad(activeState);
                    }

                    @Override
                    public void onError(ErrorResult error) {
                        MyLog.i("state", "获取活动状态错误信息：" + error.getMsg());
                    }

                    @Override
                    public void onEnd() {
                        MyLog.i("state", "获取活动状态错误信息：结束" );
                    }
                });
    }

    //获取奖励信息弹窗
    @Override
    public void getRewardMsg() {
        HashMap<String, Object> map = new HashMap<>();
        signParam(map);
        homeApi.getRewardMsg("v1", createHeader(), map)
                .compose(bindOb())
                .subscribe(new SimpleOb<ResponseBody>() {
                    @Override
                    public void onBegin(Disposable d) {
                        bindRxCycleLife(d);
                    }

                    @Override
                    public void onData(ResponseBody responseBody) {
                        try {
                            // ResponseBody.string() consumes the body, so the text is read once
                            // into a local and reused for logging and parsing.
                            String string = responseBody.string();
                            MyLog.i("ynyn_video","奖励弹窗接口返回数剧："+string);
                            // The text is parsed as a list of RewardMegEvent. Any read or parse
                            // exception is caught and logged, and in that case getRewardList is
                            // not called.
                            List<RewardMegEvent> list = GsonUtil.praseJsonToList(string, RewardMegEvent.class);
                            mView.getRewardList(list);
                        } catch (Exception e) {
                            MyLog.i("ynyn_video","获取奖励信息异常信息:"+e.toString());
                        }
                    }

                    @Override
                    public void onError(ErrorResult error) {
                        MyLog.i("ynyn_video","获取奖励信息错误信息："+error.getMsg());
                    }

                    @Override
                    public void onEnd() {

                    }
                });
    }

    //获取签到状态
    @Override
    public void getSignState() {
        HashMap<String,Object> map = new HashMap<>();
        // Here the empty map is wrapped as a request body and not passed through signParam.
        RequestBody body = createRequestBody(map);
        userApi.getSignState("v1",createHeader(),body)
                .compose(bindOb())
                .subscribe(new SimpleOb<SignBean>() {
                    @Override
                    public void onBegin(Disposable d) {
                        bindRxCycleLife(d);
                    }

                    @Override
                    public void onData(SignBean bean) {
                        // The try also covers bean.toString and the view callback, so a null bean
                        // or an exception thrown by the view is logged instead of propagating.
                        try {
                            MyLog.i("ynyn_video","获取签到状态返回数剧："+bean.toString());
                            mView.getSignState(bean);
                        } catch (Exception e) {
                            MyLog.i("ynyn_video","获取签到状态异常信息:"+e.toString());
                        }
                    }

                    @Override
                    public void onError(ErrorResult error) {
                        MyLog.i("ynyn_video","获取签到状态错误信息："+error.getMsg());
                    }

                    @Override
                    public void onEnd() {

                    }
                });
    }

    //获取分享链接
    @Override
    public void getShareUrl() {
        HashMap<String,Object> map = new HashMap<>();
        signParam(map);
        userApi.getShareUrl("v1",createHeader(),map)
                .compose(bindOb())
                .subscribe(new SimpleOb<ResponseBody>() {
                    @Override
                    public void onBegin(Disposable d) {
                        bindRxCycleLife(d);
                    }

                    @Override
                    public void onData(ResponseBody body) {
                        try {
                            // The raw response text is passed to the view as the share URL. If
                            // reading it throws IOException, the trace is printed and the view is
                            // not called.
                            mView.getShareUrl(body.string());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ErrorResult error) {
                        MyLog.i("ynyn_video","我的钱包获取分享链接失败："+error.getMsg());
                    }

                    @Override
                    public void onEnd() {

                    }
                });
    }

    @Override
    public void getSignAd() {
        // The timestamp is in whole seconds, because integer division drops the remainder: 1234567
        // ms becomes 1234.
        long sign_timestamp = System.currentTimeMillis() / 1000;
        String sign_guid = SignUtil.getRandomString(16);
        Map<String,Object> map = new HashMap<>();
        // The timestamp and the 16-character random guid are added by hand, and the map is then
        // sent as a request body.
        map.put("sign_timestamp", sign_timestamp);
        map.put("sign_guid", sign_guid);
        RequestBody body = createRequestBody(map);
        userApi.getSignAd("v1", createHeader(), body)
                .compose(bindOb())
                .subscribe(new SimpleOb<StatusBean>() {
                    @Override
                    public void onBegin(Disposable d) {
                        bindRxCycleLife(d);
                    }

                    @Override
                    public void onData(StatusBean bean) {
                        mView.onSignAd(bean);
                    }

                    @Override
                    public void onError(ErrorResult error) {
                        // This is the only request here that shows an error to the user, as a
                        // toast with the server's message.
                        mView.showInfoToast(error.getMsg());
                    }

                    @Override
                    public void onEnd() {
                        // onEnd hides the loading animation that the view is expected to have
                        // shown before calling getSignAd.
                        mView.hideLoadingAni();
                    }
                });
    }

    @Override
    public void getUploadVideoTimes() {
        HashMap<String,Object> map = new HashMap<>();
        signParam(map);
    }

    @Override
    public void onDestroy() {
        // The parent cleanup runs first, while the view reference is still set, and the view is
        // cleared afterwards.
        super.onDestroy();
        mView = null;
    }
}
