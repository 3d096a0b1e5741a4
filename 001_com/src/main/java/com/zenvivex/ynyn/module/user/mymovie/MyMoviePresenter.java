/*
 * Presenter for the user's own video list: it requests a page of the user's videos and deletes a
 * single video through the video API, then passes the results to the fragment's view. Each request
 * gets headers, is composed with bindOb, and has its subscription handed to bindRxCycleLife in
 * onBegin. That ties the subscription to the presenter's CompositeDisposable. Failures are only
 * logged, and the view hears nothing on error.
 */
package com.zenvivex.ynyn.module.user.mymovie;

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

import okhttp3.ResponseBody;

public class MyMoviePresenter extends AbstractPresenterImpl<MyMovieFragmentConstants.MvpView> implements MyMovieFragmentConstants.MvpPresenter{

    private VideoApi videoApi;

    public MyMoviePresenter(CompositeDisposable mCompositeDisposable, MyMovieFragmentConstants.MvpView mView, HttpServiceManager httpService) {
        super(mCompositeDisposable, mView);
        // The API is looked up once here and reused by both requests.
        videoApi = httpService.getVideoApi();
    }

    @Override
    public void getMyVideoList(String token, String pageNumber, String pageSize, final boolean isLoadMore) {
        Map<String, Object> params = new HashMap<>();
        params.put("page_number", pageNumber);
        params.put("page_size", pageSize);
        // Signing runs after both paging entries are put, so both are in the map it receives.
        signParam(params);
        videoApi.getUserVideo("v1", token, createHeader(), params)
                .compose(this.<UserVideoListBean>bindOb())
                .subscribe(new SimpleOb<UserVideoListBean>() {
                    @Override
                    public void onBegin(Disposable d) {
                        bindRxCycleLife(d);
                    }

                    @Override
                    public void onData(UserVideoListBean data) {
                        // isLoadMore is captured from the call and passed through unchanged with
                        // the data.
                        mView.onMyVideoListLoad(data, isLoadMore);
                    }

                    @Override
                    public void onError(ErrorResult errorResult) {
                        MyLog.i("ynyn_video", "获取个人作品请求失败："+errorResult.getMsg());
                    }

                    @Override
                    public void onEnd() {

                    }
                });
    }

    @Override
    public void deleteVideo(String  videoId) {
        Map<String, Object> params = new HashMap<>();
        params.put("video_id", videoId);
        videoApi.deleteUserVideo("v1", createHeader(), createRequestBody(params))
                .compose(this.<ResponseBody>bindOb())
                .map(ResponseBody::string)
                .subscribe(new SimpleOb<String>() {
                    @Override
                    public void onBegin(Disposable d) {
                        bindRxCycleLife(d);
                    }

                    @Override
                    public void onData(String data) {
                        mView.deleteVideo();
                    }

                    @Override
                    public void onError(ErrorResult errorResult) {
                        MyLog.d("ynyn_video", errorResult.getMsg());
                    }

                    @Override
                    public void onEnd() {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs after the base class's teardown, and from then on the presenter keeps no
        // reference to the view.
        mView = null;
    }
}
