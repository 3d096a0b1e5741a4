/*
 * Builds a ForgetPwdPresenter on each get by pulling the disposable, view and HttpServiceManager
 * from their providers and passing them to module.providePresenter. A null result throws. The
 * component hands it providers that are already cached, so the presenter shares their instances.
 * The static providePresenter takes ready values and skips provider lookup.
 */
package com.zenvivex.ynyn.module.login.ForgetPwd;

import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForgetPwdModule_ProvidePresenterFactory implements Factory<ForgetPwdConstants.ForgetPwdPresenter> {
  private final ForgetPwdModule module;

  // Providers are held instead of values so that resolving them waits until get.
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<ForgetPwdConstants.ForgetPwdView> viewProvider;

  private final Provider<HttpServiceManager> httpServiceManagerProvider;

  public ForgetPwdModule_ProvidePresenterFactory(
      ForgetPwdModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ForgetPwdConstants.ForgetPwdView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    this.module = module;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewProvider = viewProvider;
    this.httpServiceManagerProvider = httpServiceManagerProvider;
  }

  @Override
  public ForgetPwdConstants.ForgetPwdPresenter get() {
    // Resolves the disposable first, then the view, then the HTTP manager, and stops at the first
    // provider that throws.
    return Preconditions.checkNotNull(
        module.providePresenter(
            compositeDisposableProvider.get(), viewProvider.get(), httpServiceManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ForgetPwdModule_ProvidePresenterFactory create(
      ForgetPwdModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ForgetPwdConstants.ForgetPwdView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    return new ForgetPwdModule_ProvidePresenterFactory(
        module, compositeDisposableProvider, viewProvider, httpServiceManagerProvider);
  }

  public static ForgetPwdConstants.ForgetPwdPresenter providePresenter(
      ForgetPwdModule instance,
      CompositeDisposable compositeDisposable,
      ForgetPwdConstants.ForgetPwdView forgetPwdView,
      HttpServiceManager httpServiceManager) {
    // Uses the given values directly, so nothing is cached or shared through this path.
    return Preconditions.checkNotNull(
        instance.providePresenter(compositeDisposable, forgetPwdView, httpServiceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
