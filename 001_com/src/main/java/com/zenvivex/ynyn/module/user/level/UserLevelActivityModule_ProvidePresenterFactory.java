/*
 * Dagger factory that builds a UserLevelPresenter through UserLevelActivityModule. get pulls the
 * disposable container, the view and HttpServiceManager from their providers at call time. It
 * passes them to the static providePresenter, which calls the module and rejects a null result.
 * The component wraps this factory in DoubleCheck, so those providers are read once per component.
 */
package com.zenvivex.ynyn.module.user.level;

import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class UserLevelActivityModule_ProvidePresenterFactory
    implements Factory<UserLevelActivityConstants.MvpPresenter> {
  private final UserLevelActivityModule module;

  /**
   * Providers rather than values, so dependencies are resolved when get runs, not when the factory
   * is built.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<UserLevelActivityConstants.MvpView> viewProvider;

  private final Provider<HttpServiceManager> httpServiceManagerProvider;

  public UserLevelActivityModule_ProvidePresenterFactory(
      UserLevelActivityModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<UserLevelActivityConstants.MvpView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    this.module = module;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewProvider = viewProvider;
    this.httpServiceManagerProvider = httpServiceManagerProvider;
  }

  @Override
  public UserLevelActivityConstants.MvpPresenter get() {
    // Each provider is read on every get; without the caching wrapper, two calls would produce two
    // presenters with two new disposable containers.
    return providePresenter(
        module,
        compositeDisposableProvider.get(),
        viewProvider.get(),
        httpServiceManagerProvider.get());
  }

  public static UserLevelActivityModule_ProvidePresenterFactory create(
      UserLevelActivityModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<UserLevelActivityConstants.MvpView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    return new UserLevelActivityModule_ProvidePresenterFactory(
        module, compositeDisposableProvider, viewProvider, httpServiceManagerProvider);
  }

  public static UserLevelActivityConstants.MvpPresenter providePresenter(
      UserLevelActivityModule instance,
      CompositeDisposable mCompositeDisposable,
      UserLevelActivityConstants.MvpView view,
      HttpServiceManager httpServiceManager) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.providePresenter(mCompositeDisposable, view, httpServiceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
