/*
 * Creates the plus-privilege presenter when asked. The component builds this factory through
 * create, handing it the module and providers for the disposable container, the view and the HTTP
 * service manager. Each get() resolves those three providers and passes them to the static
 * providePresenter. That method delegates to the module's providePresenter and rejects a null
 * result.
 */
package com.zenvivex.ynyn.module.user.plus.plusprivilege;

import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PlusPrivilegeActivityModule_ProvidePresenterFactory implements Factory<PlusPrivilegeActivityConstants.MvpPresenter> {
  private final PlusPrivilegeActivityModule module;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<PlusPrivilegeActivityConstants.MvpView> viewProvider;

  private final Provider<HttpServiceManager> httpServiceManagerProvider;

  public PlusPrivilegeActivityModule_ProvidePresenterFactory(PlusPrivilegeActivityModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<PlusPrivilegeActivityConstants.MvpView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    this.module = module;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewProvider = viewProvider;
    this.httpServiceManagerProvider = httpServiceManagerProvider;
  }

  @Override
  public PlusPrivilegeActivityConstants.MvpPresenter get() {
    // Arguments are resolved left to right, so the container is obtained before the view and the
    // service manager; in this component the first two are DoubleCheck-wrapped and return the same
    // instances on every call.
    return providePresenter(module, compositeDisposableProvider.get(), viewProvider.get(), httpServiceManagerProvider.get());
  }

  public static PlusPrivilegeActivityModule_ProvidePresenterFactory create(
      PlusPrivilegeActivityModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<PlusPrivilegeActivityConstants.MvpView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    return new PlusPrivilegeActivityModule_ProvidePresenterFactory(module, compositeDisposableProvider, viewProvider, httpServiceManagerProvider);
  }

  public static PlusPrivilegeActivityConstants.MvpPresenter providePresenter(
      PlusPrivilegeActivityModule instance, CompositeDisposable compositeDisposable,
      PlusPrivilegeActivityConstants.MvpView view, HttpServiceManager httpServiceManager) {
    // A null presenter from the module raises NullPointerException with this message instead of
    // reaching the activity.
    return Preconditions.checkNotNull(instance.providePresenter(compositeDisposable, view, httpServiceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
