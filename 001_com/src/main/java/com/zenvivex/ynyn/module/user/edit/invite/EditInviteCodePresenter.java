/*
 * Presenter for the invite-code screen: it sends two signed requests through UserApi and passes
 * the results back to the view. Each request stamps a seconds-based timestamp and a 16-character
 * random string into its parameters, wraps the call with bindOb(), and hands the subscription to
 * bindRxCycleLife as it starts. getInviterInfo sends the values as separate call arguments plus a
 * signature from getSignGetString. updateUserInfo sends them as a JSON body built by
 * SignUtil.getSignPostString. Results reach mView until onDestroy clears it.
 */
package com.zenvivex.ynyn.module.user.edit.invite;

import com.zenvivex.ynyn.bean.InviterInfoBean;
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
import okhttp3.ResponseBody;

public class EditInviteCodePresenter extends AbstractPresenterImpl<EditInviteCodeActivityConstants.MvpView> implements EditInviteCodeActivityConstants.MvpPresenter {

    private UserApi userApi;


    public EditInviteCodePresenter(CompositeDisposable compositeDisposable, EditInviteCodeActivityConstants.MvpView view,UserApi userApi) {
        super(compositeDisposable,view);
        this.userApi = userApi;
    }

    @Override
    public void getInviterInfo(String  user_id) {
        // Seconds since the epoch as text, e.g. 1234567890123 ms becomes "1234567890"; the same
        // string goes into the signed map and into the call, so both carry one value.
        String  timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String  guid = SignUtil.getRandomString(16);
        Map<String, Object> map = new HashMap<>();
        // The map only feeds the signature; user_id, timestamp and guid are also passed to the
        // call on their own, so what is signed and what is sent must stay in step.
        map.put("idNumber", user_id);
        map.put("sign_timestamp", timestamp);
        map.put("sign_guid", guid);
        userApi.getInviterInfo("v1", createHeader(), user_id,  timestamp,  guid,getSignGetString(map)).compose(bindOb()).subscribe(new SimpleOb<InviterInfoBean>() {

            @Override
            public void onBegin(Disposable d) {
                bindRxCycleLife(d);
            }

            @Override
            public void onData(InviterInfoBean data) {
                mView.onDataLoad(data);
            }

            @Override
            public void onError(ErrorResult errorResult) {
                mView.onDataLoadFailed(errorResult.getMsg());
            }

            @Override
            public void onEnd() {

            }
        });
    }

    @Override
    public void updateUserInfo(Map<String, Object> map) {
        // Kept as a long here, so the map holds a number rather than a string when
        // getSignPostString builds the JSON.
        long timestamp = System.currentTimeMillis() / 1000;
        String  guid = SignUtil.getRandomString(16);
        // Writes into the caller's map, so after this call the caller's map also holds
        // sign_timestamp and sign_guid.
        map.put("sign_timestamp", timestamp);
        map.put("sign_guid", guid);
        String json = SignUtil.getSignPostString(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        userApi.updateUserInfo("v1", createHeader(), requestBody).compose(bindOb()).subscribe(new SimpleOb<ResponseBody>() {

            @Override
            public void onBegin(Disposable d) {
                bindRxCycleLife(d);
            }

            @Override
            public void onData(ResponseBody data) {
                mView.updateUserInfo();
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
    public void onDestroy() {
        super.onDestroy();
        mView = null;
    }
}
