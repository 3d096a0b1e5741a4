/*
 * Builds the find-friends presenter each time get() is called by taking a CompositeDisposable, the
 * view and the HttpServiceManager from their providers and passing them to the module's
 * providePresenter. The providers are only queried inside get(), so these dependencies are
 * resolved when a presenter is requested rather than when the factory is created. The static
 * providePresenter rejects a null result from the module.
 */
package com.zenvivex.ynyn.module.friends.findFriends;

import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FindFriendsFragmentModule_ProvidePresenterFactory implements Factory<FindFriendsFragmentConstants.FindFriendsFragmentPresenter> {
  private final FindFriendsFragmentModule module;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<FindFriendsFragmentConstants.FindFriendsFragmentView> viewProvider;

  private final Provider<HttpServiceManager> httpServiceManagerProvider;

  public FindFriendsFragmentModule_ProvidePresenterFactory(FindFriendsFragmentModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FindFriendsFragmentConstants.FindFriendsFragmentView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    this.module = module;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewProvider = viewProvider;
    this.httpServiceManagerProvider = httpServiceManagerProvider;
  }

  @Override
  public FindFriendsFragmentConstants.FindFriendsFragmentPresenter get() {
    // Arguments are passed in the module method's parameter order: disposable, view, then HTTP
    // manager.
    return providePresenter(module, compositeDisposableProvider.get(), viewProvider.get(), httpServiceManagerProvider.get());
  }

  public static FindFriendsFragmentModule_ProvidePresenterFactory create(FindFriendsFragmentModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FindFriendsFragmentConstants.FindFriendsFragmentView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    return new FindFriendsFragmentModule_ProvidePresenterFactory(module, compositeDisposableProvider, viewProvider, httpServiceManagerProvider);
  }

  public static FindFriendsFragmentConstants.FindFriendsFragmentPresenter providePresenter(FindFriendsFragmentModule instance,
      CompositeDisposable compositeDisposable, FindFriendsFragmentConstants.FindFriendsFragmentView view,
      HttpServiceManager httpServiceManager) {
    // checkNotNull throws a NullPointerException carrying this message if the module returns null,
    // so no caller receives a null presenter.
    return Preconditions.checkNotNull(instance.providePresenter(compositeDisposable, view, httpServiceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
