/*
 * Sends the two network requests of the password-recovery phone step: a check call and a code
 * request. Each request is signed with a timestamp in seconds and a 16-character random guid.
 * Results arrive through SimpleOb callbacks. Each subscription's Disposable goes to the inherited
 * bindRxCycleLife. Outcomes reach the view as a boolean from the check, a codeResult call on
 * success, or a toast with the error message.
 */
package com.zenvivex.ynyn.module.login.ForgetPwd;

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

/**
 * <p>
 * 修改功能
 * </p>
 */

public class ForgetPwdPresenter extends AbstractPresenterImpl<ForgetPwdConstants.ForgetPwdView>
        implements ForgetPwdConstants.ForgetPwdPresenter {


    /**
     * 接口的实例化
     */
    private UserApi userApi;
    /**
     * 注入了View、接口的实例化
     *
     * @param rxManage          网络请求声明周期管理
     * @param mView             View
     * @param httpServiceManage 网络请求的实例化
     */
    public ForgetPwdPresenter(CompositeDisposable rxManage, ForgetPwdConstants.ForgetPwdView mView, HttpServiceManager httpServiceManage) {
        super(rxManage, mView);
        // The UserApi is taken once from the HttpServiceManager here and reused by both requests.
        this.userApi = httpServiceManage.getUserApi();
    }

    @Override
    public void getVerifyMobileCode(String phone, String type) {
        // Seconds since the epoch, by integer division: 12345678 ms becomes 12345.
        long t = System.currentTimeMillis() / 1000;
        String guid = SignUtil.getRandomString(16);
        final Map<String, Object> map = new HashMap<>();
            map.put("mobile", phone);
            map.put("type",type);
            map.put("sign_timestamp",t);
            map.put("sign_guid",guid);
        // The inherited signParam runs only after all four entries are in the map, so any key
        // added after this call would not be seen by it.
        signParam(map);
        userApi.getVerifyMobileCode(
                "v1",
                map
        )
                .compose(bindOb())
                .subscribe(new SimpleOb<VerifyMobileCodeBean>() {
                    @Override
                    public void onBegin(Disposable d) {
                        // Hands the subscription's Disposable to the inherited bindRxCycleLife as
                        // soon as the request starts.
                        bindRxCycleLife(d);
                    }

                    @Override
                    public void onData(VerifyMobileCodeBean baseMiddle) {
                        MyLog.e("yzm", "返回结果：" + baseMiddle.getCode());
                        // Any nonzero code gives true and zero gives false: code 1 passes true,
                        // code 0 passes false.
                        mView.isVerifyMobileCode(baseMiddle.getCode()!=0);
                    }

                    @Override
                    public void onError(ErrorResult errorResult) {
                        MyLog.e("yzm", "返回结果：" + errorResult+"  "+errorResult.getErrorCode());
                        // Errors only log and show the server message; nothing is retried and the
                        // view gets no isVerifyMobileCode call.
                        mView.showInfoToast(errorResult.getMsg());
                    }

                    @Override
                    public void onEnd() {

                    }
                });
    }


    /**
     * 获取验证码
     *
     * @param phone            手机号
     * @param countryTel       电话区号
     * @param verifyMobileType 短信类型
     */
    @Override
    public void getCode(String phone, String countryTel, String verifyMobileType, String validate) {
        // signMap is used only to compute the sign string. The same phone, area code, type,
        // timestamp, guid and validate are also sent as separate arguments, so each argument and
        // its map entry must stay in step.
        long t = System.currentTimeMillis() / 1000;
        String guid = SignUtil.getRandomString(16);
        Map<String, Object> signMap = new HashMap<>();
        signMap.put("mobile", phone);
        signMap.put("international_code", countryTel);
        signMap.put("type", verifyMobileType);
        // validate goes into the map even when it is an empty string.
        signMap.put("validate", validate);
        signMap.put("sign_timestamp", t);
        signMap.put("sign_guid", guid);
        // Argument order is version, phone, area code, type, timestamp as text, guid, sign string,
        // validate. t is stored as a long in the map but sent here as its decimal string.
        userApi.getCode(
                "v1",
                phone,
                countryTel,
                verifyMobileType,
                String.valueOf(t),
                guid,
                getSignGetString(signMap),
                validate
        )
                .compose(bindOb())
                .subscribe(new SimpleOb<String>() {
                    @Override
                    public void onBegin(Disposable d) {
                        bindRxCycleLife(d);
                    }

                    @Override
                    public void onData(String baseMiddle) {
                        MyLog.e("yzm", "返回结果：" + baseMiddle);
                        // On success the response string is only logged; the view is just told
                        // that the code was sent.
                        mView.codeResult();
                    }

                    @Override
                    public void onError(ErrorResult errorResult) {
                        // Failures only show the error message; codeResult is not called.
                        mView.showInfoToast(errorResult.getMsg());
                    }

                    @Override
                    public void onEnd() {

                    }
                });
    }
}
