/*
 * Supplies the payment screen's dependencies: the view passed to the constructor, a new
 * CompositeDisposable, and a PayInfoPresenter built from those plus HttpServiceManager. All three
 * are ActivityScope, so one component instance keeps a single one of each. The constructor is
 * package-private, so only code in this package, such as PayInfoActivity.initComponent, creates
 * the module.
 */
package com.zenvivex.ynyn.module.user.plus.pay;

import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@dagger.Module
public class PayInfoActivityModule {
    private PayInfoActivityConstants.MvpView view;

    PayInfoActivityModule(PayInfoActivityConstants.MvpView mvpView) {
        this.view = mvpView;
    }

    @ActivityScope
    @Provides
    PayInfoActivityConstants.MvpView provideActivity() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PayInfoActivityConstants.MvpPresenter providePresenter(CompositeDisposable compositeDisposable, PayInfoActivityConstants.MvpView mvpView, HttpServiceManager httpServiceManager) {
        return new PayInfoPresenter(compositeDisposable, mvpView, httpServiceManager);
    }

    @ActivityScope
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }
}
