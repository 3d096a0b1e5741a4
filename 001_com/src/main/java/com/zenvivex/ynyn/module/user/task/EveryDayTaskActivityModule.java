/*
 * Dagger module for the daily-task screen. It keeps the view given to its constructor and supplies
 * that view, a CompositeDisposable, and a presenter built from both plus the HttpServiceManager.
 * Every provision is @ActivityScope, so one component reuses a single instance of each.
 */
package com.zenvivex.ynyn.module.user.task;

import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@dagger.Module
public class EveryDayTaskActivityModule {
    private EveryDayTaskActivityConstants.MvpView view;

    /**
     * Package-private, so only code in this package can build the module around a view.
     */
    EveryDayTaskActivityModule(EveryDayTaskActivityConstants.MvpView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EveryDayTaskActivityConstants.MvpView provideActivity() {
        return view;
    }

    @ActivityScope
    @Provides
    EveryDayTaskActivityConstants.MvpPresenter providePresenter(CompositeDisposable compositeDisposable, EveryDayTaskActivityConstants.MvpView view, HttpServiceManager httpServiceManager) {
        return new EveryDayTaskPresenter(compositeDisposable, view,httpServiceManager);
    }

    @ActivityScope
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }
}
