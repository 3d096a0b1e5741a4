/*
 * Supplies the screen's view, presenter and CompositeDisposable to the component. Each is
 * activity-scoped, so a component holds one of each, and the presenter is built with that same
 * view and disposable container.
 */
package com.zenvivex.ynyn.module.message.fansList;

import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class FansListActivityModule {
    private FansListActivityConstants.MvpView view;

    /**
     * The view must not be null, because the view factory throws when provideActivity returns
     * null.
     */
    FansListActivityModule(FansListActivityConstants.MvpView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FansListActivityConstants.MvpView provideActivity() {
        return view;
    }

    @ActivityScope
    @Provides
    FansListActivityConstants.MvpPresenter providePresenter(CompositeDisposable compositeDisposable, FansListActivityConstants.MvpView mView, HttpServiceManager httpService) {
        // A new FansListPresenter is made on each call; the activity scope is what limits a
        // component to one.
        return new FansListPresenter(compositeDisposable, mView, httpService);
    }

    @ActivityScope
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }
}
