/*
 * Drives the home video feed. getRecordVideoList polls once a second while the view allows
 * loading, builds signed parameters from the last saved index cache, fetches a batch, posts each
 * URL for preloading, advances the cache, and hands the batch to the view while adjusting its
 * error level. getRecordAdVideoList polls the same way and asks the view to load an ad when
 * permitted, and getAdvertInfo fetches one advert. Every subscription's Disposable is passed to
 * bindRxCycleLife.
 */
package com.zenvivex.ynyn.module.home.video;

import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.bean.AdvertisingBean;
import com.zenvivex.ynyn.bean.UserBean;
import com.zenvivex.ynyn.bean.VideoBean;
import com.zenvivex.ynyn.db.AppDatabase;
import com.zenvivex.ynyn.db.dao.VideoIndexCacheDao;
import com.zenvivex.ynyn.db.entity.VideoIndexCacheEntity;
import com.zenvivex.ynyn.event.PreLoadVideoEvent;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.http.api.HomeApi;
import com.zenvivex.ynyn.http.api.VideoApi;
import com.zenvivex.ynyn.http.ob.SimpleOb;
import com.zenvivex.ynyn.http.response.ErrorResult;
import com.zenvivex.ynyn.module.common.VideoHandlerView;
import com.zenvivex.ynyn.root.AbstractPresenterImpl;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class VideoPresenter extends AbstractPresenterImpl<VideoFragmentConstants.MvpView> implements VideoFragmentConstants.MvpPresenter {

    private static final String TAG = "VideoPresenter";
    /**
     * The API handles and the cache DAO are obtained once in the constructor and reused for every
     * request.
     */
    private HomeApi homeApi;
    private VideoApi videoApi;
    private VideoIndexCacheDao videoIndexCacheDao;

    public VideoPresenter(CompositeDisposable compositeDisposable,
                          VideoFragmentConstants.MvpView mView,
                          HttpServiceManager httpServiceManager,
                          AppDatabase mDatabase) {
        super(compositeDisposable, mView);
        this.homeApi = httpServiceManager.getHomeApi();
        this.videoApi = httpServiceManager.getVideoApi();
        this.videoIndexCacheDao = mDatabase.videoIndexCacheDao();
    }

    @Override
    public void getRecordVideoList() {
        // Ticks start immediately and repeat every second; a tick continues only while
        // canLoadingData() holds, and the loading status is set to true before each request and
        // reset to false once the batch is handled.
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .filter(n -> mView.canLoadingData())
                .doOnEach(n -> mView.changeLoadingStatus(true))
                .flatMap(n -> {
                    Map<String, Object> param = mView.requestParam();
                    // The last cached index row supplies paging; with no row, look_index starts at
                    // 1 and last_index at "0".
                    final VideoIndexCacheEntity videoIndexCacheEntity = videoIndexCacheDao.findLast();
                    param.put("look_index", videoIndexCacheEntity == null ? 1 : videoIndexCacheEntity.getLookIndex());
                    param.put("last_index", videoIndexCacheEntity == null || videoIndexCacheEntity.getLastIndex() == null ? "0" : videoIndexCacheEntity.getLastIndex());
                    // Signing runs after both index keys are added, so they are part of the map
                    // that signParam receives.
                    signParam(param);

                    // The version defaults to v1; a logged-in user whose id number parses below
                    // 900000 gets v2, so 123456 gives v2 and 950000 stays v1.
                    String ver = "v1";
                    if(SharedPreferenceUtil.getLogin()){
                        UserBean userBean = SharedPreferenceUtil.getLoginUser();
                        if(userBean!=null){
                            if(Integer.parseInt(userBean.getId_number())<900000){
                                ver = "v2";
                            }
                        }
                    }

                    return homeApi.loadVideoList(ver,createHeader(), param)
                            .map(videoBeanList -> {
                                // An empty batch skips preloading and leaves the cache row
                                // unchanged, so the next poll sends the same indexes.
                                if (!videoBeanList.isEmpty()) {

                                    for (VideoBean videoBean : videoBeanList) {
                                        String url = videoBean.getSrc_mp4_adress();
                                        // Each video URL is posted on the default EventBus as a
                                        // PreLoadVideoEvent.
                                        EventBus.getDefault().post(new PreLoadVideoEvent(url));
                                    }

                                    UserBean loginUser = SharedPreferenceUtil.getLoginUser();
                                    VideoBean lastItemVideo = videoBeanList.get(videoBeanList.size() - 1);
                                    // The cache row is read again here and created new if none
                                    // exists yet.
                                    VideoIndexCacheEntity cacheEntity = videoIndexCacheDao.findLast();
                                    if (cacheEntity == null) {
                                        cacheEntity = new VideoIndexCacheEntity();
                                    }
                                    cacheEntity.setLastIndex(lastItemVideo.getLast_index());
                                    if (loginUser != null) {
                                        cacheEntity.setUserId(loginUser.getId());
                                    } else {
                                        // Without a logged-in user the row stores an empty user id
                                        // rather than null.
                                        cacheEntity.setUserId("");
                                    }
                                    // look_index advances by the batch size, so a saved 1 plus a
                                    // batch of 10 becomes 11, while last_index takes the last
                                    // video's value.
                                    cacheEntity.setLookIndex(cacheEntity.getLookIndex() + videoBeanList.size());
                                    videoIndexCacheDao.save(cacheEntity);
                                }
                                return videoBeanList;
                            })
                            .onErrorReturn(t -> {
                                MyLog.i("ynyn_video", "推荐视频错误信息：" + t.getLocalizedMessage());
                                return Collections.emptyList();
                            });
                })
                .compose(bindOb())
                .subscribe(new SimpleOb<List<VideoBean>>() {
                    @Override
                    public void onBegin(Disposable d) {
                        bindRxCycleLife(d);
                    }

                    @Override
                    public void onData(List<VideoBean> videoBeans) {
                        MyLog.i("ynyn_video", "获取的推荐视频是：" + (videoBeans == null ? "null" : videoBeans.toString()));
                        // Null or empty batches raise the view's error level and non-empty ones
                        // lower it, and the view always receives a list, never null.
                        if (videoBeans == null || videoBeans.isEmpty()) {
                            mView.addErrorLevel();
                        } else {
                            mView.reduceErrorLevel();
                        }
                        mView.onVideoListLoad(videoBeans == null ? Collections.emptyList() : videoBeans);
                        //隐藏加载动画
                        mView.hideLoadingAni();
                        // Resetting the loading status here pairs with the true set before each
                        // request.
                        mView.changeLoadingStatus(false);
                    }


                    @Override
                    public void onEnd() {
                        mView.reduceErrorLevel();
                        mView.changeLoadingStatus(false);
                        //隐藏加载动画
                        mView.hideLoadingAni();
                    }

                    @Override
                    public void onError(ErrorResult e) {
                        mView.showErrorToast(e.getMsg());
                    }
                });
    }

    @Override
    public void getRecordAdVideoList() {
        // The ad poll's Disposable is registered directly because a lambda subscriber has no
        // onBegin hook; an error is only logged, and per RxJava rules it ends this poll.
        bindRxCycleLife(Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .filter(n -> mView.canLoadingAd())
                .compose(bindOb())
                .subscribe(n -> mView.doLoadingAd(), t -> {
                    MyLog.i("ynyn_video", "首页视频异常信息：" + t.getLocalizedMessage());
                }));
    }

    @Override
    public void getAdvertInfo(int type) {
        // The advert request carries only the ad type, signed the same way as the feed request.
        Map<String, Object> param = new HashMap<>(6);
        param.put("type", type);
        signParam(param);
        homeApi.getAdvertInfo("https://api.app.example/v1/advert/index", createHeader(), param)
                .compose(bindOb())
                .subscribe(new SimpleOb<AdvertisingBean>() {
                    @Override
                    public void onBegin(Disposable d) {
                        bindRxCycleLife(d);
                    }

                    @Override
                    public void onData(AdvertisingBean s) {
                        MyLog.i("Advert", "广告请求成功mian" + s);
                        // Only a status of 1 with a non-empty list reaches the view, and only the
                        // first advert is used; any other response produces no view call.
                        if (s.getStatus() == 1 && s.getLists() != null && s.getLists().size() > 0) {
                            mView.loadAdvert(s.getLists().get(0));
                        }
                    }

                    @Override
                    public void onError(ErrorResult e) {
                        MyLog.i("Advert", "广告请求错误main" + e);
                    }

                    @Override
                    public void onEnd() {

                    }
                });
    }

    /**
     * These accessors give the shared video-handler presenter contract the view, both APIs, the
     * thread transformer and the disposable container.
     */
    @Override
    public VideoHandlerView<?> getVideoHandlerView() {
        return mView;
    }

    @Override
    public HomeApi getHomeApi() {
        return this.homeApi;
    }

    @Override
    public VideoApi getVideoApi() {
        return this.videoApi;
    }

    @Override
    public <OB> ObservableTransformer<OB, OB> bindObThread() {
        return bindOb();
    }

    @Override
    public CompositeDisposable getObManager() {
        return compositeDisposable;
    }
}
