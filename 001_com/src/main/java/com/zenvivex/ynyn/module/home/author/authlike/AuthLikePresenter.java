/*
 * Fetches one page of another user's liked videos and hands the result to the fragment.
 * getAuthLikeList builds the paging and user parameters and passes them through the base class's
 * signParam and createHeader. It then calls VideoApi.getUserVideo and routes a success to
 * onDataLoad, while errors are only logged. onDestroy drops the view reference.
 */
package com.zenvivex.ynyn.module.home.author.authlike;

import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.bean.UserVideoListBean;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.http.api.VideoApi;
import com.zenvivex.ynyn.http.ob.SimpleOb;
import com.zenvivex.ynyn.http.response.ErrorResult;
import com.zenvivex.ynyn.module.home.author.authlike.AuthLikeFragmentConstants.MvpPresenter;
import com.zenvivex.ynyn.module.home.author.authlike.AuthLikeFragmentConstants.MvpView;
import com.zenvivex.ynyn.root.AbstractPresenterImpl;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class AuthLikePresenter extends AbstractPresenterImpl<MvpView> implements MvpPresenter {
    private VideoApi videoApi;
    public AuthLikePresenter(CompositeDisposable compositeDisposable, MvpView view, HttpServiceManager httpServiceManager) {
        super(compositeDisposable, view);
        // The API object is taken once from HttpServiceManager and reused for every request.
        videoApi = httpServiceManager.getVideoApi();
    }

    @Override
    public void getAuthLikeList(String type, int page, int size, String user_id) {
        Map<String, Object> params = new HashMap<>();
        // Page number and size are sent as decimal strings; page 2 with size 12 gives "2" and
        // "12".
        params.put("page_number", String.valueOf(page));
        params.put("page_size", String.valueOf(size));
        params.put("user_id", user_id);
        // signParam runs after every entry has been added, so it sees the complete map.
        signParam(params);
        videoApi
                .getUserVideo("v1", type, createHeader(), params)
                .compose(bindOb())
                .subscribe(new SimpleOb<UserVideoListBean>() {
                    @Override
                    public void onBegin(Disposable disposable) {
                        bindRxCycleLife(disposable);
                    }

                    @Override
                    public void onData(UserVideoListBean videoListBean) {
                        mView.onDataLoad(videoListBean);
                    }

                    @Override
                    public void onError(ErrorResult errorResult) {
                        // Failures only log the message; the view gets no callback, so the
                        // fragment's load-more spinner is not finished by this path.
                        MyLog.i("ynyn_video","获取他人喜欢请求失败："+errorResult.getMsg());
                    }

                    @Override
                    public void onEnd() {

                    }
                 });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the view after the base class's own teardown.
        mView = null;
    }
}
