/*
 * Supplies the pay-info presenter on demand. The constructor and create only store the module and
 * the three providers, so nothing is resolved until get() runs. get() then pulls a disposable
 * container, the view and the HTTP service manager from their providers, in that order, and passes
 * them to the static providePresenter. That method calls the module and turns a null result into a
 * NullPointerException.
 */
package com.zenvivex.ynyn.module.user.plus.pay;

import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PayInfoActivityModule_ProvidePresenterFactory implements Factory<PayInfoActivityConstants.MvpPresenter> {
  private final PayInfoActivityModule module;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<PayInfoActivityConstants.MvpView> viewProvider;

  private final Provider<HttpServiceManager> httpServiceManagerProvider;

  public PayInfoActivityModule_ProvidePresenterFactory(PayInfoActivityModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<PayInfoActivityConstants.MvpView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    this.module = module;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewProvider = viewProvider;
    this.httpServiceManagerProvider = httpServiceManagerProvider;
  }

  @Override
  public PayInfoActivityConstants.MvpPresenter get() {
    // Nothing is cached here: each call resolves all three providers again and asks the module for
    // a presenter again.
    return providePresenter(module, compositeDisposableProvider.get(), viewProvider.get(), httpServiceManagerProvider.get());
  }

  public static PayInfoActivityModule_ProvidePresenterFactory create(PayInfoActivityModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<PayInfoActivityConstants.MvpView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    return new PayInfoActivityModule_ProvidePresenterFactory(module, compositeDisposableProvider, viewProvider, httpServiceManagerProvider);
  }

  public static PayInfoActivityConstants.MvpPresenter providePresenter(PayInfoActivityModule instance,
      CompositeDisposable compositeDisposable, PayInfoActivityConstants.MvpView view,
      HttpServiceManager httpServiceManager) {
    // Preconditions.checkNotNull throws NullPointerException with this message when the module's
    // method returns null.
    return Preconditions.checkNotNull(instance.providePresenter(compositeDisposable, view, httpServiceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
