/*
 * Supplies the fans screen's view, a CompositeDisposable, and a FansPresenter built from both plus
 * the HTTP service manager. All three are activity-scoped, so each component creates one of each.
 */
package com.zenvivex.ynyn.module.user.fans.fansList;

import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@dagger.Module
public class FansActivityModule {

    private FansActivityConstants.MvpView view;

    /**
     * The view is kept for the module's lifetime and returned unchanged for every MvpView request.
     */
    FansActivityModule(FansActivityConstants.MvpView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FansActivityConstants.MvpView provideActivity() {
        return view;
    }

    @ActivityScope
    @Provides
    FansActivityConstants.MvpPresenter providePresenter(CompositeDisposable compositeDisposable, FansActivityConstants.MvpView view, HttpServiceManager httpServiceManager) {
        return new FansPresenter(compositeDisposable, view, httpServiceManager);
    }

    @ActivityScope
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }

}
