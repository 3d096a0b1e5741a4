/*
 * Supplies the presenter binding by calling the module's providePresenter with a
 * CompositeDisposable, the view and an HttpServiceManager, each pulled from its own Provider. The
 * static create and providePresenter methods let callers build the factory or the presenter
 * without a constructor call.
 */
package com.zenvivex.ynyn.module.hot.finish;

import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ActiveFinishFragmentModule_ProvidePresenterFactory implements Factory<ActiveFinishFragmentConstants.MvpPresenter> {
  private final ActiveFinishFragmentModule module;

  /**
   * Each dependency comes through a Provider, so whether repeated get calls share instances
   * depends on the providers passed in.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<ActiveFinishFragmentConstants.MvpView> viewProvider;

  private final Provider<HttpServiceManager> httpServiceManagerProvider;

  public ActiveFinishFragmentModule_ProvidePresenterFactory(ActiveFinishFragmentModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ActiveFinishFragmentConstants.MvpView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    this.module = module;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewProvider = viewProvider;
    this.httpServiceManagerProvider = httpServiceManagerProvider;
  }

  @Override
  public ActiveFinishFragmentConstants.MvpPresenter get() {
    // Dependencies are fetched freshly from the providers on every call, then handed to the
    // module.
    return providePresenter(module, compositeDisposableProvider.get(), viewProvider.get(), httpServiceManagerProvider.get());
  }

  public static ActiveFinishFragmentModule_ProvidePresenterFactory create(
      ActiveFinishFragmentModule module, Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<ActiveFinishFragmentConstants.MvpView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    return new ActiveFinishFragmentModule_ProvidePresenterFactory(module, compositeDisposableProvider, viewProvider, httpServiceManagerProvider);
  }

  public static ActiveFinishFragmentConstants.MvpPresenter providePresenter(
      ActiveFinishFragmentModule instance, CompositeDisposable compositeDisposable,
      ActiveFinishFragmentConstants.MvpView view,
      HttpServiceManager httpServiceManager) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.providePresenter(compositeDisposable, view, httpServiceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
