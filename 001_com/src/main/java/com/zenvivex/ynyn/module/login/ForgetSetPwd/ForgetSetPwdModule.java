/*
 * Supplies the screen's dependencies: the view it was built with, a new CompositeDisposable, and a
 * ForgetSetPwdPresenter made from those plus the HttpServiceManager. All three are ActivityScope,
 * and the component caches each one, so the presenter gets the same disposable and view as the
 * rest of the screen.
 */
package com.zenvivex.ynyn.module.login.ForgetSetPwd;

import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@dagger.Module
public class ForgetSetPwdModule {

    /**
     * View的接口类
     */
    private ForgetSetPwdConstants.ForgetSetPwdView forgetSetPwdView;

    /**
     * 构造函数,初始化View的接口
     *
     * @param forgetSetPwdView
     */
    ForgetSetPwdModule(ForgetSetPwdConstants.ForgetSetPwdView forgetSetPwdView) {
        // The view must be non-null; providing a null view throws NullPointerException in the
        // provideActivity factory.
        this.forgetSetPwdView = forgetSetPwdView;
    }

    @ActivityScope
    @Provides
    ForgetSetPwdConstants.ForgetSetPwdView provideActivity() {
        return this.forgetSetPwdView;
    }

    @ActivityScope
    @Provides
    ForgetSetPwdConstants.ForgetSetPwdPresenter providePresenter(CompositeDisposable compositeDisposable, ForgetSetPwdConstants.ForgetSetPwdView view, HttpServiceManager httpServiceManage) {
        return new ForgetSetPwdPresenter(compositeDisposable, view, httpServiceManage);
    }

    @ActivityScope
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        // Each call makes a fresh instance; sharing comes only from the component's caching.
        return new CompositeDisposable();
    }

}
