/*
 * Presenter for the home-main screen that asks HomeApi for the video reward count and for the
 * score earned by watching a video, and hands successful results to the view. Each request sends
 * version "v1", a header from createHeader and a body built from an empty map, is composed with
 * bindOb, and registers its Disposable through bindRxCycleLife as soon as it starts. Errors are
 * only logged, so the view hears about successes alone. onDestroy runs the base cleanup and then
 * drops the view reference.
 */
package com.zenvivex.ynyn.module.home.homeMain;

import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.bean.GDPScore;
import com.zenvivex.ynyn.bean.VideoAwardTimes;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.http.api.HomeApi;
import com.zenvivex.ynyn.http.ob.SimpleOb;
import com.zenvivex.ynyn.http.response.ErrorResult;
import com.zenvivex.ynyn.module.home.homeMain.HomeMainFragmentConstants.MvpPresenter;
import com.zenvivex.ynyn.module.home.homeMain.HomeMainFragmentConstants.MvpView;
import com.zenvivex.ynyn.root.AbstractPresenterImpl;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class HomeMainPresenter extends AbstractPresenterImpl<MvpView> implements MvpPresenter {

    /**
     * Fetched from HttpServiceManager once in the constructor and reused for every request.
     */
    private HomeApi homeApi;

    public HomeMainPresenter(CompositeDisposable compositeDisposable, MvpView mvpView, HttpServiceManager httpServiceManager) {
        super(compositeDisposable, mvpView);
        this.homeApi = httpServiceManager.getHomeApi();
    }

    @Override
    public void getRewardTimes() {
        // The map stays empty, so the request body carries no parameters; the header and the
        // version string are all the call varies on.
        Map<String, Object> map = new HashMap<>();
        homeApi.getTimes("v1", createHeader(), createRequestBody(map))
                .compose(bindOb())
                .subscribe(new SimpleOb<VideoAwardTimes>() {
                    @Override
                    public void onBegin(Disposable d) {
                        // The subscription is handed to the base presenter the moment it begins,
                        // before any data arrives.
                        bindRxCycleLife(d);
                    }

                    @Override
                    public void onData(VideoAwardTimes entity) {
                        MyLog.i("ynyn_video", "获取奖励次数返回信息：" + entity.toString());
                        // The full VideoAwardTimes is logged and then passed to the view
                        // unchanged.
                        mView.onDataLoad(entity);
                    }

                    @Override
                    public void onError(ErrorResult error) {
                        // Failure is only logged; the view gets no callback, so it keeps whatever
                        // it last showed.
                        MyLog.i("ynyn_video", "获取奖励次数失败信息：" + error.getMsg());
                    }

                    @Override
                    public void onEnd() {

                    }
                });
    }

    @Override
    public void getLookReward() {
        Map<String, Object> map = new HashMap<>();
        homeApi.addVideoScore("v1", createHeader(), createRequestBody(map))
                .compose(bindOb())
                .subscribe(new SimpleOb<GDPScore>() {
                    @Override
                    public void onBegin(Disposable d) {
                        bindRxCycleLife(d);
                    }

                    @Override
                    public void onData(GDPScore entity) {
                        // The GDPScore result goes straight to the view without logging.
                        mView.addReward(entity);
                    }

                    @Override
                    public void onError(ErrorResult error) {
                        MyLog.i("ynyn_video", "获取浏览视频贡献度失败信息：" + error.getMsg());
                    }

                    @Override
                    public void onEnd() {

                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, while mView is still set; the view reference is cleared only
        // after.
        super.onDestroy();
        //解除对view的引用，避免内存泄漏
        mView = null;
    }
}
