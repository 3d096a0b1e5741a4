/*
 * Supplies the card screen's view, presenter and CompositeDisposable, each activity-scoped so the
 * component creates it once. The module holds the view given to its constructor. providePresenter
 * combines that view, the scoped CompositeDisposable and the app's HttpServiceManager into a
 * MyCardPresenter.
 */
package com.zenvivex.ynyn.module.user.mycard;

import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@dagger.Module
public class MyCardActivityModule {

    private MyCardActivityConstants.MvpView view;
    MyCardActivityModule(MyCardActivityConstants.MvpView view) {
        this.view = view;
    }
    @ActivityScope
    @Provides
    MyCardActivityConstants.MvpView provideActivity() {
        return view;
    }

    @ActivityScope
    @Provides
    MyCardActivityConstants.MvpPresenter providePresenter(CompositeDisposable maDisposable, MyCardActivityConstants.MvpView mView, HttpServiceManager httpServiceManager) {
        return new MyCardPresenter(maDisposable, mView,httpServiceManager);
    }

    @ActivityScope
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }
}
