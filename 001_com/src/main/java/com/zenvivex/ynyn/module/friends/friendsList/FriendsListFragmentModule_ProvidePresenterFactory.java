/*
 * Adapts FriendsListFragmentModule.providePresenter to Dagger's Factory interface. It stores the
 * module and three providers at construction. On each get it reads one value from each provider
 * and passes them to the module, rejecting a null presenter with a NullPointerException. Callers
 * can also use the static providePresenter directly with values they already hold.
 */
package com.zenvivex.ynyn.module.friends.friendsList;

import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FriendsListFragmentModule_ProvidePresenterFactory
    implements Factory<FriendsListFragmentConstants.FriendsListFragmentPresenter> {
  private final FriendsListFragmentModule module;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<FriendsListFragmentConstants.FriendsListFragmentView> viewProvider;

  private final Provider<HttpServiceManager> httpServiceManagerProvider;

  public FriendsListFragmentModule_ProvidePresenterFactory(
      FriendsListFragmentModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FriendsListFragmentConstants.FriendsListFragmentView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    this.module = module;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewProvider = viewProvider;
    this.httpServiceManagerProvider = httpServiceManagerProvider;
  }

  @Override
  public FriendsListFragmentConstants.FriendsListFragmentPresenter get() {
    // The three providers are read in argument order on every call. With the component's memoized
    // providers, the same disposable set and view reach every presenter built here, though the
    // component only asks for one.
    return providePresenter(
        module,
        compositeDisposableProvider.get(),
        viewProvider.get(),
        httpServiceManagerProvider.get());
  }

  public static FriendsListFragmentModule_ProvidePresenterFactory create(
      FriendsListFragmentModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FriendsListFragmentConstants.FriendsListFragmentView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    return new FriendsListFragmentModule_ProvidePresenterFactory(
        module, compositeDisposableProvider, viewProvider, httpServiceManagerProvider);
  }

  public static FriendsListFragmentConstants.FriendsListFragmentPresenter providePresenter(
      FriendsListFragmentModule module,
      CompositeDisposable compositeDisposable,
      FriendsListFragmentConstants.FriendsListFragmentView view,
      HttpServiceManager httpServiceManager) {
    // Only the returned presenter is checked; null arguments pass through to the module unchanged.
    return Preconditions.checkNotNull(
        module.providePresenter(compositeDisposable, view, httpServiceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
