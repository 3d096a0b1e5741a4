/*
 * Builds the screen's presenter by pulling a CompositeDisposable, the view and the
 * HttpServiceManager from their Providers and passing them to
 * ConcernFragmentModule.providePresenter. The constructor and the static create only store the
 * module and the three Providers. Nothing is resolved until get is called, so each get asks every
 * Provider afresh and calls the module once. The static providePresenter lets callers that already
 * hold the dependencies skip the Providers.
 */
package com.zenvivex.ynyn.module.FansAttention.Concern;

import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ConcernFragmentModule_ProvidePresenterFactory
    implements Factory<ConcernFragmentConstants.ConcernFragmentPresenter> {
  private final ConcernFragmentModule module;

  /**
   * Asked once per get call; whether it returns the same container each time depends on the
   * Provider passed in.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<ConcernFragmentConstants.ConcernFragmentView> viewProvider;

  private final Provider<HttpServiceManager> httpServiceManagerProvider;

  public ConcernFragmentModule_ProvidePresenterFactory(
      ConcernFragmentModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ConcernFragmentConstants.ConcernFragmentView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    this.module = module;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewProvider = viewProvider;
    this.httpServiceManagerProvider = httpServiceManagerProvider;
  }

  @Override
  public ConcernFragmentConstants.ConcernFragmentPresenter get() {
    // Resolves the dependencies in this order: disposables, then view, then HTTP manager.
    return providePresenter(
        module,
        compositeDisposableProvider.get(),
        viewProvider.get(),
        httpServiceManagerProvider.get());
  }

  public static ConcernFragmentModule_ProvidePresenterFactory create(
      ConcernFragmentModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ConcernFragmentConstants.ConcernFragmentView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    return new ConcernFragmentModule_ProvidePresenterFactory(
        module, compositeDisposableProvider, viewProvider, httpServiceManagerProvider);
  }

  public static ConcernFragmentConstants.ConcernFragmentPresenter providePresenter(
      ConcernFragmentModule instance,
      CompositeDisposable compositeDisposable,
      ConcernFragmentConstants.ConcernFragmentView concernFragmentView,
      HttpServiceManager httpServiceManager) {
    // Throws NullPointerException with this message if the module returns null instead of a
    // presenter.
    return Preconditions.checkNotNull(
        instance.providePresenter(compositeDisposable, concernFragmentView, httpServiceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
