/*
 * Supplies the screen's bindings: the view given at construction, a new CompositeDisposable, and a
 * MessageZanPresenter built from those plus the app's HttpServiceManager. Because each method is
 * @ActivityScope, the component keeps one result of each. The presenter and the component
 * therefore share a single disposable container and view.
 */
package com.zenvivex.ynyn.module.message.point;

import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.module.message.point.MessageZanActivityConstants.MvpPresenter;
import com.zenvivex.ynyn.module.message.point.MessageZanActivityConstants.MvpView;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class MessageZanActivityModule {
    private MvpView view;

    /**
     * The activity passes itself here, and provideActivity returns that reference unchanged.
     */
    MessageZanActivityModule(MvpView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MvpView provideActivity() {
        return view;
    }

    @ActivityScope
    @Provides
    MvpPresenter providePresenter(CompositeDisposable compositeDisposable, MvpView view, HttpServiceManager httpServiceManager) {
        return new MessageZanPresenter(compositeDisposable, view, httpServiceManager);
    }

    @ActivityScope
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }
}
