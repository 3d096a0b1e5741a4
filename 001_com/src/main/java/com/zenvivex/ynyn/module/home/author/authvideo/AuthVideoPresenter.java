/*
 * Fetches one page of a user's videos from the video API and passes it to the view. Page number,
 * page size and user id go in as string parameters, the map passes through signParam, and the
 * request carries the common headers. The subscription goes to bindRxCycleLife when it begins.
 * Data goes to onDataLoad, while a failure is only logged and the view is not called.
 */
package com.zenvivex.ynyn.module.home.author.authvideo;

import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.bean.UserVideoListBean;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.http.api.VideoApi;
import com.zenvivex.ynyn.http.ob.SimpleOb;
import com.zenvivex.ynyn.http.response.ErrorResult;
import com.zenvivex.ynyn.root.AbstractPresenterImpl;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * 他人作品Fragment Presenter
 */

public class AuthVideoPresenter  extends AbstractPresenterImpl<AuthVideoFragmentConstants.MvpView> implements AuthVideoFragmentConstants.MvpPresenter {

    private VideoApi videoApi;

    public AuthVideoPresenter(CompositeDisposable supportDisposable, AuthVideoFragmentConstants.MvpView mView, HttpServiceManager httpServiceManager) {
        super(supportDisposable, mView);
        videoApi = httpServiceManager.getVideoApi();
    }

    @Override
    public void getAuthVideoList(String type, int page, int size, String id) {
        Map<String, Object> params = new HashMap<>();
        // The numbers are sent as strings; for example, page 2 and size 12 become "2" and "12".
        params.put("page_number", String.valueOf(page));
        params.put("page_size", String.valueOf(size));
        params.put("user_id", id);
        // signParam runs after all three parameters are in the map, so it receives the complete
        // set.
        signParam(params);
        videoApi.getUserVideo("v1", type, createHeader(), params)
                .compose(bindOb())
                .subscribe(new SimpleOb<UserVideoListBean>() {
                    @Override
                    public void onBegin(Disposable d) {
                        bindRxCycleLife(d);
                    }
                    @Override
                    public void onData(UserVideoListBean userVideoListBean) {
                        mView.onDataLoad(userVideoListBean);
                    }
                    @Override
                    public void onError(ErrorResult error) {
                        MyLog.i("ynyn_video","获取他人作品请求失败："+error.getMsg());
                    }
                    @Override
                    public void onEnd() {
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view reference is dropped after the base cleanup, so the presenter no longer holds
        // the fragment.
        mView = null;
    }
}
