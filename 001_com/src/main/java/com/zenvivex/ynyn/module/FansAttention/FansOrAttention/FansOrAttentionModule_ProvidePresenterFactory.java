/*
 * Dagger factory that builds a presenter by reading one CompositeDisposable, one view and one
 * HttpServiceManager from its three providers and passing them to
 * FansOrAttentionModule.providePresenter. The providers are held, not read, until get runs, so
 * what each one supplies depends on how the caller wrapped it. In DaggerFansOrAttentionComponent,
 * the disposable and view are single instances, while the HttpServiceManager is fetched again on
 * every read.
 */
package com.zenvivex.ynyn.module.FansAttention.FansOrAttention;

import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FansOrAttentionModule_ProvidePresenterFactory
    implements Factory<FansOrAttentionConstants.FansOrAttentionPresenter> {
  private final FansOrAttentionModule module;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<FansOrAttentionConstants.FansOrAttentionView> viewProvider;

  private final Provider<HttpServiceManager> httpServiceManagerProvider;

  public FansOrAttentionModule_ProvidePresenterFactory(
      FansOrAttentionModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FansOrAttentionConstants.FansOrAttentionView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    this.module = module;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewProvider = viewProvider;
    this.httpServiceManagerProvider = httpServiceManagerProvider;
  }

  @Override
  public FansOrAttentionConstants.FansOrAttentionPresenter get() {
    // Reads the arguments in the order disposable, view, service manager; each read may create its
    // object on first use.
    return providePresenter(
        module,
        compositeDisposableProvider.get(),
        viewProvider.get(),
        httpServiceManagerProvider.get());
  }

  public static FansOrAttentionModule_ProvidePresenterFactory create(
      FansOrAttentionModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<FansOrAttentionConstants.FansOrAttentionView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    return new FansOrAttentionModule_ProvidePresenterFactory(
        module, compositeDisposableProvider, viewProvider, httpServiceManagerProvider);
  }

  public static FansOrAttentionConstants.FansOrAttentionPresenter providePresenter(
      FansOrAttentionModule instance,
      CompositeDisposable mCompositeDisposable,
      FansOrAttentionConstants.FansOrAttentionView fansOrAttentionView,
      HttpServiceManager httpServiceManager) {
    // A null presenter from the module becomes a NullPointerException here, before any caller sees
    // it.
    return Preconditions.checkNotNull(
        instance.providePresenter(
            mCompositeDisposable, fansOrAttentionView, httpServiceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
