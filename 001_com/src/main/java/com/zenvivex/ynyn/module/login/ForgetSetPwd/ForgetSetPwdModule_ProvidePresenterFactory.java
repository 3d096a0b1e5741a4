/*
 * Builds the presenter by calling ForgetSetPwdModule.providePresenter with the
 * CompositeDisposable, view and HttpServiceManager taken from three providers. The providers are
 * stored at construction and read only in get, so they can be created before their values exist.
 * Each get asks every provider again and makes a new presenter. The component wraps this factory
 * in DoubleCheck, so there is one presenter per component.
 */
package com.zenvivex.ynyn.module.login.ForgetSetPwd;

import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ForgetSetPwdModule_ProvidePresenterFactory
    implements Factory<ForgetSetPwdConstants.ForgetSetPwdPresenter> {
  private final ForgetSetPwdModule module;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<ForgetSetPwdConstants.ForgetSetPwdView> viewProvider;

  private final Provider<HttpServiceManager> httpServiceManageProvider;

  public ForgetSetPwdModule_ProvidePresenterFactory(
      ForgetSetPwdModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ForgetSetPwdConstants.ForgetSetPwdView> viewProvider,
      Provider<HttpServiceManager> httpServiceManageProvider) {
    this.module = module;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewProvider = viewProvider;
    this.httpServiceManageProvider = httpServiceManageProvider;
  }

  @Override
  public ForgetSetPwdConstants.ForgetSetPwdPresenter get() {
    // Arguments must follow providePresenter's parameter order: disposable, then view, then
    // manager.
    return providePresenter(
        module,
        compositeDisposableProvider.get(),
        viewProvider.get(),
        httpServiceManageProvider.get());
  }

  public static ForgetSetPwdModule_ProvidePresenterFactory create(
      ForgetSetPwdModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ForgetSetPwdConstants.ForgetSetPwdView> viewProvider,
      Provider<HttpServiceManager> httpServiceManageProvider) {
    return new ForgetSetPwdModule_ProvidePresenterFactory(
        module, compositeDisposableProvider, viewProvider, httpServiceManageProvider);
  }

  public static ForgetSetPwdConstants.ForgetSetPwdPresenter providePresenter(
      ForgetSetPwdModule instance,
      CompositeDisposable compositeDisposable,
      ForgetSetPwdConstants.ForgetSetPwdView view,
      HttpServiceManager httpServiceManage) {
    // A null presenter from the module throws NullPointerException with this message instead of
    // being injected into the activity.
    return Preconditions.checkNotNull(instance.providePresenter(compositeDisposable, view, httpServiceManage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
