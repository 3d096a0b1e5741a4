/*
 * Supplies the live screen's bindings: the view passed in at construction, a new
 * CompositeDisposable, and a LivePresenter built from both plus the HTTP service manager. Each
 * provider carries the fragment scope, so a component of that scope holds one instance of each.
 */
package com.zenvivex.ynyn.module.live;

import com.zenvivex.ynyn.di.scope.FragmentScope;
import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class LiveFragmentModule {

    private LiveFragmentConstants.MvpView view;

    LiveFragmentModule(LiveFragmentConstants.MvpView view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    LiveFragmentConstants.MvpView provideView() {
        return view;
    }

    @FragmentScope
    @Provides
    LiveFragmentConstants.MvpPresenter providePresenter(CompositeDisposable compositeDisposable,
                                                        LiveFragmentConstants.MvpView view,
                                                        HttpServiceManager httpServiceManager) {
        // The same view and disposable container the component provides are passed in, so the
        // presenter and any other consumer share them.
        return new LivePresenter(compositeDisposable, view, httpServiceManager);
    }

    @FragmentScope
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }
}
