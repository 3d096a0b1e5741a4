/*
 * Dagger factory that builds the presenter by pulling a CompositeDisposable, the view and
 * HttpServiceManager from their providers and passing them to AdvertWebModule.providePresenter.
 * The dependencies are fetched again on every get(), and the module creates a new presenter each
 * time. The component wraps this factory in DoubleCheck, so the presenter is built once per
 * component. A null result from the module becomes a NullPointerException.
 */
package com.zenvivex.ynyn.module.advertweb;

import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AdvertWebModule_ProvidePresenterFactory implements Factory<AdvertWebConstants.AdvertWebPresenter> {

    private final AdvertWebModule module;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    private final Provider<AdvertWebConstants.AdvertWebView> viewProvider;

    private final Provider<HttpServiceManager> httpServiceManagerProvider;

    public AdvertWebModule_ProvidePresenterFactory(AdvertWebModule module, Provider<CompositeDisposable> compositeDisposableProvider, Provider<AdvertWebConstants.AdvertWebView> viewProvider, Provider<HttpServiceManager> httpServiceManagerProvider) {
        this.module = module;
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.viewProvider = viewProvider;
        this.httpServiceManagerProvider = httpServiceManagerProvider;
    }

    @Override
    public AdvertWebConstants.AdvertWebPresenter get() {
        // The provider order matches the module method's parameters: disposable, view, HTTP
        // manager.
        return providePresenter(module, compositeDisposableProvider.get(), viewProvider.get(), httpServiceManagerProvider.get());
    }

    public static AdvertWebModule_ProvidePresenterFactory create(
            AdvertWebModule module,
            Provider<CompositeDisposable> compositeDisposableProvider,
            Provider<AdvertWebConstants.AdvertWebView> viewProvider,
            Provider<HttpServiceManager> httpServiceManagerProvider) {
        return new AdvertWebModule_ProvidePresenterFactory(module, compositeDisposableProvider, viewProvider, httpServiceManagerProvider);
    }

    /**
     * Static entry point shared by get() and by any caller that already holds the three
     * dependencies.
     */
    public static AdvertWebConstants.AdvertWebPresenter providePresenter(
            AdvertWebModule instance, CompositeDisposable mCompositeDisposable,
            AdvertWebConstants.AdvertWebView mActivity, HttpServiceManager
                    httpServiceManager) {
        return Preconditions.checkNotNull(
                instance.providePresenter(mCompositeDisposable, mActivity, httpServiceManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
