/*
 * Dagger module for the login screen. It hands out the view it was built with, a new
 * CompositeDisposable and a LoginPresenter wired from those two plus an HttpServiceManager, all in
 * activity scope.
 */
package com.zenvivex.ynyn.module.login.loginaty;

import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@dagger.Module
public class LoginModule {

    private LoginConstants.LoginView loginView;

    /**
     * The view passed here is the only LoginView this module supplies.
     */
    LoginModule(LoginConstants.LoginView loginView) {
        this.loginView = loginView;
    }

    @ActivityScope
    @Provides
    LoginConstants.LoginView provideActivity(){
        return loginView;
    }

    @Provides
    @ActivityScope
    LoginConstants.LoginPresenter providePresenter(CompositeDisposable compositeDisposable, LoginConstants.LoginView loginView, HttpServiceManager httpServiceManager){
        return new LoginPresenter(compositeDisposable ,loginView,httpServiceManager);
    }

    @Provides
    @ActivityScope
    CompositeDisposable provideCompositeDisposable(){
        return new CompositeDisposable();
    }

}
