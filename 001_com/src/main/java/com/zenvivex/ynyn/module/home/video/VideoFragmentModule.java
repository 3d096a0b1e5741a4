/*
 * Dagger module for one fragment scope: it holds the view passed in at construction and supplies
 * that view, a new CompositeDisposable, and a VideoPresenter built from those together with the
 * HTTP service manager and database, so each fragment scope gets one presenter and one disposable
 * container.
 */
package com.zenvivex.ynyn.module.home.video;

import com.zenvivex.ynyn.db.AppDatabase;
import com.zenvivex.ynyn.di.scope.FragmentScope;
import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class VideoFragmentModule {

    private VideoFragmentConstants.MvpView mView;

    /**
     * The view passed here is exactly what provideView returns for this scope.
     */
    VideoFragmentModule(VideoFragmentConstants.MvpView view) {
        this.mView = view;
    }

    @FragmentScope
    @Provides
    VideoFragmentConstants.MvpView provideView() {
        return mView;
    }

    @FragmentScope
    @Provides
    VideoFragmentConstants.MvpPresenter providePresenter(CompositeDisposable compositeDisposable,
                                                         VideoFragmentConstants.MvpView mView,
                                                         HttpServiceManager httpServiceManager,
                                                         AppDatabase mDatabase) {
        return new VideoPresenter(compositeDisposable, mView, httpServiceManager, mDatabase);
    }

    @FragmentScope
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }
}
