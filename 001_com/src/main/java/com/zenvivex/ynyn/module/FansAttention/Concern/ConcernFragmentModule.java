/*
 * Supplies the fragment-scoped bindings for ConcernFragmentComponent: the fragment passed to the
 * constructor acts as the view, alongside a CompositeDisposable and a ConcernFragmentPresenter
 * built from both plus the app's HttpServiceManager.
 */
package com.zenvivex.ynyn.module.FansAttention.Concern;

import com.zenvivex.ynyn.di.scope.FragmentScope;
import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class ConcernFragmentModule {
    private ConcernFragmentConstants.ConcernFragmentView concernFragmentView;

    ConcernFragmentModule(ConcernFragmentConstants.ConcernFragmentView concernFragmentView) {
        this.concernFragmentView = concernFragmentView;
    }

    @Provides
    @FragmentScope
    ConcernFragmentConstants.ConcernFragmentView provideActivity() {
        return this.concernFragmentView;
    }

    @Provides
    @FragmentScope
    CompositeDisposable provideCompositeDisposable() {
        // Each call builds a new container, and the fragment scope keeps one per component for the
        // presenter's subscriptions.
        return new CompositeDisposable();
    }

    @Provides
    @FragmentScope
    ConcernFragmentConstants.ConcernFragmentPresenter providePresenter(CompositeDisposable compositeDisposable, ConcernFragmentConstants.ConcernFragmentView concernFragmentView, HttpServiceManager httpServiceManager) {
        // The view received here is the one from provideActivity, which is the fragment given to
        // the constructor.
        return new ConcernFragmentPresenter(compositeDisposable, concernFragmentView, httpServiceManager);
    }

}
