/*
 * Supplies the fragment-scoped bindings for the user main screen. These are the view passed to the
 * constructor, a CompositeDisposable, and a UserMainPresenter built from those two plus the app's
 * HttpServiceManager. @FragmentScope makes one component instance reuse each of them.
 */
package com.zenvivex.ynyn.module.user.userMain;

import com.zenvivex.ynyn.di.scope.FragmentScope;
import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class UserMainFragmentModule {
    private UserMainFragmentConstants.MvpView mView;

    /**
     * The constructor is package-private, so only code in this package can create the module, as
     * UserMainFragment does in initComponent.
     */
    UserMainFragmentModule(UserMainFragmentConstants.MvpView view) {
        this.mView = view;
    }

    @FragmentScope
    @Provides
    UserMainFragmentConstants.MvpView provideView() {
        return mView;
    }

    @FragmentScope
    @Provides
    UserMainFragmentConstants.MvpPresenter providePresenter(CompositeDisposable compositeDisposable, UserMainFragmentConstants.MvpView view, HttpServiceManager httpServiceManager) {
        return new UserMainPresenter(compositeDisposable, view, httpServiceManager);
    }

    @FragmentScope
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }
}
