/*
 * Supplies the welcome graph: the view given to the constructor, a new CompositeDisposable, and a
 * presenter built from both plus HttpServiceManager. Every binding is activity-scoped, so each
 * component holds one of each, and the presenter receives the same disposable and view that the
 * component hands out.
 */
package com.zenvivex.ynyn.module.welcome;

import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.Provides;
import io.reactivex.disposables.CompositeDisposable;

@dagger.Module
public class WelcomeModule {

    private WelcomeConstants.WelcomeView welcomeView;

    WelcomeModule(WelcomeConstants.WelcomeView view) {
        welcomeView = view;
    }

    @ActivityScope
    @Provides
    WelcomeConstants.WelcomeView provideActivity() {
        return welcomeView;
    }

    @ActivityScope
    @Provides
    WelcomeConstants.WelcomePresenter providePresenter(CompositeDisposable mCompositeDisposable, WelcomeConstants.WelcomeView mActivity, HttpServiceManager httpServiceManager) {
        return new WelcomePresenter(mCompositeDisposable, mActivity, httpServiceManager);
    }

    @ActivityScope
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }
}
