/*
 * Builds the presenter for the component. At each get it pulls a CompositeDisposable, the view and
 * an HttpServiceManager from their providers and passes them to the module's providePresenter. The
 * component wires the factory through the static create, while the static providePresenter takes
 * its arguments directly. A null presenter from the module becomes a NullPointerException.
 */
package com.zenvivex.ynyn.module.home.author.authvideo;

import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AuthVideoFragmentModule_ProvidePresenterFactory
        implements Factory<AuthVideoFragmentConstants.MvpPresenter> {
    private final AuthVideoFragmentModule module;

    /**
     * The factory holds providers, not their values, so nothing is resolved until get runs.
     */
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    private final Provider<AuthVideoFragmentConstants.MvpView> viewProvider;

    private final Provider<HttpServiceManager> httpServiceManagerProvider;

    public AuthVideoFragmentModule_ProvidePresenterFactory(
            AuthVideoFragmentModule module,
            Provider<CompositeDisposable> compositeDisposableProvider,
            Provider<AuthVideoFragmentConstants.MvpView> viewProvider,
            Provider<HttpServiceManager> httpServiceManagerProvider) {
        this.module = module;
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.viewProvider = viewProvider;
        this.httpServiceManagerProvider = httpServiceManagerProvider;
    }

    @Override
    public AuthVideoFragmentConstants.MvpPresenter get() {
        // Every call resolves all three providers in argument order and asks the module for a new
        // presenter. Only the component's DoubleCheck wrapper reduces this to one instance per
        // component.
        return providePresenter(
                module,
                compositeDisposableProvider.get(),
                viewProvider.get(),
                httpServiceManagerProvider.get());
    }

    public static AuthVideoFragmentModule_ProvidePresenterFactory create(
            AuthVideoFragmentModule module,
            Provider<CompositeDisposable> compositeDisposableProvider,
            Provider<AuthVideoFragmentConstants.MvpView> viewProvider,
            Provider<HttpServiceManager> httpServiceManagerProvider) {
        return new AuthVideoFragmentModule_ProvidePresenterFactory(
                module, compositeDisposableProvider, viewProvider, httpServiceManagerProvider);
    }

    /** Proxies {@link AuthVideoFragmentModule#providePresenter(CompositeDisposable, AuthVideoFragmentConstants.MvpView, HttpServiceManager)}. */
    public static AuthVideoFragmentConstants.MvpPresenter providePresenter(
            AuthVideoFragmentModule instance,
            CompositeDisposable disposable,
            AuthVideoFragmentConstants.MvpView view,
            HttpServiceManager serviceManager) {
        // If the module returns null, this check fails with the quoted message.
        return Preconditions.checkNotNull(
                instance.providePresenter(disposable, view, serviceManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
