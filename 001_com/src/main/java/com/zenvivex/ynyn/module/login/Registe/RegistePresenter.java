/*
 * Presenter for the registration screen that sends two requests through UserApi and reports the
 * outcome to the view. Both methods build a parameter map with a timestamp in seconds and a random
 * sign_guid, sign it, and call the API with version "v1". Each then subscribes with a SimpleOb
 * whose onBegin passes the Disposable to the base class's bindRxCycleLife. The UserApi is taken
 * once from HttpServiceManager in the constructor and shared by both methods.
 */
package com.zenvivex.ynyn.module.login.Registe;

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

public class RegistePresenter extends AbstractPresenterImpl<RegisteConstants.RegisteView> implements RegisteConstants.RegistePresenter {
    private UserApi userApi;

    public RegistePresenter(CompositeDisposable compositeDisposable, RegisteConstants.RegisteView view, HttpServiceManager httpServiceManager) {
        super(compositeDisposable, view);
        userApi = httpServiceManager.getUserApi();
    }

    @Override
    public void getVerifyMobileCode(String mobile, String type) {
        // Integer division turns milliseconds into whole seconds and drops the remainder; for
        // example, 12,345 ms becomes 12.
        long signTimestamp = System.currentTimeMillis() / 1000;
        String signGuid = SignUtil.getRandomString(16);
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("type", type);
        map.put("sign_timestamp", signTimestamp);
        map.put("sign_guid", signGuid);
        // The whole map, including sign_timestamp and sign_guid, goes to signParam before the
        // request, and that same map object is then sent as the request parameters.
        signParam(map);
        userApi.getVerifyMobileCode(
                "v1",map)
                .compose(bindOb())
                .subscribe(new SimpleOb<VerifyMobileCodeBean>() {
                    @Override
                    public void onBegin(Disposable disposable) {
                        bindRxCycleLife(disposable);
                    }

                    @Override
                    public void onData(VerifyMobileCodeBean verifyMobileCodeBean) {
                        MyLog.e("yzm", "返回结果：" + verifyMobileCodeBean.getCode());
                        // Only a code of 0 is reported as false; any other code is reported as
                        // true. For example, code 1 gives true.
                        mView.isVerifyMobileCode(verifyMobileCodeBean.getCode() == 0 ? false : true);
                    }

                    @Override
                    public void onError(ErrorResult errorBean) {
                        MyLog.e("yzm", "返回结果：" + errorBean + "  " + errorBean.getErrorCode());
                        // The view is shown the ErrorResult's message; the request is not retried.
                        mView.showInfoToast(errorBean.getMsg());
                    }

                    @Override
                    public void onEnd() {

                    }
                });
    }

    @Override
    public void getCode(String mobile, String international_code, String type, String validate) {
        long signTimestamp = System.currentTimeMillis() / 1000;
        String signGuid = SignUtil.getRandomString(16);
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("international_code", international_code);
        map.put("type", type);
        map.put("validate", validate);
        map.put("sign_timestamp", signTimestamp);
        map.put("sign_guid", signGuid);
        // Unlike getVerifyMobileCode, this method uses the map only to compute the signature
        // through getSignGetString. Each value is passed as a separate argument, with the
        // timestamp turned into a string, so the map keys and these arguments must be kept in
        // step.
        userApi.getCode(
                "v1", mobile, international_code, type, String.valueOf(signTimestamp), signGuid, getSignGetString(map), validate)
                .compose(bindOb())
                .subscribe(new SimpleOb<String>() {
                    @Override
                    public void onBegin(Disposable disposable) {
                        bindRxCycleLife(disposable);
                    }

                    @Override
                    public void onData(String o) {
                        MyLog.e("yzm", "返回结果：" + o);
                        // The response body is only logged; the view is told the request succeeded
                        // but is given no value.
                        mView.codeResult();
                    }

                    @Override
                    public void onError(ErrorResult errorBean) {
                        mView.showInfoToast(errorBean.getMsg());
                    }

                    @Override
                    public void onEnd() {

                    }
                });
    }
}
