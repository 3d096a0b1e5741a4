/*
 * Dagger module that exposes the fragment, passed to its constructor, as the view and builds the
 * presenter from a CompositeDisposable, that view and an HttpServiceManager taken from
 * AppComponent. Each binding is FragmentScope, so within one component the presenter and
 * disposable container are created once.
 */
package com.zenvivex.ynyn.module.hot.finish;

import com.zenvivex.ynyn.di.scope.FragmentScope;
import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class ActiveFinishFragmentModule {

    private ActiveFinishFragmentConstants.MvpView view;

    ActiveFinishFragmentModule(ActiveFinishFragmentConstants.MvpView view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    ActiveFinishFragmentConstants.MvpView provideView() {
        return view;
    }

    @FragmentScope
    @Provides
    ActiveFinishFragmentConstants.MvpPresenter providePresenter(CompositeDisposable compositeDisposable, ActiveFinishFragmentConstants.MvpView view, HttpServiceManager httpServiceManager) {
        return new ActiveFinishPresenter(compositeDisposable, view, httpServiceManager);
    }

    @FragmentScope
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }

}
