/*
 * Fetches the user level list for the screen and hands it to the view. getUserLevelList calls
 * UserApi with a signed parameter map and a header, and subscribes through SimpleOb. The raw body
 * is parsed with Gson into UserLevel items and passed to onDataLoad. The subscription is handed to
 * bindRxCycleLife as soon as it starts, and onDestroy drops the view reference.
 */
package com.zenvivex.ynyn.module.user.level;

import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.bean.UserLevel;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.http.api.UserApi;
import com.zenvivex.ynyn.http.ob.SimpleOb;
import com.zenvivex.ynyn.http.response.ErrorResult;
import com.zenvivex.ynyn.root.AbstractPresenterImpl;
import com.zenvivex.ynyn.utils.GsonUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

public class UserLevelPresenter extends AbstractPresenterImpl<UserLevelActivityConstants.MvpView> implements UserLevelActivityConstants.MvpPresenter {

    private UserApi userApi;


    public UserLevelPresenter(CompositeDisposable mCompositeDisposable, UserLevelActivityConstants.MvpView mView, HttpServiceManager httpServiceManager) {
        super(mCompositeDisposable, mView);
        userApi = httpServiceManager.getUserApi();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mView = null;
    }

    @Override
    public void getUserLevelList() {
        HashMap<String, Object> params = new HashMap<>();
        signParam(params);
        userApi.getLevelList("v1", createHeader(), params).compose(this.bindOb()).subscribe(new SimpleOb<ResponseBody>() {
            @Override
            public void onBegin(Disposable d) {
                // Registers the subscription as soon as it begins, tying it to the presenter's
                // lifecycle.
                bindRxCycleLife(d);
            }

            @Override
            public void onData(ResponseBody responseBody) {
                // Reading or parsing failures are logged and swallowed, so in that case the view
                // gets no onDataLoad call.
                try {
                    String string = responseBody.string();
                    MyLog.e("ynyn_video", "用户等级返回信息:" + string);
                    List<UserLevel> userLevels = GsonUtil.praseJsonToList(string, UserLevel.class);
                    // The response is treated as a full list, never as a further page.
                    mView.onDataLoad(userLevels,false);
                } catch (Exception e) {
                    MyLog.i("ynyn_video", "用户等级异常信息：" + e.getLocalizedMessage());
                }
            }

            @Override
            public void onEnd() {
                // Runs when the request finishes; this screen's hideLoadingAni does nothing.
                mView.hideLoadingAni();
            }

            @Override
            public void onError(ErrorResult errorResult) {
                MyLog.e("ynyn_video", "用户等级错误信息:" + errorResult.getMsg());
            }
        });
    }
}
