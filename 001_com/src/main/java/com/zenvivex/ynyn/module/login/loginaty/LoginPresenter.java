/*
 * Sends the login screen's two phone-code requests through UserApi and passes the results to the
 * login view. Both methods stamp the parameters with a timestamp in seconds and a 16-character
 * random string, sign them, subscribe through bindOb(), and hand each subscription to
 * bindRxCycleLife so it is tied to the presenter's CompositeDisposable. getVerifyMobileCode turns
 * the server's numeric code into a yes/no for the view. getCode only tells the view that the
 * request finished. Both show the server message on error.
 */
package com.zenvivex.ynyn.module.login.loginaty;

import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.bean.VerifyMobileCodeBean;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.http.api.UserApi;
import com.zenvivex.ynyn.http.ob.SimpleOb;
import com.zenvivex.ynyn.http.response.ErrorResult;
import com.zenvivex.ynyn.root.AbstractPresenterImpl;
import com.zenvivex.ynyn.utils.SignUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter extends AbstractPresenterImpl<LoginConstants.LoginView>
        implements LoginConstants.LoginPresenter {
    /**
     * Taken once from HttpServiceManager in the constructor and shared by both requests.
     */
    private UserApi userApi;

    public LoginPresenter(CompositeDisposable compositeDisposable, LoginConstants.LoginView view, HttpServiceManager httpServiceManager) {
        super(compositeDisposable, view);
        userApi = httpServiceManager.getUserApi();
    }

    @Override
    public void getVerifyMobileCode(String telNumber, String type) {
        // Seconds, not milliseconds: 1,234,567 ms becomes 1234, and that same value goes into the
        // signed map.
        long time = System.currentTimeMillis() / 1000;
        String sign_guid = SignUtil.getRandomString(16);
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", telNumber);
        map.put("type", type);
        map.put("sign_timestamp", time);
        map.put("sign_guid", sign_guid);
        signParam(map);
        // The map, with whatever signParam added to it, is passed whole to the v1 endpoint.
        userApi.getVerifyMobileCode("v1", map)
                .compose(bindOb())
                .subscribe(new SimpleOb<VerifyMobileCodeBean>() {
                    @Override
                    public void onBegin(Disposable d) {
                        bindRxCycleLife(d);
                    }

                    @Override
                    public void onData(VerifyMobileCodeBean bean) {
                        MyLog.e("yzm", "返回结果：" + bean.getCode());
                        // Code 0 maps to false, and any other value (for example 1 or -1) maps to
                        // true.
                        mView.isVerifyMobileCode(bean.getCode() == 0 ? false : true);
                    }

                    @Override
                    public void onError(ErrorResult e) {
                        MyLog.e("yzm", "返回结果：" + e + "  " + e.getErrorCode());
                        mView.showInfoToast(e.getMsg());
                    }

                    @Override
                    public void onEnd() {
                    }

                });
    }

    @Override
    public void getCode(String telNumber, String code, String type, String validate) {
        long time = System.currentTimeMillis() / 1000;
        String sign_guid = SignUtil.getRandomString(16);
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", telNumber);
        map.put("international_code", code);
        map.put("type", type);
        map.put("validate", validate);
        map.put("sign_timestamp", time);
        map.put("sign_guid", sign_guid);

        // Here the map is used only to build the signature string, while the fields go out as
        // separate arguments, so the map and this argument list must be kept in step when a field
        // is added.
        userApi.getCode("v1", telNumber, code, type,
                        String.valueOf(time), sign_guid, getSignGetString(map), validate)
                .compose(bindOb())
                .subscribe(new SimpleOb<String>() {
                    @Override
                    public void onBegin(Disposable d) {
                        bindRxCycleLife(d);
                    }

                    @Override
                    public void onData(String bean) {
                        MyLog.e("yzm", "返回结果：" + bean);
                        mView.codeResult();
                    }

                    @Override
                    public void onError(ErrorResult e) {
                        mView.showInfoToast(e.getMsg());
                    }

                    @Override
                    public void onEnd() {
                    }

                });
    }
}
