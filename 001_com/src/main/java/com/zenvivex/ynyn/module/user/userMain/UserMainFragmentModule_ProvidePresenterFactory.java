/*
 * Supplies the user main screen's presenter on demand: create or the constructor stores the module
 * and three providers, and each get call resolves a CompositeDisposable, the MvpView and the
 * HttpServiceManager from those providers before passing them to the module's providePresenter.
 * Nothing is resolved when the factory is built, only when get runs, so the providers can be wired
 * before their own values exist. The static providePresenter makes the same call with ready values
 * and rejects a null result.
 */
package com.zenvivex.ynyn.module.user.userMain;

import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class UserMainFragmentModule_ProvidePresenterFactory
        implements Factory<UserMainFragmentConstants.MvpPresenter> {
    private final UserMainFragmentModule module;
    private final Provider<CompositeDisposable> compositeDisposableProvider;
    private final Provider<UserMainFragmentConstants.MvpView> viewProvider;
    private final Provider<HttpServiceManager> httpServiceManagerProvider;
    public UserMainFragmentModule_ProvidePresenterFactory(
            UserMainFragmentModule module,
            Provider<CompositeDisposable> compositeDisposableProvider,
            Provider<UserMainFragmentConstants.MvpView> viewProvider,
            Provider<HttpServiceManager> httpServiceManagerProvider) {
        this.module = module;
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.viewProvider = viewProvider;
        this.httpServiceManagerProvider = httpServiceManagerProvider;
    }

    @Override
    public UserMainFragmentConstants.MvpPresenter get() {
        // Each call asks all three providers again, so nothing here caches the presenter between
        // calls.
        return providePresenter(module, compositeDisposableProvider.get(), viewProvider.get(), httpServiceManagerProvider.get());
    }

    public static UserMainFragmentModule_ProvidePresenterFactory create(
            UserMainFragmentModule module,
            Provider<CompositeDisposable> compositeDisposableProvider,
            Provider<UserMainFragmentConstants.MvpView> viewProvider,
            Provider<HttpServiceManager> httpServiceManagerProvider) {
        return new UserMainFragmentModule_ProvidePresenterFactory(module, compositeDisposableProvider, viewProvider, httpServiceManagerProvider);
    }

    public static UserMainFragmentConstants.MvpPresenter providePresenter(UserMainFragmentModule instance,
                                                                          CompositeDisposable compositeDisposable, UserMainFragmentConstants.MvpView view, HttpServiceManager httpServiceManager) {
        // A null from the module method becomes a NullPointerException carrying this message, so a
        // null presenter never reaches the caller.
        return Preconditions.checkNotNull(instance.providePresenter(compositeDisposable, view, httpServiceManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
