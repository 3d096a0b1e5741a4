/*
 * Supplies the more-combo presenter on demand: get() pulls a disposable container, the view and
 * the HTTP service manager from their providers and hands them to the module's providePresenter,
 * which must not return null. The instance keeps nothing between calls, so each get() builds
 * whatever the module builds unless a caching provider wraps this factory.
 */
package com.zenvivex.ynyn.module.user.plus.morecombo;

import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MoreComboActivityModule_ProvidePresenterFactory implements Factory<MoreComboActivityConstants.MvpPresenter> {
  private final MoreComboActivityModule module;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<MoreComboActivityConstants.MvpView> viewProvider;

  private final Provider<HttpServiceManager> httpServiceManagerProvider;

  public MoreComboActivityModule_ProvidePresenterFactory(MoreComboActivityModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<MoreComboActivityConstants.MvpView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    this.module = module;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewProvider = viewProvider;
    this.httpServiceManagerProvider = httpServiceManagerProvider;
  }

  @Override
  public MoreComboActivityConstants.MvpPresenter get() {
    // Each call asks all three providers again, in this order, before delegating to the static
    // form below, which can also be called without a factory instance.
    return providePresenter(module, compositeDisposableProvider.get(), viewProvider.get(), httpServiceManagerProvider.get());
  }

  public static MoreComboActivityModule_ProvidePresenterFactory create(MoreComboActivityModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<MoreComboActivityConstants.MvpView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    return new MoreComboActivityModule_ProvidePresenterFactory(module, compositeDisposableProvider, viewProvider, httpServiceManagerProvider);
  }

  public static MoreComboActivityConstants.MvpPresenter providePresenter(MoreComboActivityModule module,
      CompositeDisposable compositeDisposable, MoreComboActivityConstants.MvpView view,
      HttpServiceManager httpServiceManager) {
    // A null from the module becomes a NullPointerException with this message here, rather than a
    // null presenter reaching the injected activity later.
    return Preconditions.checkNotNull(module.providePresenter(compositeDisposable, view, httpServiceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
