/*
 * Dagger module that supplies the fragment-scoped parts of the fans screen: the view it was built
 * with, one CompositeDisposable, and a presenter assembled from those plus the HttpServiceManager
 * from the app graph.
 */
package com.zenvivex.ynyn.module.FansAttention.Fans;

import com.zenvivex.ynyn.di.scope.FragmentScope;
import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class FansFragmentModule {

    private FansFragmentConstants.FansFragmentView fansFragmentView;

    /**
     * FansFragment passes itself here in initComponent, so the provided view is the fragment
     * instance.
     */
    FansFragmentModule(FansFragmentConstants.FansFragmentView fansFragmentView) {
        this.fansFragmentView = fansFragmentView;
    }

    @FragmentScope
    @Provides
    FansFragmentConstants.FansFragmentView provideActivity() {
        return fansFragmentView;
    }

    @FragmentScope
    @Provides
    FansFragmentConstants.FansFragmentPresenter providePresenter(CompositeDisposable compositeDisposable, FansFragmentConstants.FansFragmentView view, HttpServiceManager httpServiceManager) {
        return new FansFragmentPresenter(compositeDisposable, view, httpServiceManager);
    }

    @FragmentScope
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }
}
