/*
 * Supplies the player screen's bindings: the view passed to the constructor, one
 * CompositeDisposable, and a PlayerPresenter built from both plus the app's HttpServiceManager.
 * All three are activity-scoped, so one component hands out one of each.
 */
package com.zenvivex.ynyn.module.player;

import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@dagger.Module
public class PlayerActivityModule {
    /**
     * The view is fixed at construction; provideActivity() returns it unchanged.
     */
    private PlayerActivityConstants.MvpView view;

    PlayerActivityModule(PlayerActivityConstants.MvpView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PlayerActivityConstants.MvpView provideActivity() {
        return view;
    }

    @ActivityScope
    @Provides
    PlayerActivityConstants.MvpPresenter providePresenter(CompositeDisposable disposable, PlayerActivityConstants.MvpView view, HttpServiceManager httpServiceManager) {
        return new PlayerPresenter(disposable, view, httpServiceManager);
    }

    @ActivityScope
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }
}
