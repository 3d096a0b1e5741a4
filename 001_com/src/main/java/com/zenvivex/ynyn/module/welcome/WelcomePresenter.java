/*
 * Drives the splash screen's advert: getAdvertInfo requests an advert and then either shows it and
 * starts a three-second countdown, or switches the view to the loadBauDuAdvert path. The countdown
 * updates the view once per second and calls strMainBottomAty when it completes. Both
 * subscriptions go to bindRxCycleLife. The countdown's Disposable is also kept in mDisposable so
 * dispose() can stop it before it reaches strMainBottomAty.
 */
package com.zenvivex.ynyn.module.welcome;

import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.bean.AdvertisingBean;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.http.api.HomeApi;
import com.zenvivex.ynyn.http.ob.SimpleOb;
import com.zenvivex.ynyn.http.response.ErrorResult;
import com.zenvivex.ynyn.root.AbstractPresenterImpl;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * des:splash p
 */

public class WelcomePresenter extends AbstractPresenterImpl<WelcomeConstants.WelcomeView> implements WelcomeConstants.WelcomePresenter {

    private HomeApi mHomeApi;
    /**
     * Set only once strTimer subscribes; it stays null when no advert was shown, which dispose()
     * checks for.
     */
    private Disposable mDisposable;

    public WelcomePresenter(CompositeDisposable compositeDisposable, WelcomeConstants.WelcomeView view,  HttpServiceManager httpServiceManager) {
        super(compositeDisposable, view);
        // The API object is fetched once here and reused for every request.
        this.mHomeApi = httpServiceManager.getHomeApi();
    }

    @Override
    public void getAdvertInfo() {

        Map<String, Object> map = new HashMap<>();
        // Both query values are fixed at 1 for every request.
        map.put("type", 1);
        map.put("device", 1);
        signParam(map);
        mHomeApi.getAdvertInfo("https://api.example/v1/advert/index", createHeader(), map)
                .compose(bindOb())
                .subscribe(new SimpleOb<AdvertisingBean>() {
                    @Override
                    public void onBegin(Disposable d) {
                        bindRxCycleLife(d);
                    }

                    @Override
                    public void onData(AdvertisingBean advertisingBean) {
                        MyLog.i("Advert", "广告请求成功" + advertisingBean);

                        // Only a status of 1 with a non-empty list counts as success, and then
                        // only the first list entry is shown. Example: status 1 with an empty list
                        // takes the else branch, the same as a failed request.
                        if (advertisingBean.getStatus() == 1 && advertisingBean.getLists() != null&&advertisingBean.getLists().size()>0) {
                            mView.phpAdvertVisibility();
                            mView.loadAdvert(advertisingBean.getLists().get(0));
                            strTimer();
                        } else {
                            mView.baiduAdvertAgoVisibility();
                            mView.loadBauDuAdvert();
                        }
                    }

                    @Override
                    public void onError(ErrorResult errorResult) {
                        // A failed request takes the same fallback as an unusable reply, and no
                        // countdown is started.
                        mView.baiduAdvertAgoVisibility();
                        mView.loadBauDuAdvert();
                    }

                    @Override
                    public void onEnd() {

                    }
                });
    }

    /**
     * 设置计时器 定时
     */
    private void strTimer() {
        // Emits 1, 2 and 3, the first at once and then one per second, and completes right after
        // the last. The label shows 3 minus the value, so " 2S", " 1S" and " 0S" appear at roughly
        // 0, 1 and 2 seconds, and then strMainBottomAty runs.
        Observable.intervalRange(1, 3, 0,
                1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        mDisposable = disposable;
                        bindRxCycleLife(disposable);
                    }

                    @Override
                    public void onNext(Long aLong) {

                        MyLog.i("Advert", "计时" + aLong);
                        mView.setTvWelTime(String.format(" %dS", (3 - aLong)));
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {
                        MyLog.i("Advert", "完成");
                        mView.strMainBottomAty();
                    }
                });
    }


    @Override
    public void dispose() {
        // Stops only the countdown; the null check covers the case where no advert was shown.
        if (null != mDisposable && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }
}
