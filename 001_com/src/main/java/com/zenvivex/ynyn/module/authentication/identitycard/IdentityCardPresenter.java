/*
 * Runs the identity card screen's network calls and hands the raw responses to the view as
 * strings. Every request follows the same path. Inherited helpers build the headers and either a
 * request body or signed parameters, and bindOb() is applied. onBegin registers the subscription
 * with bindRxCycleLife. On data, the body is read and passed to one view callback; any failure
 * goes to the view's onError. Two calls use the authentication API and two use the user API; both
 * API objects come from the HTTP service manager at construction. onDestroy clears the view after
 * the base teardown.
 */
package com.zenvivex.ynyn.module.authentication.identitycard;

import android.util.Log;

import com.zenvivex.ynyn.bean.RealAuthInfo;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.http.api.AuthenticationApi;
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

import okhttp3.ResponseBody;

public class IdentityCardPresenter extends AbstractPresenterImpl<IdentityCardActivityConstants.MvpView> implements IdentityCardActivityConstants.MvpPresenter {
    private AuthenticationApi authenticationApi;
    private UserApi userApi;

    /**
     * The composite disposable and view go to the base class; the two API objects are fetched once
     * here and reused for every request.
     */
    public IdentityCardPresenter(CompositeDisposable stringObservableMap, IdentityCardActivityConstants.MvpView mvpView, HttpServiceManager httpServiceManager) {
        super(stringObservableMap, mvpView);
        authenticationApi = httpServiceManager.getAuthenticationApi();
        userApi = httpServiceManager.getUserApi();
    }

    @Override
    public void updateRealAuthInfo(RealAuthInfo realAuthInfo) {
        // The auth info object is flattened into a map and sent as the request body;
        // SignUtil.objectToMap decides which fields appear.
        Map<String, Object> map = SignUtil.objectToMap(realAuthInfo);
        authenticationApi.updateRealInfo("v1", createHeader(), createRequestBody(map)).compose(bindOb()).subscribe(new SimpleOb<ResponseBody>() {
            @Override
            public void onBegin(Disposable disposable) {
                // The subscription is passed to the base presenter before any data arrives, tying
                // this request to the presenter's lifecycle.
                bindRxCycleLife(disposable);
            }

            @Override
            public void onData(ResponseBody responseBody) {
                String result = null;
                try {
                    // string() reads the whole body and can throw IOException; an OkHttp body can
                    // be read only once, so the result is kept in a local before it is logged and
                    // passed on.
                    result = responseBody.string();
                    Log.e("ynyn_video", "update real result is :" + result);
                    mView.updateRealAuth(result);
                } catch (IOException e) {
                    e.printStackTrace();
                    // A failure to read the body reaches the view through the same onError as a
                    // server error, with the exception message as its text.
                    mView.onError(e.getMessage());
                }
            }

            @Override
            public void onEnd() {
                // Only the two authentication calls hide the loading animation here; the image
                // token calls leave onEnd empty.
                mView.hideLoadingAni();
            }

            @Override
            public void onError(ErrorResult errorResult) {
                mView.onError(errorResult.getMsg());
            }
        });
    }

    @Override
    public void getRealAuthState() {
        // The query map starts empty and only signParam adds to it, so the request carries just
        // what signing puts in.
        HashMap<String, Object> params = new HashMap<>();
        signParam(params);
        // Unlike updateRealAuthInfo, the parameters are passed as a map argument rather than
        // through createRequestBody.
        authenticationApi.getRealAuthState("v1", createHeader(), params).compose(bindOb()).subscribe(new SimpleOb<ResponseBody>() {
            @Override
            public void onBegin(Disposable disposable) {
                bindRxCycleLife(disposable);
            }

            @Override
            public void onData(ResponseBody responseBody) {
                String result = null;
                try {
                    result = responseBody.string();
                    Log.e("网络链接", "forget pwd result is :" + result);
                    mView.realAuthState(result);
                } catch (IOException e) {
                    e.printStackTrace();
                    mView.onError(e.getMessage());
                }
            }

            @Override
            public void onEnd() {
                mView.hideLoadingAni();
            }

            @Override
            public void onError(ErrorResult errorResult) {
                mView.onError(errorResult.getMsg());
            }
        });
    }

    /**
     * Requests an upload token and sends the result to getImgToken1, so the view knows the token
     * is for the first image.
     */
    @Override
    public void uploadImgToken1(String area, String key) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("area", area);
        paramMap.put("key", key);
        userApi.uploadImgToken("v1", createHeader(), createRequestBody(paramMap))
                .compose(bindOb())
                .subscribe(new SimpleOb<ResponseBody>() {
                    @Override
                    public void onBegin(Disposable disposable) {
                        bindRxCycleLife(disposable);
                    }

                    @Override
                    public void onData(ResponseBody responseBody) {
                        try {
                            String result = responseBody.string();
                            Log.i("ynyn_video", "head img token received");
                            mView.getImgToken1(result);
                        } catch (IOException e) {
                            e.printStackTrace();
                            mView.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(ErrorResult errorResult) {
                        mView.onError(errorResult.getMsg());
                    }

                    @Override
                    public void onEnd() {
                    }
                });
    }

    /**
     * Sends the same request as uploadImgToken1 with the same area and key handling; only the
     * callback differs, getImgToken2 for the second image.
     */
    @Override
    public void uploadImgToken2(String area, String key) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("area", area);
        paramMap.put("key", key);
        userApi.uploadImgToken("v1", createHeader(), createRequestBody(paramMap))
                .compose(bindOb())
                .subscribe(new SimpleOb<ResponseBody>() {
                    @Override
                    public void onBegin(Disposable disposable) {
                        bindRxCycleLife(disposable);
                    }

                    @Override
                    public void onData(ResponseBody responseBody) {
                        try {
                            String result = responseBody.string();
                            Log.i("ynyn_video", "head img token received");
                            mView.getImgToken2(result);
                        } catch (IOException e) {
                            e.printStackTrace();
                            mView.onError(e.getMessage());
                        }
                    }

                    @Override
                    public void onError(ErrorResult errorResult) {
                        mView.onError(errorResult.getMsg());
                    }

                    @Override
                    public void onEnd() {
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the reference to the view after the base class teardown, so the presenter stops
        // holding the destroyed screen.
        mView = null;
    }

}
