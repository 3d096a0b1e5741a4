/*
 * Dagger factory that builds the fragment's presenter through
 * MyMovieFragmentModule.providePresenter. It keeps the module and three providers: disposable,
 * view and HttpServiceManager. Each get() resolves all three providers and passes their values to
 * the static providePresenter, which rejects a null result. The component wraps this factory in
 * DoubleCheck, so get() runs once per component and the memoized presenter is reused after that.
 */
package com.zenvivex.ynyn.module.user.mymovie;

import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MyMovieFragmentModule_ProvidePresenterFactory implements Factory<MyMovieFragmentConstants.MvpPresenter> {
    private final MyMovieFragmentModule module;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    private final Provider<MyMovieFragmentConstants.MvpView> viewProvider;

    private final Provider<HttpServiceManager> httpServiceManagerProvider;

    public MyMovieFragmentModule_ProvidePresenterFactory(
            MyMovieFragmentModule module,
            Provider<CompositeDisposable> compositeDisposableProvider,
            Provider<MyMovieFragmentConstants.MvpView> viewProvider,
            Provider<HttpServiceManager> httpServiceManagerProvider) {
        this.module = module;
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.viewProvider = viewProvider;
        this.httpServiceManagerProvider = httpServiceManagerProvider;
    }

    @Override
    public MyMovieFragmentConstants.MvpPresenter get() {
        // Each provider is resolved at call time in argument order, so the presenter receives
        // whatever instances those providers hold when get() is called.
        return providePresenter(module, compositeDisposableProvider.get(), viewProvider.get(), httpServiceManagerProvider.get());
    }

    public static MyMovieFragmentModule_ProvidePresenterFactory create(
            MyMovieFragmentModule module,
            Provider<CompositeDisposable> compositeDisposableProvider,
            Provider<MyMovieFragmentConstants.MvpView> viewProvider,
            Provider<HttpServiceManager> httpServiceManagerProvider) {
        return new MyMovieFragmentModule_ProvidePresenterFactory(module, compositeDisposableProvider, viewProvider, httpServiceManagerProvider);
    }

    /**
     * Static so the factory and any direct caller share the same null check.
     */
    public static MyMovieFragmentConstants.MvpPresenter providePresenter(
            MyMovieFragmentModule instance,
            CompositeDisposable compositeDisposable,
            MyMovieFragmentConstants.MvpView view,
            HttpServiceManager httpServiceManager) {
        // A null from the module throws NullPointerException with this message rather than
        // injecting null.
        return Preconditions.checkNotNull(instance.providePresenter(compositeDisposable, view, httpServiceManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
