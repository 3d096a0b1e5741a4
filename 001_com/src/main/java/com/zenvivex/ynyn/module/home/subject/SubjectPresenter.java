/*
 * Polls for the followed-users video feed and for ad loading, and runs one-off follow and
 * friend-recommendation requests, handing each result back to the view. Both polling streams tick
 * once a second and only act while the view says loading is allowed. Their subscriptions go into a
 * private CompositeDisposable, so clearTask can stop polling without cancelling the one-off
 * requests, which are bound through the superclass instead. onDestroy disposes the polling set
 * before deferring to the superclass.
 */
package com.zenvivex.ynyn.module.home.subject;

import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.bean.FansBean;
import com.zenvivex.ynyn.bean.NoticeBean;
import com.zenvivex.ynyn.bean.VideoBean;
import com.zenvivex.ynyn.bean.VideoBeanList;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.http.api.HomeApi;
import com.zenvivex.ynyn.http.api.VideoApi;
import com.zenvivex.ynyn.http.ob.SimpleOb;
import com.zenvivex.ynyn.http.response.ErrorResult;
import com.zenvivex.ynyn.module.common.VideoHandlerView;
import com.zenvivex.ynyn.root.AbstractPresenterImpl;
import com.zenvivex.ynyn.utils.SignUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SubjectPresenter extends AbstractPresenterImpl<SubjectFragmentConstants.MvpView>
        implements SubjectFragmentConstants.MvpPresenter {
    private HomeApi homeApi;
    private VideoApi videoApi;
    /**
     * Holds only the two polling subscriptions. clearTask empties it, and onDestroy disposes it
     * and sets it to null, so the polling methods must not be called after onDestroy.
     */
    private CompositeDisposable videoObManager;

    public SubjectPresenter(CompositeDisposable compositeDisposable, SubjectFragmentConstants.MvpView mView, HttpServiceManager apiManager) {
        super(compositeDisposable, mView);
        this.homeApi = apiManager.getHomeApi();
        this.videoApi = apiManager.getVideoApi();
        this.videoObManager = new CompositeDisposable();
    }

    @Override
    public void clearTask() {
        // clear cancels the current subscriptions but leaves the set usable, so calling a polling
        // method again restarts polling.
        videoObManager.clear();
    }

    @Override
    public void getConcernVideo() {
        // The interval emits at once and then every second. The filter is its only gate, and
        // flatMap starts a request for each tick that passes it, so requests overlap unless
        // canLoadingData turns false while one is in flight.
        Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .filter(aLong -> mView.canLoadingData())
                .doOnEach(notification -> {
                    mView.changeLoadingStatus(true);
                })
                .flatMap(aLong -> {
                    // The parameters are read from the view on every tick, so changes the view
                    // makes apply to the next request; they are then signed in place.
                    Map<String, Object> requestParam = mView.requestParam();
                    signParam(requestParam);
                    // Because onErrorReturn sits inside flatMap, a failed request becomes an empty
                    // list and does not end the outer interval; onData then counts it as an error.
                    return homeApi.getFollowPageVideoV2("v1", createHeader(), requestParam)
                            .map(VideoBeanList::getDatas).onErrorReturn(throwable -> Collections.emptyList());
                })
                .compose(bindOb())
                .subscribe(new SimpleOb<List<VideoBean>>() {
                    @Override
                    public void onBegin(Disposable d) {
                        videoObManager.add(d);
                    }

                    @Override
                    public void onData(List<VideoBean> videoBeans) {
                        // An empty or null result raises the error level and a non-empty one
                        // lowers it. For example, three failed polls call addErrorLevel three
                        // times before the next success calls reduceErrorLevel once.
                        if(videoBeans == null || videoBeans.isEmpty()){
                            mView.addErrorLevel();
                        }else {
                            mView.reduceErrorLevel();
                        }
                        // null is replaced with an empty list, so the view never receives null.
                        mView.onVideoListLoad(videoBeans == null ? Collections.emptyList() : videoBeans);
                        mView.hideLoadingAni();
                        mView.changeLoadingStatus(false);
                    }

                    @Override
                    public void onError(ErrorResult errorResult) {
                        // Reached only by failures outside the per-request onErrorReturn, such as
                        // an exception from the view calls or from signing.
                        mView.showErrorToast(errorResult.getMsg());
                    }

                    @Override
                    public void onEnd() {
                        mView.reduceErrorLevel();
                        mView.hideLoadingAni();
                        mView.changeLoadingStatus(false);
                    }
                });
    }

    @Override
    public void getRecordAdVideoList() {
        // An error in the view calls reaches this handler, which only logs it; the error also ends
        // the interval, so ad polling stops until this method is called again.
        Disposable adInterval = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .filter(aLong -> mView.canLoadingAd())
                .compose(bindOb())
                .subscribe(aLong -> {
                    mView.doLoadingAd();
                }, throwable -> MyLog.i("ynyn_video", "关注视频异常："+throwable.getLocalizedMessage()));
        // Added to the polling set so that clearTask and onDestroy stop it.
        videoObManager.add(adInterval);
    }

    @Override
    public void followOrUnFollowUser(FansBean bean, String status, int adapterPosition, int type) {
        String userId = String.valueOf(bean.getId());
        // Timestamp in whole seconds since the epoch, sent with a 16-character random string as
        // the sign_timestamp and sign_guid fields.
        long timeStamp = System.currentTimeMillis() / 1000;
        String token = SignUtil.getRandomString(16);
        Map<String, Object> params = new HashMap<>();
        params.put("sign_timestamp", timeStamp);
        params.put("sign_guid", token);
        params.put("userid", userId);
        params.put("status", status);
        // This one-off request is bound through bindRxCycleLife, not the polling set, so clearTask
        // does not cancel it.
        homeApi.addFriendV2("v1", createHeader(), createRequestBody(params))
                .compose(bindOb()).subscribe(new SimpleOb<NoticeBean>() {
            @Override
            public void onBegin(Disposable d) {
                bindRxCycleLife(d);
            }

            @Override
            public void onEnd() {}

            @Override
            public void onError(ErrorResult errorResult) {
                mView.showErrorToast(errorResult.getMsg());
            }

            @Override
            public void onData(NoticeBean noticeBean) {

                // The adapter position and type are echoed back so the view can update the row
                // that started the call.
                mView.followOrUnFollowUserCallBack(noticeBean.getFlag(), adapterPosition, type);
            }
        });
    }


    @Override
    public void getRecordFriendList(String curPage, String pageSize, boolean isLoadMore) {
        // Uses the same signing fields as followOrUnFollowUser.
        long timeStamp = System.currentTimeMillis() / 1000;
        String token = SignUtil.getRandomString(16);
        Map<String, Object> params = new HashMap<>();
        params.put("sign_timestamp", timeStamp);
        params.put("sign_guid", token);
        params.put("cur_page", curPage);
        params.put("page_size", pageSize);
        homeApi.friendRecommendV2("v1", createHeader(), createRequestBody(params))
                .compose(bindOb()).subscribe(new SimpleOb<List<FansBean>>() {

            @Override
            public void onBegin(Disposable d) {
                bindRxCycleLife(d);
            }

            @Override
            public void onEnd() {
                mView.hideLoadingAni();
            }


            @Override
            public void onError(ErrorResult errorResult) {
                mView.showErrorToast(errorResult.getMsg());
            }

            @Override
            public void onData(List<FansBean> followList) {
                // isLoadMore is passed back unchanged so the view can tell which kind of request
                // this page answers.
                mView.getRecordFriendList(followList, isLoadMore);
            }
        });
    }

    @Override
    public void onDestroy() {
        // The null check makes a second onDestroy harmless. Unlike clear, dispose makes the set
        // dispose anything added to it later.
        if(videoObManager != null){
            videoObManager.dispose();
        }
        videoObManager = null;
        super.onDestroy();
    }

    @Override
    public VideoHandlerView<?> getVideoHandlerView() {
        return mView;
    }

    @Override
    public HomeApi getHomeApi() {
        return homeApi;
    }

    @Override
    public VideoApi getVideoApi() {
        return videoApi;
    }

    @Override
    public <OB> ObservableTransformer<OB, OB> bindObThread() {
        // Exposes the superclass transformer under the name the interface requires.
        return bindOb();
    }

    @Override
    public CompositeDisposable getObManager() {
        // Returns the constructor-supplied disposable, not the polling set.
        return compositeDisposable;
    }
}
