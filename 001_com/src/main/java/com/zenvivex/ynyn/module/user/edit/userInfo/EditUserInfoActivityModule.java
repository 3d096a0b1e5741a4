/*
 * Dagger module that supplies the edit screen's view, its presenter and a fresh
 * CompositeDisposable, each under activity scope; the view handed to the constructor is the one
 * the graph feeds back into the presenter.
 */
package com.zenvivex.ynyn.module.user.edit.userInfo;

import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class EditUserInfoActivityModule {
    private EditUserInfoActivityConstants.MvpView view;

    /**
     * Package-private, so the module can only be built, with its view, from code in this package.
     */
    EditUserInfoActivityModule(EditUserInfoActivityConstants.MvpView view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    EditUserInfoActivityConstants.MvpView provideActivity() {
        return view;
    }


    @Provides
    @ActivityScope
    EditUserInfoActivityConstants.MvpPresenter providePresenter(CompositeDisposable compositeDisposable,
                                                                EditUserInfoActivityConstants.MvpView view,
                                                                HttpServiceManager httpServiceManager) {
        return new EditUserInfoPresenter(compositeDisposable, view, httpServiceManager);
    }

    @Provides
    @ActivityScope
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }
}
