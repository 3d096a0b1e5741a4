/*
 * Runs the three network calls of the user-info edit screen through UserApi: loading the current
 * editable info, asking for an image upload token and sending changed fields. Each request puts a
 * seconds timestamp and a guid from SignUtil.getRandomString(16) into its parameters, derives a
 * signature string from them with SignUtil, and passes its subscription to the base class through
 * bindRxCycleLife. Results and failures go back through mView, which onDestroy clears.
 */
package com.zenvivex.ynyn.module.user.edit.userInfo;

import android.util.Log;

import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.bean.UserEditInfo;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.http.api.UserApi;
import com.zenvivex.ynyn.http.ob.SimpleOb;
import com.zenvivex.ynyn.http.response.ErrorResult;
import com.zenvivex.ynyn.module.user.edit.userInfo.EditUserInfoActivityConstants.MvpPresenter;
import com.zenvivex.ynyn.module.user.edit.userInfo.EditUserInfoActivityConstants.MvpView;
import com.zenvivex.ynyn.root.AbstractPresenterImpl;
import com.zenvivex.ynyn.utils.SignUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class EditUserInfoPresenter extends AbstractPresenterImpl<MvpView> implements MvpPresenter {
    /**
     * Taken from the service manager once in the constructor and reused by every request.
     */
    private UserApi userApi;

    public EditUserInfoPresenter(CompositeDisposable compositeDisposable, MvpView mView, HttpServiceManager httpServiceManager) {
        super(compositeDisposable, mView);
        userApi = httpServiceManager.getUserApi();
    }


    @Override
    public void getUserEditInfo() {
        // Seconds, not milliseconds: 5123 ms since the epoch gives 5123 / 1000 = 5 by integer
        // division; the same string goes into the map and the request arguments, so the signature
        // and the parameters agree.
        String signTimeStamp = String.valueOf(System.currentTimeMillis() / 1000);
        String signGuid = SignUtil.getRandomString(16);
        Map<String, Object> map = new HashMap<>();
        map.put("sign_timestamp", signTimeStamp);
        map.put("sign_guid", signGuid);
        String signStr = SignUtil.getSignGetString(map);

        // This GET call passes timestamp, guid and signature as separate arguments, with the API
        // version fixed to v1.
        userApi.getEditUserInfo("v1", createHeader(), signTimeStamp, signGuid, signStr)
                .compose(bindOb())
                .subscribe(new SimpleOb<UserEditInfo>() {
                    @Override
                    public void onBegin(Disposable d) {
                        bindRxCycleLife(d);
                    }


                    @Override
                    public void onData(UserEditInfo userEditInfo) {
                        MyLog.i("ynyn_video", "个人信息"+userEditInfo.toString());
                        mView.onDataLoad(userEditInfo);
                    }

                    @Override
                    public void onEnd() {
                        // The loading animation is hidden only in onEnd here, not in onData or
                        // onError.
                        mView.hideLoadingAni();
                    }

                    @Override
                    public void onError(ErrorResult result) {
                        mView.showErrorToast(result.getMsg());
                    }
                });

    }

    @Override
    public void uploadImgToken(String folderName, String path) {
        // Kept as a long here, unlike the string in getUserEditInfo; the map holds the boxed value
        // that getSignPostString receives.
        long timestamp = System.currentTimeMillis() / 1000;
        String signGuid = SignUtil.getRandomString(16);

        Map<String, Object> map = new HashMap<>();
        map.put("area", folderName);
        map.put("key", path);
        map.put("sign_timestamp", timestamp);
        map.put("sign_guid", signGuid);
        String signStr = SignUtil.getSignPostString(map);
        // For POST calls the whole signed string becomes the JSON request body rather than
        // separate arguments.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), signStr);

        userApi.uploadImgToken("v1", createHeader(), requestBody)
                .compose(bindOb())
                .subscribe(new SimpleOb<ResponseBody>() {
                    @Override
                    public void onBegin(Disposable d) {
                        bindRxCycleLife(d);
                    }

                    @Override
                    public void onData(ResponseBody responseBody) {
                        // string() consumes the body, so it can be read only once; a read failure
                        // is logged and reported to the view.
                        try {
                            String str = responseBody.string();
                            // the response carries the upload token, so its content is not logged
                            Log.i("ynyn_video", "获取上传图片的返回信息");
                            // The view receives the raw response text and must parse it itself; in
                            // this request the loading animation is hidden only on the failure
                            // paths.
                            mView.getHeadImgToken(str);
                        } catch (Exception e) {
                            MyLog.i("ynyn_video", "获取上传图片token异常信息：" + e.getLocalizedMessage());
                            mView.hideLoadingAni();
                            mView.showErrorToast("获取上传图片token失败");
                        }
                    }


                    @Override
                    public void onError(ErrorResult errorResult) {
                        mView.hideLoadingAni();
                        mView.showErrorToast(errorResult.getMsg());
                    }

                    @Override
                    public void onEnd() {

                    }
                });

    }

    @Override
    public void updateUserInfo(Map<String, Object> map) {
        long timestamp = System.currentTimeMillis() / 1000;
        String signGuid = SignUtil.getRandomString(16);

        // Adds the sign fields to the caller's own map, so after the call that map also holds
        // sign_timestamp and sign_guid, which are then part of what gets signed.
        map.put("sign_timestamp", timestamp);
        map.put("sign_guid", signGuid);
        String signStr = SignUtil.getSignPostString(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), signStr);
        userApi.updateUserInfo("v1", createHeader(), requestBody)
                .compose(bindOb())
                .subscribe(new SimpleOb<ResponseBody>() {
                    @Override
                    public void onBegin(Disposable d) {
                        bindRxCycleLife(d);
                    }

                    @Override
                    public void onData(ResponseBody responseBody) {
                        mView.hideLoadingAni();
                        // The response body is not read; any successful response counts as a
                        // completed update.
                        mView.updateUserInfo();
                    }

                    @Override
                    public void onError(ErrorResult result) {
                        mView.hideLoadingAni();
                        // A failure here shows an info toast, while the other two requests use
                        // error toasts.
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
        // Cleared after super.onDestroy(), so the presenter keeps no reference to the destroyed
        // activity.
        mView = null;
    }
}
