/*
 * Supplies the passport screen's bindings: the activity as the view, a new CompositeDisposable,
 * and a PassPortPresenter built from those plus the app's HttpServiceManager. All three are
 * @ActivityScope, so one component hands out a single instance of each.
 */
package com.zenvivex.ynyn.module.authentication.passport;

import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class PassPortActivityModule {
    private PassPortActivityConstants.MvpView view;

    PassPortActivityModule(PassPortActivityConstants.MvpView view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    PassPortActivityConstants.MvpView provideActivity() {
        return view;
    }

    @Provides
    @ActivityScope
    PassPortActivityConstants.MvpPresenter providePresenter(CompositeDisposable disposable, PassPortActivityConstants.MvpView view, HttpServiceManager httpServiceManager) {
        return new PassPortPresenter(disposable, view, httpServiceManager);
    }

    @Provides
    @ActivityScope
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }
}
