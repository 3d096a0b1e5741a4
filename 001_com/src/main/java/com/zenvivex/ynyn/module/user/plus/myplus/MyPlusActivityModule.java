/*
 * Supplies MyPlusActivity's bindings: the view passed to the constructor, a new disposable
 * container, and a MyPlusPresenter built from those two plus the HTTP service manager. Each
 * provider is activity-scoped, so within one component every request gets the same instance.
 */
package com.zenvivex.ynyn.module.user.plus.myplus;

import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class MyPlusActivityModule {

    private MyPlusActivityConstants.MvpView view;

    MyPlusActivityModule(MyPlusActivityConstants.MvpView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyPlusActivityConstants.MvpView provideActivity() {
        return view;
    }

    @ActivityScope
    @Provides
    MyPlusActivityConstants.MvpPresenter providePresenter(CompositeDisposable mCompositeDisposable, MyPlusActivityConstants.MvpView view, HttpServiceManager httpServiceManager) {
        return new MyPlusPresenter(mCompositeDisposable, view, httpServiceManager);
    }

    @ActivityScope
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }
}
