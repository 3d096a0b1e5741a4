/*
 * Supplies the more-combo screen's view, presenter and CompositeDisposable, each once per activity
 * scope. The presenter is built from three parts: the same view this module was created with, the
 * disposable made here, and the HTTP manager from the app component.
 */
package com.zenvivex.ynyn.module.user.plus.morecombo;

import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class MoreComboActivityModule {

    private MoreComboActivityConstants.MvpView mView;

    MoreComboActivityModule(MoreComboActivityConstants.MvpView mView){
        this.mView = mView;
    }

    @ActivityScope
    @Provides
    MoreComboActivityConstants.MvpView provideActivity(){
        return mView;
    }

    @ActivityScope
    @Provides
    MoreComboActivityConstants.MvpPresenter providePresenter(CompositeDisposable mCompositeDisposable,
                                                      MoreComboActivityConstants.MvpView mView,
                                                      HttpServiceManager httpService){
        return new MoreComboPresenter(mCompositeDisposable, mView, httpService);
    }

    @ActivityScope
    @Provides
    CompositeDisposable provideCompositeDisposable(){
        // A new container is made per scope, so this screen's subscriptions are kept apart from
        // those of other screens.
        return new CompositeDisposable();
    }
}
