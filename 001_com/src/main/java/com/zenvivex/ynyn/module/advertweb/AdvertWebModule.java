/*
 * Dagger module that holds the view passed at construction and provides it, a CompositeDisposable,
 * and a presenter built from both plus HttpServiceManager.
 */
package com.zenvivex.ynyn.module.advertweb;

import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@dagger.Module
public class AdvertWebModule {

    private AdvertWebConstants.AdvertWebView advertWebView;

    /**
     * The constructor is package-private; the activity creates the module with itself as the view.
     */
    AdvertWebModule(AdvertWebConstants.AdvertWebView view) {
        advertWebView = view;
    }

    /**
     * Every binding here is activity-scoped, so one component yields a single view, a single
     * disposable container and a single presenter.
     */
    @ActivityScope
    @Provides
    AdvertWebConstants.AdvertWebView provideActivity() {
        return advertWebView;
    }

    @ActivityScope
    @Provides
    AdvertWebConstants.AdvertWebPresenter providePresenter(CompositeDisposable mCompositeDisposable, AdvertWebConstants.AdvertWebView mActivity, HttpServiceManager httpServiceManager) {
        return new AdvertWebPresenter(mCompositeDisposable, mActivity, httpServiceManager);
    }

    @ActivityScope
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }

}
