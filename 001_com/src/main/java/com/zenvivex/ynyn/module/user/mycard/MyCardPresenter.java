/*
 * Loads the signed-in user's card and hands it to the view. getUserCard signs an empty parameter
 * map, calls UserApi with version "v1" and the inherited headers, and passes the parsed
 * UserCardBean to the view's onDataLoad. The subscription is registered with the inherited
 * lifecycle helper as soon as it starts. Failures are only logged, and onDestroy drops the view
 * after the base teardown.
 */
package com.zenvivex.ynyn.module.user.mycard;

import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.bean.UserCardBean;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.http.api.UserApi;
import com.zenvivex.ynyn.http.ob.SimpleOb;
import com.zenvivex.ynyn.http.response.ErrorResult;
import com.zenvivex.ynyn.root.AbstractPresenterImpl;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class MyCardPresenter extends AbstractPresenterImpl<MyCardActivityConstants.MvpView> implements MyCardActivityConstants.MvpPresenter {

    /**
     * Taken once from HttpServiceManager in the constructor and reused for every request.
     */
    private UserApi userApi;

    public MyCardPresenter(CompositeDisposable mCompositeDisposable, MyCardActivityConstants.MvpView view, HttpServiceManager httpServiceManager) {
        super(mCompositeDisposable, view);
        this.userApi = httpServiceManager.getUserApi();
    }

    @Override
    public void getUserCard() {
        HashMap<String, Object> map = new HashMap<>();
        // The map starts empty, so whatever signParam adds is the whole query sent with the
        // request.
        signParam(map);

        userApi.getUserCard("v1", createHeader(), map)
                .compose(bindOb())
                .subscribe(new SimpleOb<UserCardBean>() {
                    @Override
                    public void onBegin(Disposable d) {
                        // Registering the subscription here, before any data arrives, ties the
                        // request to this presenter's lifecycle.
                        bindRxCycleLife(d);
                    }

                    @Override
                    public void onData(UserCardBean result) {
                        mView.onDataLoad(result);
                    }

                    @Override
                    public void onError(ErrorResult result) {
                        // The view gets no callback on failure, so the screen keeps whatever it
                        // showed before.
                        MyLog.i("ynyn_video", "个人名片请求失败:"+result.getMsg());
                    }

                    @Override
                    public void onEnd() {
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the presenter no longer holds the destroyed screen.
        mView = null;
    }

}
