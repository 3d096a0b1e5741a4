/*
 * Presenter for the nickname screen: it adds signing fields to the view's map, sends it to
 * UserApi.updateUserInfo, and tells the view the outcome. Success calls mView.updateUserInfo, and
 * failure shows the error message through showInfoToast. The subscription goes to bindRxCycleLife
 * as it starts.
 */
package com.zenvivex.ynyn.module.user.edit.nickname;

import com.zenvivex.ynyn.http.api.UserApi;
import com.zenvivex.ynyn.http.ob.SimpleOb;
import com.zenvivex.ynyn.http.response.ErrorResult;
import com.zenvivex.ynyn.root.AbstractPresenterImpl;
import com.zenvivex.ynyn.utils.SignUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import okhttp3.ResponseBody;

public class EditNickNamePresenter extends AbstractPresenterImpl<EditNickNameActivityConstants.MvpView> implements EditNickNameActivityConstants.MvpPresenter {

    private UserApi userApi;


    public EditNickNamePresenter(CompositeDisposable compositeDisposable, EditNickNameActivityConstants.MvpView view,UserApi userApi) {
        super(compositeDisposable,view);
        this.userApi = userApi;
    }

    @Override
    public void updateUserInfo(Map<String, Object> map) {
        // Seconds as a string, e.g. 1234567890123 ms gives "1234567890"; it and the 16-character
        // random guid are written into the caller's map.
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String guid = SignUtil.getRandomString(16);
        map.put("sign_timestamp", timestamp);
        map.put("sign_guid", guid);
        // The inherited createRequestBody builds the body after the two keys are added, so they
        // are part of what is sent.
        userApi.updateUserInfo("v1", createHeader(), createRequestBody(map)).compose(bindOb()).subscribe(new SimpleOb<ResponseBody>() {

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
        // Runs the base cleanup while mView is still set, then drops the activity reference.
        super.onDestroy();
        mView = null;
    }
}
