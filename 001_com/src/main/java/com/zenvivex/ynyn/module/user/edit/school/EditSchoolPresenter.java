/*
 * Sends the edited school name to the server and reports the result back to the view.
 * updateUserInfo adds signing fields to the caller's map, sends it through UserApi, and hands the
 * subscription to bindRxCycleLife. A successful response triggers the view's updateUserInfo, and
 * an error shows errorResult's message as a toast.
 */
package com.zenvivex.ynyn.module.user.edit.school;

import com.zenvivex.ynyn.http.api.UserApi;
import com.zenvivex.ynyn.http.ob.SimpleOb;
import com.zenvivex.ynyn.http.response.ErrorResult;
import com.zenvivex.ynyn.root.AbstractPresenterImpl;
import com.zenvivex.ynyn.utils.SignUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 描述        修改学校逻辑
 *
 */
public class EditSchoolPresenter extends AbstractPresenterImpl<EditSchoolActivityConstants.MvpView> implements EditSchoolActivityConstants.MvpPresenter {

    private UserApi userApi;

    public EditSchoolPresenter(CompositeDisposable compositeDisposable, EditSchoolActivityConstants.MvpView mvpView, UserApi userApi) {
        super(compositeDisposable, mvpView);
        this.userApi = userApi;
    }

    @Override
    public void updateUserInfo(Map<String, Object> paramsMap) {
        // Whole seconds since the epoch: 12345 ms becomes "12". The caller's map is changed in
        // place by the two puts below.
        String timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        String guid = SignUtil.getRandomString(16);
        paramsMap.put("sign_timestamp", timeStamp);
        paramsMap.put("sign_guid", guid);
        userApi.updateUserInfo("v1", createHeader(), createRequestBody(paramsMap))
                .compose(bindOb())
                .subscribe(new SimpleOb<ResponseBody>() {
                    @Override
                    public void onBegin(Disposable d) {
                        bindRxCycleLife(d);
                    }

                    @Override
                    public void onData(ResponseBody data) {
                        // The response body is not read; reaching onData alone counts as success.
                        mView.updateUserInfo();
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
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base cleanup so the presenter no longer holds the activity.
        this.mView = null;
    }
}
