/*
 * Builds the screen's presenter by pulling a disposable container, the view and the HTTP service
 * manager from their providers and passing them to the module's providePresenter. The providers
 * themselves are held, not their values, so each get() asks them afresh; whether the same objects
 * come back depends on the providers handed to create.
 */
package com.zenvivex.ynyn.module.friends.friendsmain;

import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FriendsMainModule_ProvidePresenterFactory implements Factory<FriendsMainConstants.FriendsMainPresenter> {
  private final FriendsMainModule module;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<FriendsMainConstants.FriendsMainView> viewProvider;

  private final Provider<HttpServiceManager> httpServiceManagerProvider;

  public FriendsMainModule_ProvidePresenterFactory(FriendsMainModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FriendsMainConstants.FriendsMainView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    this.module = module;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewProvider = viewProvider;
    this.httpServiceManagerProvider = httpServiceManagerProvider;
  }

  @Override
  public FriendsMainConstants.FriendsMainPresenter get() {
    // All three dependencies are resolved at this call, not when the factory was created, so they
    // need only be available by injection time.
    return providePresenter(module, compositeDisposableProvider.get(), viewProvider.get(), httpServiceManagerProvider.get());
  }

  public static FriendsMainModule_ProvidePresenterFactory create(FriendsMainModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FriendsMainConstants.FriendsMainView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    return new FriendsMainModule_ProvidePresenterFactory(module, compositeDisposableProvider, viewProvider, httpServiceManagerProvider);
  }

  public static FriendsMainConstants.FriendsMainPresenter providePresenter(FriendsMainModule instance,
      CompositeDisposable compositeDisposable, FriendsMainConstants.FriendsMainView view,
      HttpServiceManager httpServiceManager) {
    // A null presenter from the module raises a NullPointerException here.
    return Preconditions.checkNotNull(instance.providePresenter(compositeDisposable, view, httpServiceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
