/*
 * Builds the hot-video presenter for Dagger from the module and three providers. get() reads the
 * disposable container, the view and the HTTP service manager from their providers and passes them
 * to the static providePresenter. That method asks the module for the presenter and turns a null
 * result into a NullPointerException. Providers are read only inside get(), never in the
 * constructor, so each request resolves its dependencies at that moment.
 */
package com.zenvivex.ynyn.module.hot.HotVideo;

import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class HotVideoFragmentModule_ProvidePresenterFactory implements Factory<HotVideoFragmentConstants.HotVideoFragmentPresenter> {
  private final HotVideoFragmentModule module;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<HotVideoFragmentConstants.HotVideoFragmentView> viewProvider;

  private final Provider<HttpServiceManager> httpServiceManagerProvider;

  public HotVideoFragmentModule_ProvidePresenterFactory(
      HotVideoFragmentModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<HotVideoFragmentConstants.HotVideoFragmentView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    this.module = module;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewProvider = viewProvider;
    this.httpServiceManagerProvider = httpServiceManagerProvider;
  }

  @Override
  public HotVideoFragmentConstants.HotVideoFragmentPresenter get() {
    // Argument order must match the module method: disposable container, then view, then service
    // manager.
    return providePresenter(
        module,
        compositeDisposableProvider.get(),
        viewProvider.get(),
        httpServiceManagerProvider.get());
  }

  public static HotVideoFragmentModule_ProvidePresenterFactory create(
      HotVideoFragmentModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<HotVideoFragmentConstants.HotVideoFragmentView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    return new HotVideoFragmentModule_ProvidePresenterFactory(
        module, compositeDisposableProvider, viewProvider, httpServiceManagerProvider);
  }

  /**
   * Static, so a presenter can be built from plain instances without wrapping them in providers;
   * create() and the constructor only store the providers.
   */
  public static HotVideoFragmentConstants.HotVideoFragmentPresenter providePresenter(
      HotVideoFragmentModule instance,
      CompositeDisposable compositeDisposable,
      HotVideoFragmentConstants.HotVideoFragmentView view,
      HttpServiceManager httpServiceManager) {
    return Preconditions.checkNotNull(
        instance.providePresenter(compositeDisposable, view, httpServiceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
