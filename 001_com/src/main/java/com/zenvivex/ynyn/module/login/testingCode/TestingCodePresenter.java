/*
 * Requests verification codes and voice codes, registers users, logs in with a code and loads user
 * info through UserApi. Each request is tagged with a timestamp in seconds and a 16-character
 * random string, then subscribed with a SimpleOb. Every subscription passes its Disposable to
 * bindRxCycleLife in onBegin and reports back to the view: success reaches it through a callback
 * or a toast, and failures show the server message as a toast or through onError. The
 * parameter-style calls sign a map, while register and loginCode turn a bean into a signed JSON
 * body.
 */
package com.zenvivex.ynyn.module.login.testingCode;

import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.bean.LoginRequestBean;
import com.zenvivex.ynyn.bean.RegisterBean;
import com.zenvivex.ynyn.bean.UserBean;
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TestingCodePresenter extends AbstractPresenterImpl<TestingCodeConstants.TestingCodeView>
        implements TestingCodeConstants.TestingCodePresenter {

    /**
     * Fetched once from HttpServiceManager in the constructor and reused by every request. All
     * calls pass the literal "v1" as their first argument.
     */
    private UserApi userApi;

    /**
     * super receives the container and the view. The callbacks below reach the view through the
     * inherited mView, so the view has to be usable whenever a response arrives.
     */
    public TestingCodePresenter(CompositeDisposable compositeDisposable, TestingCodeConstants.TestingCodeView view,HttpServiceManager httpServiceManager) {
        super(compositeDisposable, view);
        userApi = httpServiceManager.getUserApi();
    }

    @Override
    public void getVerifyMobileCode(final String mobile, final String type, final int voiceCodeType) {
        // Seconds, not milliseconds: integer division drops the remainder, so 5,999 ms becomes 5.
        long sign_timestamp = System.currentTimeMillis() / 1000;
        String sign_guid = SignUtil.getRandomString(16);

        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("type", type);
        params.put("sign_timestamp", sign_timestamp);
        params.put("sign_guid", sign_guid);
        // Called after all four entries are in, so it receives the complete map. The same map
        // object is then passed to the request.
        signParam(params);


        userApi.getVerifyMobileCode("v1", params)
                .compose(bindOb())
                .subscribe(new SimpleOb<VerifyMobileCodeBean>() {
                    @Override
                    public void onBegin(Disposable d) {
                        bindRxCycleLife(d);
                    }

                    @Override
                    public void onData(VerifyMobileCodeBean verifyMobileCodeBean) {
                        MyLog.e("testingCode","返回结果："+verifyMobileCodeBean.getCode());
                        // Sends true for any non-zero code: 0 gives false and 1 gives true. It
                        // passes the caller's voiceCodeType through unchanged; this presenter
                        // never reads that value itself.
                        mView.isVerifyMobileCode(verifyMobileCodeBean.getCode()!=0,voiceCodeType);
                    }

                    @Override
                    public void onError(ErrorResult result) {
                        MyLog.e("testingCode","返回结果："+result+"  "+result.getErrorCode());
                        mView.showInfoToast(result.getMsg());

                    }

                    @Override
                    public void onEnd() {

                    }
                });

    }


    @Override
    public void getCode(String mobile, String internationalCode, String type, String validate) {
        // The timestamp and guid are kept in locals because they go both into the map that is
        // signed and, as strings, into the call itself. This keeps the signed values and the sent
        // values identical.
        long unixtime = System.currentTimeMillis() / 1000;
        String guid = SignUtil.getRandomString(16);
        Map<String, Object> maps = new HashMap<>();
        maps.put("mobile", mobile);
        maps.put("international_code", internationalCode);
        maps.put("type", type);
        maps.put("validate", validate);
        maps.put("sign_timestamp", unixtime);
        maps.put("sign_guid", guid);
        // The signature string is computed from all six map entries, including validate and
        // international_code. It is passed by position between the guid and validate, so this
        // argument order has to line up with UserApi.getCode's parameters.
        userApi.getCode("v1", mobile, internationalCode, type, String.valueOf(unixtime), guid, getSignGetString(maps), validate)
                .compose(bindOb())
                .subscribe(new SimpleOb<String>() {
                    @Override
                    public void onBegin(Disposable d) {
                        bindRxCycleLife(d);
                    }

                    @Override
                    public void onData(String s) {
                        MyLog.e("testingCode","返回结果："+s);
                        // Success carries no data to the view; the raw response string is only
                        // logged.
                        mView.codeResult();
                    }

                    @Override
                    public void onError(ErrorResult result) {
                        mView.showInfoToast(result.getMsg());
                    }

                    @Override
                    public void onEnd() {

                    }
                });
    }

    @Override
    public void getVoiceCode(String mobile, String type, String validate) {
        long unixtime = System.currentTimeMillis() / 1000;
        String guid = SignUtil.getRandomString(16);
        // Same scheme as getCode but without international_code. Here the signature comes from
        // SignUtil.getSignGetString directly.
        Map<String, Object> maps = new HashMap<>();
        maps.put("mobile", mobile);
        maps.put("type", type);
        maps.put("validate", validate);
        maps.put("sign_timestamp", unixtime);
        maps.put("sign_guid", guid);

        userApi.getVoiceCode("v1", mobile, type, String.valueOf(unixtime), guid, SignUtil.getSignGetString(maps), validate)
                .compose(bindOb())
                .subscribe(new SimpleOb<String>() {
                    @Override
                    public void onBegin(Disposable d) {
                        bindRxCycleLife(d);
                    }

                    @Override
                    public void onData(String s) {
                        // Success only shows a fixed toast telling the user the voice call was
                        // placed; the view gets no other callback.
                        mView.showInfoToast("语音验证拨打成功，请注意接听");

                        MyLog.e("yzm", "返回结果：" + s);
                    }

                    @Override
                    public void onError(ErrorResult result) {
                        mView.showInfoToast(result.getMsg());

                    }

                    @Override
                    public void onEnd() {

                    }
                });
    }

    @Override
    public void register(RegisterBean registerBean) {
        // Starts from the bean's fields as a map, then adds the two signing entries, so
        // getSignPostString sees both before building the body string.
        Map<String, Object> maps = SignUtil.objectToMap(registerBean);
        maps.put("sign_timestamp", System.currentTimeMillis() / 1000);
        maps.put("sign_guid", SignUtil.getRandomString(16));
        String str=SignUtil.getSignPostString(maps);

        // The signed string is sent as the whole request body, labelled as UTF-8 JSON.
        RequestBody requestBody=RequestBody.create(MediaType.parse("application/json; charset=utf-8"),str);

        userApi.register("v1",requestBody)
                .compose(bindOb())
                .subscribe(new SimpleOb<String>(){

                    @Override
                    public void onBegin(Disposable d) {
                        bindRxCycleLife(d);
                    }

                    @Override
                    public void onData(String s) {
                        MyLog.d("testingCode","用户注册result is :"+s);
                        mView.registerResult();
                    }

                    @Override
                    public void onError(ErrorResult result) {
                        // Errors go to the view's onError instead of a toast, unlike the code
                        // requests above.
                        mView.onError(result.getMsg());
                    }

                    @Override
                    public void onEnd() {

                    }
                });

    }

    @Override
    public void loginCode(LoginRequestBean loginRequestBean) {
        // Same body-building steps as register, applied to the login bean and sent to
        // UserApi.login.
        Map<String, Object> maps = SignUtil.objectToMap(loginRequestBean);
        maps.put("sign_timestamp", System.currentTimeMillis() / 1000);
        maps.put("sign_guid", SignUtil.getRandomString(16));
        String str=SignUtil.getSignPostString(maps);

        RequestBody requestBody= RequestBody.create(MediaType.parse("application/json; charset=utf-8"),str);
        userApi.login("v1",requestBody)
                .compose(bindOb())
                .subscribe(new SimpleOb<String>(){
                    @Override
                    public void onBegin(Disposable d) {
                        bindRxCycleLife(d);
                    }

                    @Override
                    public void onData(String s) {
                        MyLog.i("testingCode","验证码登录result is :"+s);
                        // Unlike register, the raw response string is handed to the view as it is.
                        mView.loginCodeResult(s);
                    }

                    @Override
                    public void onError(ErrorResult result) {
                        mView.onError(result.getMsg());
                    }

                    @Override
                    public void onEnd() {

                    }
                });
    }

    @Override
    public void getUserInfo() {
        // No business parameters: the empty map is passed to signParam, and the call also carries
        // whatever createHeader returns as its header argument.
        Map<String,Object> map=new HashMap<>();
        signParam(map);

        userApi.getUserInfo("v1",createHeader(),map)
                .compose(bindOb())
                .subscribe(new SimpleOb<UserBean>(){
                    @Override
                    public void onBegin(Disposable d) {
                        bindRxCycleLife(d);
                    }

                    @Override
                    public void onData(UserBean s) {
                        MyLog.i("testingCode","获取用户信息返回："+s.toString());
                        // The UserBean goes straight to the view after its toString is logged.
                        mView.getUserInfoSuccess(s);
                    }

                    @Override
                    public void onError(ErrorResult result) {
                        MyLog.i("testingCode","获取用户信息错误返回："+result.getMsg());
                        mView.onError(result.getMsg());
                    }

                    @Override
                    public void onEnd() {

                    }
                });
    }
}
