/*
 * Adapts FansActivityModule.providePresenter to a Provider. It holds providers for the presenter's
 * three dependencies and resolves them only when get is called. The component passes in memoised
 * providers for the disposables and the view, plus an uncached one for the HTTP service manager.
 * It then memoises this factory as well, so one FansPresenter is built per component.
 */
package com.zenvivex.ynyn.module.user.fans.fansList;

import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FansActivityModule_ProvidePresenterFactory implements Factory<FansActivityConstants.MvpPresenter> {
  private final FansActivityModule module;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<FansActivityConstants.MvpView> viewProvider;

  private final Provider<HttpServiceManager> httpServiceManagerProvider;

  public FansActivityModule_ProvidePresenterFactory(
      FansActivityModule module, 
      Provider<CompositeDisposable> compositeDisposableProvider, 
      Provider<FansActivityConstants.MvpView> viewProvider, 
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    this.module = module;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewProvider = viewProvider;
    this.httpServiceManagerProvider = httpServiceManagerProvider;
  }

  @Override
  public FansActivityConstants.MvpPresenter get() {  
    // Dependencies are resolved on each call in argument order: disposables, then view, then
    // service manager. If any provider throws, construction stops before the module method runs.
    return Preconditions.checkNotNull(
        module.providePresenter(compositeDisposableProvider.get(), viewProvider.get(), httpServiceManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FansActivityModule_ProvidePresenterFactory create(
      FansActivityModule module, 
      Provider<CompositeDisposable> compositeDisposableProvider, 
      Provider<FansActivityConstants.MvpView> viewProvider, 
      Provider<HttpServiceManager> httpServiceManagerProvider) {  
    // Only the four references are stored; nothing is resolved until get, so providers can be
    // supplied before their values exist.
    return new FansActivityModule_ProvidePresenterFactory(
        module, compositeDisposableProvider, viewProvider, httpServiceManagerProvider);
  }

  /** Proxies {@link FansActivityModule#providePresenter(CompositeDisposable, FansActivityConstants.MvpView, HttpServiceManager)}. */
  public static FansActivityConstants.MvpPresenter providePresenter(
      FansActivityModule instance, 
      CompositeDisposable compositeDisposable, 
      FansActivityConstants.MvpView view, 
      HttpServiceManager httpServiceManager) {  
    // Static path for callers that already hold the dependency values rather than providers; it
    // applies the same null check.
    return Preconditions.checkNotNull(
        instance.providePresenter(compositeDisposable, view, httpServiceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
