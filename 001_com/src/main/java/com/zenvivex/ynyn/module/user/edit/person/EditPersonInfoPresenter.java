/*
 * Sends the profile update for the edit screen and reports the outcome to its view. updateUserInfo
 * adds signing fields to the caller's map and posts it through UserApi with a header and body
 * built by the parent class. Success goes to the view's updateUserInfo, and failure goes to a
 * toast with the error's message. The subscription is handed to the parent through
 * bindRxCycleLife, and onDestroy clears the view reference after the parent's cleanup.
 */
package com.zenvivex.ynyn.module.user.edit.person;

import com.zenvivex.ynyn.http.api.UserApi;
import com.zenvivex.ynyn.http.ob.SimpleOb;
import com.zenvivex.ynyn.http.response.ErrorResult;
import com.zenvivex.ynyn.root.AbstractPresenterImpl;
import com.zenvivex.ynyn.utils.SignUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import okhttp3.ResponseBody;

public class EditPersonInfoPresenter extends AbstractPresenterImpl<EditPersonInfoActivityConstants.MvpView> implements EditPersonInfoActivityConstants.MvpPresenter {

    private UserApi userApi;


    public EditPersonInfoPresenter(CompositeDisposable mCompositeDisposable, EditPersonInfoActivityConstants.MvpView view, UserApi userApi) {
        super(mCompositeDisposable, view);
        this.userApi = userApi;
    }


    @Override
    public void updateUserInfo(Map<String, Object> body) {
        // Seconds since the epoch, truncated; for example, 1234567 ms gives "1234".
        String timestamp = String.valueOf((System.currentTimeMillis() / 1000));
        String guid = SignUtil.getRandomString(16);
        // These keys go into the caller's own map, so the activity's body gains sign_timestamp and
        // sign_guid.
        body.put("sign_timestamp", String.valueOf(timestamp));
        body.put("sign_guid", guid);
        userApi.updateUserInfo("v1", createHeader(), createRequestBody(body))
                .compose(bindOb())
                .subscribe(new SimpleOb<ResponseBody>() {

                    @Override
                    public void onBegin(Disposable d) {
                        EditPersonInfoPresenter.this.bindRxCycleLife(d);
                    }

                    @Override
                    public void onData(ResponseBody responseBody) {
                         EditPersonInfoPresenter.this.mView.updateUserInfo();
                    }

                    @Override
                    public void onError(ErrorResult errorResult) {
                        EditPersonInfoPresenter.this.mView.showInfoToast(errorResult.getMsg());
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
