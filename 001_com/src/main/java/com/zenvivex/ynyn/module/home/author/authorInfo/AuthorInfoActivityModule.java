/*
 * Supplies the author screen's bindings: the view given to the constructor, a new
 * CompositeDisposable, and a presenter built from those plus the HttpServiceManager from the app
 * component. Every binding is ActivityScope, so one component reuses the same view, disposable and
 * presenter.
 */
package com.zenvivex.ynyn.module.home.author.authorInfo;

import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class AuthorInfoActivityModule {

    private AuthorInfoActivityConstants.MvpView view;

    AuthorInfoActivityModule(AuthorInfoActivityConstants.MvpView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AuthorInfoActivityConstants.MvpView provideActivity() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AuthorInfoActivityConstants.MvpPresenter providePresenter(CompositeDisposable compositeDisposable, AuthorInfoActivityConstants.MvpView view, HttpServiceManager manager) {
        return new AuthorInfoActivityPresenter(compositeDisposable, view, manager);
    }

    @ActivityScope
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }

}
