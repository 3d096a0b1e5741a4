/*
 * Dagger module that supplies the view, a new CompositeDisposable, and a FansOrAttentionPresenter
 * built from those two plus an HttpServiceManager. All three are ActivityScope, so one component
 * shares a single instance of each.
 */
package com.zenvivex.ynyn.module.FansAttention.FansOrAttention;

import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class FansOrAttentionModule {

    private FansOrAttentionConstants.FansOrAttentionView fansOrAttentionView;

    /**
     * The view is kept as given. A null here makes the view provider throw when it is first read.
     */
    FansOrAttentionModule(FansOrAttentionConstants.FansOrAttentionView fansOrAttentionView) {
        this.fansOrAttentionView = fansOrAttentionView;
    }

    @ActivityScope
    @Provides
    FansOrAttentionConstants.FansOrAttentionView provideActivity() {
        return fansOrAttentionView;
    }

    @ActivityScope
    @Provides
    FansOrAttentionConstants.FansOrAttentionPresenter providePresenter(CompositeDisposable mCompositeDisposable, FansOrAttentionConstants.FansOrAttentionView fansOrAttentionView, HttpServiceManager httpServiceManager) {
        return new FansOrAttentionPresenter(mCompositeDisposable, fansOrAttentionView, httpServiceManager);
    }

    @ActivityScope
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }

}
