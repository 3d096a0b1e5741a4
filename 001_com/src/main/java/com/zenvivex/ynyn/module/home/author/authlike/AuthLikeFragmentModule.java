/*
 * Dagger module that supplies the fragment as its MvpView, an AuthLikePresenter built on that
 * view, and a new CompositeDisposable, each held once per fragment-scoped component.
 */
package com.zenvivex.ynyn.module.home.author.authlike;

import com.zenvivex.ynyn.di.scope.FragmentScope;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.module.home.author.authlike.AuthLikeFragmentConstants.MvpPresenter;
import com.zenvivex.ynyn.module.home.author.authlike.AuthLikeFragmentConstants.MvpView;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@dagger.Module
public class AuthLikeFragmentModule {
    private MvpView view;

    /**
     * Takes the fragment itself, so the module has to be created by the fragment that will serve
     * as the view.
     */
    AuthLikeFragmentModule(MvpView view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    MvpView provideView() {
        return view;
    }

    @FragmentScope
    @Provides
    MvpPresenter providePresenter(CompositeDisposable compositeDisposable, MvpView view, HttpServiceManager httpServiceManager) {
        return new AuthLikePresenter(compositeDisposable, view, httpServiceManager);
    }
    @FragmentScope
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }
}
