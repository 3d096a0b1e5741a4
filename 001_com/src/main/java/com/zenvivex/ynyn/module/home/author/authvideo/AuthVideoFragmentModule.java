/*
 * Supplies the component's fragment-scoped objects: the view given to the constructor, a new
 * CompositeDisposable, and an AuthVideoPresenter built from those two and the app-wide
 * HttpServiceManager. Under FragmentScope the component keeps one of each, so the presenter shares
 * the same view and disposable.
 */
package com.zenvivex.ynyn.module.home.author.authvideo;

import com.zenvivex.ynyn.di.scope.FragmentScope;
import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

/**
 * AuthVideo Fragment Module
 */
@Module
public class AuthVideoFragmentModule {

    private AuthVideoFragmentConstants.MvpView view;

    AuthVideoFragmentModule(AuthVideoFragmentConstants.MvpView view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    AuthVideoFragmentConstants.MvpView provideView() {
        return view;
    }

    @FragmentScope
    @Provides
    AuthVideoFragmentConstants.MvpPresenter providePresenter(CompositeDisposable disposable,
                                                     AuthVideoFragmentConstants.MvpView view, HttpServiceManager serviceManager) {
        return new AuthVideoPresenter(disposable, view, serviceManager);
    }

    @FragmentScope
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }
}
