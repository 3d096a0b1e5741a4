/*
 * Sends three signed requests through UserApi for the share screen and passes each result back to
 * the view. getShareUrl sends a signed query map and hands the view the raw response text.
 * getShareSign and getImageDownload post a JSON body holding a seconds timestamp and a
 * 16-character random guid, deliver the StatusBean to the view, and hide the loading animation
 * when the stream ends. Each subscription first goes through bindOb(), then registers its
 * Disposable through bindRxCycleLife, so pending calls are tied to the CompositeDisposable the
 * presenter was built with.
 */
package com.zenvivex.ynyn.module.user.singShare;

import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.bean.StatusBean;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.http.api.UserApi;
import com.zenvivex.ynyn.http.ob.SimpleOb;
import com.zenvivex.ynyn.http.response.ErrorResult;
import com.zenvivex.ynyn.root.AbstractPresenterImpl;
import com.zenvivex.ynyn.utils.SignUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class SingSharePresenter extends AbstractPresenterImpl<SingShareActivityConstants.MvpView>
        implements SingShareActivityConstants.MvpPresenter {

    /**
     * Fetched once in the constructor from HttpServiceManager and reused by all three requests.
     */
    private UserApi userApi;

    public SingSharePresenter(CompositeDisposable compositeDisposable, SingShareActivityConstants.MvpView mvpView, HttpServiceManager httpServiceManager) {
        super(compositeDisposable, mvpView);
        userApi = httpServiceManager.getUserApi();
    }

    @Override
    public void getShareUrl() {
        HashMap<String, Object> hashMap = new HashMap<>();
        // signParam gets the same map that is later sent as the query, so whatever it puts into
        // the map goes out with the request; it has to run before the call is built.
        signParam(hashMap);
        userApi.getShareUrl("v1",createHeader(),hashMap)
                .compose(bindOb())
                .subscribe(new SimpleOb<ResponseBody>() {

                    @Override
                    public void onBegin(Disposable disposable) {
                        // Registering here ties the request to the shared CompositeDisposable, so
                        // disposing that container stops delivery to the view.
                        bindRxCycleLife(disposable);
                    }

                    @Override
                    public void onData(ResponseBody responseBody) {
                        try {
                            // string() reads the whole body at once; if reading fails, the
                            // IOException is only printed and the view receives no shareUrl call.
                            mView.shareUrl(responseBody.string());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    // Left empty, so this request never hides a loading animation the caller may
                    // have shown.
                    @Override
                    public void onEnd() {

                    }

                    @Override
                    public void onError(ErrorResult errorResult) {
                        // A failure is only logged; the user gets no toast or other feedback.
                        MyLog.i("ynyn_video", "我的钱包获取分享链接失败："+errorResult.getMsg());
                    }
                });
    }

    @Override
    public void getShareSign() {
        // Unix time in whole seconds, for example 12_345_678 ms becomes 12_345 after integer
        // division.
        long timestamp = System.currentTimeMillis() / 1000;
        // A new 16-character value is drawn for every call, so two requests in the same second
        // still carry different guids.
        String signGuid = SignUtil.getRandomString(16);
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("sign_timestamp", timestamp);
        jsonMap.put("sign_guid", signGuid);
        // The two signing fields are serialised by createRequestBody into the POST body, unlike
        // getShareUrl, which sends them as query parameters.
        RequestBody requestBody = createRequestBody(jsonMap);
        userApi.getShareSign("v1", createHeader(), requestBody)
                .compose(bindOb())
                .subscribe(new SimpleOb<StatusBean>() {

                    @Override
                    public void onBegin(Disposable disposable) {
                        bindRxCycleLife(disposable);
                    }

                    @Override
                    public void onData(StatusBean statusBean) {
                        mView.onShareSign(statusBean);
                    }

                    @Override
                    public void onEnd() {
                        // onEnd closes the loading animation, while onError shows a toast with the
                        // server message.
                        mView.hideLoadingAni();
                    }

                    @Override
                    public void onError(ErrorResult errorResult) {
                        mView.showInfoToast(errorResult.getMsg());
                    }
                });
    }

    @Override
    public void getImageDownload() {
        // Builds the same timestamp and guid body as getShareSign; only the endpoint and the view
        // callback differ.
        long timestamp = System.currentTimeMillis() / 1000;
        String signGuid = SignUtil.getRandomString(16);
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("sign_timestamp", timestamp);
        jsonMap.put("sign_guid", signGuid);
        RequestBody requestBody = createRequestBody(jsonMap);
        userApi.getImageDownload("v1", createHeader(), requestBody)
                .compose(bindOb())
                .subscribe(new SimpleOb<StatusBean>() {

                    @Override
                    public void onBegin(Disposable disposable) {
                        bindRxCycleLife(disposable);
                    }

                    @Override
                    public void onData(StatusBean statusBean) {
                        mView.onImageDownload(statusBean);
                    }

                    @Override
                    public void onEnd() {
                        mView.hideLoadingAni();
                    }

                    @Override
                    public void onError(ErrorResult errorResult) {
                        mView.showInfoToast(errorResult.getMsg());
                    }
                });
    }

}
