/*
 * Supplies the view, presenter and CompositeDisposable for the fragment-scoped component. It holds
 * the MvpView given to its constructor, and providePresenter combines that view with the
 * disposable and AppComponent's HttpServiceManager into a TodayDevotionPresenter.
 */
package com.zenvivex.ynyn.module.user.today;

import com.zenvivex.ynyn.di.scope.FragmentScope;
import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@dagger.Module
public class TodayDevotionFragmentModule {
    private TodayDevotionFragmentConstants.MvpView view;

    /**
     * Package-private, so only code in this package can build the module; the fragment passes
     * itself.
     */
    TodayDevotionFragmentModule(TodayDevotionFragmentConstants.MvpView view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    TodayDevotionFragmentConstants.MvpView provideView() {
        return view;
    }

    @FragmentScope
    @Provides
    TodayDevotionFragmentConstants.MvpPresenter providePresenter(CompositeDisposable compositeDisposable, TodayDevotionFragmentConstants.MvpView view, HttpServiceManager httpServiceManager) {
        return new TodayDevotionPresenter(compositeDisposable, view, httpServiceManager);
    }

    @FragmentScope
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }
}
