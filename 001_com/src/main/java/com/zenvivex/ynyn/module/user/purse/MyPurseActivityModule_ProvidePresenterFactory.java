/*
 * Builds the wallet presenter from the module and three dependency providers. get reads the
 * disposable, view and HttpServiceManager from their providers at call time and passes them to the
 * static providePresenter. That method calls the module and throws NullPointerException if it
 * returns null. The factory keeps no instance, so each get makes a new presenter unless the caller
 * caches it, as the component does.
 */
package com.zenvivex.ynyn.module.user.purse;

import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MyPurseActivityModule_ProvidePresenterFactory implements Factory<MyPurseActivityConstants.MvpPresenter> {
	private final MyPurseActivityModule module;

	private final Provider<CompositeDisposable> compositeDisposableProvider;

	private final Provider<MyPurseActivityConstants.MvpView> viewProvider;

	private final Provider<HttpServiceManager> httpServiceManagerProvider;

	public MyPurseActivityModule_ProvidePresenterFactory(MyPurseActivityModule module, Provider<CompositeDisposable> compositeDisposableProvider, Provider<MyPurseActivityConstants.MvpView> viewProvider, Provider<HttpServiceManager> httpServiceManagerProvider) {
		this.module = module;
		this.compositeDisposableProvider = compositeDisposableProvider;
		this.viewProvider = viewProvider;
		this.httpServiceManagerProvider = httpServiceManagerProvider;
	}

	@Override
	public MyPurseActivityConstants.MvpPresenter get() {
		// Each provider is read once per get, in argument order; with the component's wrappers the
		// disposable and view are shared instances, while HttpServiceManager is fetched from
		// AppComponent again.
		return providePresenter(module, compositeDisposableProvider.get(), viewProvider.get(), httpServiceManagerProvider.get());
	}

	public static MyPurseActivityModule_ProvidePresenterFactory create(MyPurseActivityModule module, Provider<CompositeDisposable> compositeDisposableProvider, Provider<MyPurseActivityConstants.MvpView> viewProvider, Provider<HttpServiceManager> httpServiceManagerProvider) {
		return new MyPurseActivityModule_ProvidePresenterFactory(module, compositeDisposableProvider, viewProvider, httpServiceManagerProvider);
	}

	/**
	 * Static so it can be called with values already in hand, without going through the providers.
	 */
	public static MyPurseActivityConstants.MvpPresenter providePresenter(MyPurseActivityModule instance, CompositeDisposable compositeDisposable, MyPurseActivityConstants.MvpView view, HttpServiceManager httpServiceManager) {
		return Preconditions.checkNotNull(instance.providePresenter(compositeDisposable, view, httpServiceManager), "Cannot return null from a non-@Nullable @Provides method");
	}
}
