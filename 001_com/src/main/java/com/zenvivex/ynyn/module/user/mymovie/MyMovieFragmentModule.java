/*
 * Supplies MyMovieFragment's bindings: the view given to the constructor, a new
 * CompositeDisposable and a MyMoviePresenter built from them. All three are @FragmentScope, so the
 * component keeps one of each.
 */
package com.zenvivex.ynyn.module.user.mymovie;

import com.zenvivex.ynyn.di.scope.FragmentScope;
import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@dagger.Module
public class MyMovieFragmentModule {


    private MyMovieFragmentConstants.MvpView view;

    /**
     * Package-private; the fragment passes itself as the view when it builds the component.
     */
    MyMovieFragmentModule(MyMovieFragmentConstants.MvpView view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    MyMovieFragmentConstants.MvpView provideView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    MyMovieFragmentConstants.MvpPresenter providePresenter(CompositeDisposable compositeDisposable, MyMovieFragmentConstants.MvpView view, HttpServiceManager serviceManager) {
        return new MyMoviePresenter(compositeDisposable, view, serviceManager);
    }

    @FragmentScope
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }
}
