/*
 * Builds the presenter by pulling a CompositeDisposable, the view and an HttpServiceManager from
 * their providers and passing them to HotInviterModule.providePresenter. The static
 * providePresenter also serves callers that already hold the three values, and it rejects a null
 * result.
 */
package com.zenvivex.ynyn.module.hot.HotInviter;

import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class HotInviterModule_ProvidePresenterFactory implements Factory<HotInviterConstants.HotInviterPresenter> {
  private final HotInviterModule module;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<HotInviterConstants.HotInviterView> viewProvider;

  private final Provider<HttpServiceManager> httpServiceManagerProvider;

  public HotInviterModule_ProvidePresenterFactory(
      HotInviterModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<HotInviterConstants.HotInviterView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    this.module = module;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewProvider = viewProvider;
    this.httpServiceManagerProvider = httpServiceManagerProvider;
  }

  @Override
  public HotInviterConstants.HotInviterPresenter get() {
    // Dependencies are fetched in argument order on each get(); through the component's scoped
    // providers the disposable and view come back as the same cached objects, while
    // HttpServiceManager is requested from AppComponent again.
    return providePresenter(module, compositeDisposableProvider.get(), viewProvider.get(), httpServiceManagerProvider.get());
  }

  public static HotInviterModule_ProvidePresenterFactory create(HotInviterModule module, Provider<CompositeDisposable> compositeDisposableProvider, Provider<HotInviterConstants.HotInviterView> viewProvider, Provider<HttpServiceManager> httpServiceManagerProvider) {
    return new HotInviterModule_ProvidePresenterFactory(module, compositeDisposableProvider, viewProvider, httpServiceManagerProvider);
  }

  public static HotInviterConstants.HotInviterPresenter providePresenter(HotInviterModule instance, CompositeDisposable compositeDisposable, HotInviterConstants.HotInviterView hotInviterView, HttpServiceManager httpServiceManager) {
    // Throws NullPointerException with the message if the module returns null; the module as shown
    // returns a new presenter on each call, so this check passes.
    return Preconditions.checkNotNull(instance.providePresenter(compositeDisposable, hotInviterView, httpServiceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
