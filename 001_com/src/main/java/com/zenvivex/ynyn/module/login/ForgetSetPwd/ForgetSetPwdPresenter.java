/*
 * Drives the forgot-password screen: a 60-second resend countdown on a TextView, plus four signed
 * requests through UserApi. These check whether a mobile needs verification, send an SMS code,
 * place a voice-code call and submit the new password. Each request builds a map of the caller's
 * fields plus sign_timestamp (seconds since the epoch) and sign_guid, and derives a signature from
 * it. It then subscribes through bindOb() and hands the subscription to bindRxCycleLife. Results
 * reach the screen only through mView callbacks; every request shows a failure as the server
 * message via showInfoToast.
 */
package com.zenvivex.ynyn.module.login.ForgetSetPwd;

import android.widget.TextView;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.bean.VerifyMobileCodeBean;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.http.api.UserApi;
import com.zenvivex.ynyn.http.ob.SimpleOb;
import com.zenvivex.ynyn.http.response.ErrorResult;
import com.zenvivex.ynyn.root.AbstractPresenterImpl;
import com.zenvivex.ynyn.utils.SignUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ForgetSetPwdPresenter extends AbstractPresenterImpl<ForgetSetPwdConstants.ForgetSetPwdView> implements ForgetSetPwdConstants.ForgetSetPwdPresenter {

    /**
     * Taken from the HttpServiceManager in the constructor and used by every request method below.
     */
    private UserApi userApi;

    public ForgetSetPwdPresenter(CompositeDisposable compositeDisposable, ForgetSetPwdConstants.ForgetSetPwdView iV, HttpServiceManager httpServiceManager) {
        super(compositeDisposable, iV);
        userApi = httpServiceManager.getUserApi();
    }


    @Override
    public void countDown(final TextView yzmCountDown, long count, long startTime, final String countDownHint) {
        // Stays disabled for the whole countdown; only onComplete enables it again, so the user
        // cannot ask for another code while the timer runs.
        yzmCountDown.setEnabled(false);
        // Emits 0 through 59, the first at once and then one per second, so the label reads 60 S
        // on the first tick and 1 S on the last before onComplete fires.
        Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        bindRxCycleLife(d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        // aLong counts up from 0, so 60 - aLong counts down; for example tick 15
                        // shows 45.
                        long countdown = 60 - aLong;
                        MyLog.i("countDown", countdown + "");
                        yzmCountDown.setBackgroundColor(mView.getActivity().getResources().getColor(R.color.transparent));
                        yzmCountDown.setTextColor(mView.getActivity().getResources().getColor(R.color.login_hint_color_gray));
                        // The format adds a leading space and a unit, giving " 45 S" for a
                        // countdown of 45.
                        yzmCountDown.setText(String.format(" %d S", countdown));
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        //完成
                        yzmCountDown.setBackgroundColor(mView.getActivity().getResources().getColor(R.color.release_bg));
                        yzmCountDown.setTextColor(mView.getActivity().getResources().getColor(R.color.white));
                        yzmCountDown.setEnabled(true);
                        yzmCountDown.setText(countDownHint);
                        MyLog.i("countDown", "完成");
                    }
                });
    }

    @Override
    public void getVerifyMobileCode(String mobile, String type, final int voiceCodeType) {
        // Seconds, not milliseconds: 1700000000123 ms becomes 1700000000.
        long timestamp = System.currentTimeMillis() / 1000;
        String signGuid = SignUtil.getRandomString(16);

        Map<String, Object> option = new HashMap<>();
        option.put("mobile", mobile);
        option.put("type", type);
        option.put("sign_timestamp", timestamp);
        option.put("sign_guid", signGuid);
        // Called only after sign_timestamp and sign_guid are in the map, so whatever it computes
        // covers them too.
        signParam(option);

        userApi.getVerifyMobileCode("v1", option)
                .compose(bindOb())
                .subscribe(new SimpleOb<VerifyMobileCodeBean>() {
                    @Override
                    public void onBegin(Disposable disposable) {
                        bindRxCycleLife(disposable);
                    }

                    @Override
                    public void onData(VerifyMobileCodeBean data) {
                        MyLog.e("yzm", "返回结果：" + data.getCode());
                        // Any non-zero code in the reply becomes true and 0 becomes false;
                        // voiceCodeType is not read here and goes back to the view as it came in.
                        mView.isVerifyMobileCode(data.getCode() != 0, voiceCodeType);
                    }

                    @Override
                    public void onError(ErrorResult errorResult) {
                        // Logs the error and its code, but shows only the message to the user.
                        MyLog.e("yzm", "返回结果：" + errorResult + "  " + errorResult.getErrorCode());
                        mView.showInfoToast(errorResult.getMsg());
                    }

                    @Override
                    public void onEnd() {

                    }
                });
    }

    @Override
    public void getCode(String mobile, String international_code, String type, String validate) {
        // The same value goes into the signed map and, as text, into the getCode call, so the
        // signature matches what is sent; a second clock read could differ by a second.
        final long timestamp = System.currentTimeMillis() / 1000;
        String signGuid = SignUtil.getRandomString(16);

        Map<String, Object> option = new HashMap<>();
        option.put("mobile", mobile);
        option.put("international_code", international_code);
        option.put("type", type);
        option.put("validate", validate);
        option.put("sign_timestamp", timestamp);
        option.put("sign_guid", signGuid);

        // Uses the inherited getSignGetString, while getVoiceCode calls SignUtil directly; both
        // sign the full map including validate.
        String signGetString = getSignGetString(option);
        // Every signed field is also sent as its own argument, so changing one without the other
        // breaks the match between values and signature.
        userApi.getCode("v1", mobile, international_code, type, String.valueOf(timestamp), signGuid, signGetString, validate)
                .compose(bindOb())
                .subscribe(new SimpleOb<String>() {
                    @Override
                    public void onBegin(Disposable disposable) {
                        bindRxCycleLife(disposable);
                    }

                    @Override
                    public void onData(String data) {
                        // Success is only logged; the view gets no callback here, and only
                        // failures reach the user as toasts.
                        MyLog.e("yzm", "返回结果：" + data);
                    }

                    @Override
                    public void onError(ErrorResult errorResult) {
                        mView.showInfoToast(errorResult.getMsg());
                    }

                    @Override
                    public void onEnd() {

                    }
                });
    }


    @Override
    public void getVoiceCode(String mobile, String type, String validate) {
        // As in getCode, one timestamp serves both the signed map and the request argument.
        final long timestamp = System.currentTimeMillis() / 1000;
        String signGuid = SignUtil.getRandomString(16);

        Map<String, Object> option = new HashMap<>();
        option.put("mobile", mobile);
        option.put("type", type);
        option.put("validate", validate);
        option.put("sign_timestamp", timestamp);
        option.put("sign_guid", signGuid);

        String signGetString = SignUtil.getSignGetString(option);
        userApi.getVoiceCode("v1", mobile, type, String.valueOf(timestamp), signGuid, signGetString, validate)
                .compose(bindOb())
                .subscribe(new SimpleOb<String>() {
                    @Override
                    public void onBegin(Disposable disposable) {
                        bindRxCycleLife(disposable);
                    }

                    @Override
                    public void onData(String data) {
                        // Tells the user that a voice call with the code has been placed and that
                        // they should answer it.
                        mView.showInfoToast("语音验证拨打成功，请注意接听");
                        MyLog.e("yzm", "返回结果：" + data);
                    }

                    @Override
                    public void onError(ErrorResult errorResult) {
                        mView.showInfoToast(errorResult.getMsg());
                    }

                    @Override
                    public void onEnd() {

                    }
                });
    }

    @Override
    public void forgetPwd(String phone, String code, String pwd, String international_code) {
        // Keys here are code, phone, pass and international_code, unlike the mobile key used by
        // the code requests.
        Map<String, Object> option = new HashMap<>();
        option.put("code", code);
        option.put("phone", phone);
        option.put("pass", pwd);
        option.put("international_code", international_code);

        long timestamp = System.currentTimeMillis() / 1000;
        String signGuid = SignUtil.getRandomString(16);
        option.put("sign_timestamp", timestamp);
        option.put("sign_guid", signGuid);


        // SignUtil.getSignPostString turns the whole map, sign fields included, into the string
        // that is sent as the UTF-8 JSON body.
        String signPostString = SignUtil.getSignPostString(option);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), signPostString);

        userApi.forgetPwd("v1", requestBody)
                .compose(bindOb())
                .subscribe(new SimpleOb<String>() {
                    @Override
                    public void onBegin(Disposable disposable) {
                        bindRxCycleLife(disposable);
                    }

                    @Override
                    public void onData(String data) {
                        // Only a successful reply reaches the view's forgetPwd callback; the reply
                        // text itself is ignored.
                        mView.forgetPwd();
                    }

                    @Override
                    public void onError(ErrorResult errorResult) {
                        mView.showInfoToast(errorResult.getMsg());
                    }

                    @Override
                    public void onEnd() {

                    }
                });
    }
}
