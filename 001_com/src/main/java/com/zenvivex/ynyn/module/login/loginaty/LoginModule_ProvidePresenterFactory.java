/*
 * Dagger factory that builds the login presenter. It holds the module and one Provider for each
 * dependency, and at each get it resolves all three and passes them to
 * LoginModule.providePresenter. A null result is rejected by Preconditions.checkNotNull.
 */
package com.zenvivex.ynyn.module.login.loginaty;

import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LoginModule_ProvidePresenterFactory
    implements Factory<LoginConstants.LoginPresenter> {
  private final LoginModule module;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<LoginConstants.LoginView> loginViewProvider;

  private final Provider<HttpServiceManager> httpServiceManagerProvider;

  public LoginModule_ProvidePresenterFactory(LoginModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<LoginConstants.LoginView> loginViewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    this.module = module;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.loginViewProvider = loginViewProvider;
    this.httpServiceManagerProvider = httpServiceManagerProvider;
  }

  @Override
  public LoginConstants.LoginPresenter get() {
    // Each get pulls fresh values from the three providers, so whether the presenter shares a
    // disposable or view with others depends on how those providers are scoped.
    return providePresenter(module, compositeDisposableProvider.get(), loginViewProvider.get(), httpServiceManagerProvider.get());
  }

  public static LoginModule_ProvidePresenterFactory create(LoginModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<LoginConstants.LoginView> loginViewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    return new LoginModule_ProvidePresenterFactory(module, compositeDisposableProvider, loginViewProvider, httpServiceManagerProvider);
  }

  /**
   * Static form usable with already-resolved instances; get delegates here after resolving the
   * providers, so both paths apply the same null check.
   */
  public static LoginConstants.LoginPresenter providePresenter(LoginModule instance,
      CompositeDisposable compositeDisposable, LoginConstants.LoginView loginView,
      HttpServiceManager httpServiceManager) {
    return Preconditions.checkNotNull(instance.providePresenter(compositeDisposable, loginView, httpServiceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
