/*
 * Dagger factory for the goods presenter. It holds the module and three providers. On each get()
 * it pulls a disposable container, a view and an HTTP service manager, and passes them to the
 * module's providePresenter. A null presenter from the module raises NullPointerException.
 */
package com.zenvivex.ynyn.module.goods;

import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.module.goods.GoodsActivityConstants.MvpPresenter;
import com.zenvivex.ynyn.module.goods.GoodsActivityConstants.MvpView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class GoodsActivityModule_ProvidePresenterFactory implements Factory<MvpPresenter> {
  private final GoodsActivityModule module;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<MvpView> viewProvider;

  private final Provider<HttpServiceManager> httpServiceManagerProvider;

  public GoodsActivityModule_ProvidePresenterFactory(GoodsActivityModule module,
      Provider<CompositeDisposable> compositeDisposableProvider, Provider<MvpView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    this.module = module;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewProvider = viewProvider;
    this.httpServiceManagerProvider = httpServiceManagerProvider;
  }

  @Override
  public MvpPresenter get() {
    // Dependencies are pulled at call time rather than at construction; with the component's
    // cached providers, the same disposable container and view are reused.
    return providePresenter(module, compositeDisposableProvider.get(), viewProvider.get(), httpServiceManagerProvider.get());
  }

  public static GoodsActivityModule_ProvidePresenterFactory create(GoodsActivityModule module,
      Provider<CompositeDisposable> compositeDisposableProvider, Provider<MvpView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    return new GoodsActivityModule_ProvidePresenterFactory(module, compositeDisposableProvider, viewProvider, httpServiceManagerProvider);
  }

  /**
   * Static entry point usable without a factory instance; it applies the same null check as get().
   */
  public static MvpPresenter providePresenter(GoodsActivityModule instance,
      CompositeDisposable compositeDisposable, MvpView view, HttpServiceManager httpService) {
    return Preconditions.checkNotNull(instance.providePresenter(compositeDisposable, view, httpService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
