/*
 * Supplies the activity-scoped bindings for the screen's component: the view passed in at
 * construction, a presenter built from it, and a new CompositeDisposable. Because every binding is
 * @ActivityScope, one component gives the presenter the same view and disposable it hands out
 * elsewhere.
 */
package com.zenvivex.ynyn.module.message.aite;

import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@dagger.Module
public class AiteMeActivityModule {
    /**
     * This is the activity itself, and it lives as long as the module.
     */
    private AiteMeActivityConstants.MvpView view;

    AiteMeActivityModule(AiteMeActivityConstants.MvpView view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    AiteMeActivityConstants.MvpView provideActivity() {
        return view;
    }

    @Provides
    @ActivityScope
    AiteMeActivityConstants.MvpPresenter providePresenter(CompositeDisposable compositeDisposable,
                                                    AiteMeActivityConstants.MvpView view,
                                                    HttpServiceManager httpServiceManager) {
        return new AiteMePresenter(compositeDisposable, view, httpServiceManager);
    }

    @Provides
    @ActivityScope
    CompositeDisposable provideCompositeDisposable() {
        // Each component gets its own container, created on first request.
        return new CompositeDisposable();
    }
}
