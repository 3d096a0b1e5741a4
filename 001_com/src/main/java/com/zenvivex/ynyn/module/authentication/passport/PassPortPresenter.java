/*
 * Presenter for the passport authentication screen. It sends three requests through the
 * AuthenticationApi and UserApi taken from HttpServiceManager and hands each raw response body,
 * read as a string, to the view. Every request is composed with bindOb() and registers its
 * Disposable through bindRxCycleLife in onBegin, tying it to the CompositeDisposable given to the
 * constructor. Callbacks reach the view through mView, which onDestroy sets to null after the
 * superclass teardown.
 */
package com.zenvivex.ynyn.module.authentication.passport;

import android.util.Log;

import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.bean.RealAuthInfo;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.http.api.AuthenticationApi;
import com.zenvivex.ynyn.http.api.UserApi;
import com.zenvivex.ynyn.http.ob.SimpleOb;
import com.zenvivex.ynyn.http.response.ErrorResult;
import com.zenvivex.ynyn.root.AbstractPresenterImpl;
import com.zenvivex.ynyn.utils.MineToast;
import com.zenvivex.ynyn.utils.SignUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class PassPortPresenter extends AbstractPresenterImpl<PassPortActivityConstants.MvpView> implements PassPortActivityConstants.MvpPresenter {
    /**
     * Both APIs are fetched once in the constructor, so httpServiceManager must not be null.
     */
    private AuthenticationApi authenticationApi;
    private UserApi userApi;

    public PassPortPresenter(CompositeDisposable compositeDisposable, PassPortActivityConstants.MvpView mvpView, HttpServiceManager httpServiceManager) {
        super(compositeDisposable, mvpView);
        this.authenticationApi = httpServiceManager.getAuthenticationApi();
        this.userApi = httpServiceManager.getUserApi();
    }

    @Override
    public void updateRealAuthInfo(RealAuthInfo realAuthInfo) {
        // The auth info is turned into a map by SignUtil.objectToMap and then into a request body.
        // onEnd hides the loading animation, and a failure is both logged and shown as a toast.
        this.authenticationApi.updateRealInfo("v1", createHeader(),
                createRequestBody(SignUtil.objectToMap(realAuthInfo))).compose(bindOb())
                .subscribe(new SimpleOb<ResponseBody>() {
                    @Override
                    public void onBegin(Disposable disposable) {
                        PassPortPresenter.this.bindRxCycleLife(disposable);
                    }

                    @Override
                    public void onEnd() {
                        PassPortPresenter.this.mView.hideLoadingAni();
                    }

                    @Override
                    public void onError(ErrorResult result) {
                        MyLog.e("ynyn_video", "护照认证更新信息请求失败返回:" + result.getMsg());
                        MineToast.error(result.getMsg());
                    }

                    @Override
                    public void onData(ResponseBody responseBody) {
                        try {
                            // string() reads the whole body; an IOException there skips
                            // updatePassPort and only logs and toasts the message.
                            String s = responseBody.string();
                            Log.e("ynyn_video", "护照认证更新信息:" + s);
                            PassPortPresenter.this.mView.updatePassPort(s);
                        } catch (IOException ex) {
                            MyLog.e("ynyn_video", "护照认证更新信息异常:" + ex.getLocalizedMessage());
                            MineToast.error("护照认证更新信息异常:" + ex.getLocalizedMessage());
                        }
                    }
                });
    }

    @Override
    public void getRealAuthState() {
        //发送认证实名认证状态获取请求
        HashMap<String, Object> map = new HashMap<>();
        // signParam runs on the empty map, so whatever entries it adds are the only ones sent with
        // the state request.
        signParam(map);
        authenticationApi.getRealAuthState("v1", createHeader(), map)
                .compose(bindOb()).subscribe(new SimpleOb<ResponseBody>() {

            @Override
            public void onBegin(Disposable d) {
                bindRxCycleLife(d);
            }

            @Override
            public void onEnd() {
                mView.hideLoadingAni();
            }

            @Override
            public void onError(ErrorResult result) {
                // Unlike updateRealAuthInfo, a failure here is only logged, with no toast to the
                // user.
                MyLog.e("ynyn_video", "护照认证状态请求失败返回:" + result.getMsg());
            }

            @Override
            public void onData(ResponseBody responseBody) {
                try {
                    String authInfo = responseBody.string();
                    MyLog.e("ynyn_video", "护照认证状态:" + authInfo);
                    mView.onDataLoad(authInfo);
                } catch (IOException e) {
                    // A read failure is only printed, so the view never receives onDataLoad for
                    // this response.
                    e.printStackTrace();
                }
            }

        });
    }

    @Override
    public void uploadImgToken(String area, String type) {
        // area and type are sent under the keys "area" and "key"; HashMap accepts null, so a null
        // argument is put into the request as is.
        Map<String, Object> params = new HashMap<>();
        params.put("area", area);
        params.put("key", type);

        userApi.uploadImgToken("v1", createHeader(), createRequestBody(params))
                .compose(super.bindOb())
                .subscribe(new SimpleOb<ResponseBody>() {
                    @Override
                    public void onBegin(Disposable d) {
                        bindRxCycleLife(d);
                    }

                    // Left empty, so on success this request does not hide the loading animation;
                    // only the IOException path below hides it.
                    @Override
                    public void onEnd() {
                    }

                    @Override
                    public void onError(ErrorResult result) {
                        MyLog.i("ynyn_video", "获取护照上传图片token请求失败：" + result.getMsg());
                    }

                    @Override
                    public void onData(ResponseBody responseBody) {
                        try {
                            String s = responseBody.string();
                            Log.i("ynyn_video", "获取护照上传图片token:" + s);
                            mView.getImgToken(s);
                        } catch (IOException e) {
                            e.printStackTrace();
                            mView.hideLoadingAni();
                            MineToast.error("获取护照上传图片token异常:" + e.getLocalizedMessage());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the superclass teardown has run, dropping the presenter's reference to the
        // view.
        mView = null;
    }
}
