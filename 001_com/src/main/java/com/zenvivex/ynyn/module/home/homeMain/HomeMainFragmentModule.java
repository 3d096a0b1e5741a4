package com.zenvivex.ynyn.module.home.homeMain;

import com.zenvivex.ynyn.di.scope.FragmentScope;
import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Holds the view it is built with. Every binding is scoped, so each component gets one view,
 * presenter and disposable.
 */
@dagger.Module
public class HomeMainFragmentModule {

    private HomeMainFragmentConstants.MvpView view;

    /**
     * Package-private, so only code in this package can build the module.
     */
    HomeMainFragmentModule(HomeMainFragmentConstants.MvpView view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    HomeMainFragmentConstants.MvpView provideView() {
        return view;
    }

    @FragmentScope
    @Provides
    HomeMainFragmentConstants.MvpPresenter providePresenter(CompositeDisposable compositeDisposable, HomeMainFragmentConstants.MvpView mvpView, HttpServiceManager httpServiceManager) {
        return new HomeMainPresenter(compositeDisposable, mvpView, httpServiceManager);
    }

    @FragmentScope
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }
}
