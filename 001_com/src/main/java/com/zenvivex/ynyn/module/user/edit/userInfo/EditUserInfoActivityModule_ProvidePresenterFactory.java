/*
 * Builds the presenter by pulling the disposable container, the view and the HTTP service manager
 * from their providers and passing them to the module; the null check turns a missing presenter
 * into a NullPointerException.
 */
package com.zenvivex.ynyn.module.user.edit.userInfo;

import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.module.user.edit.userInfo.EditUserInfoActivityConstants.MvpPresenter;
import com.zenvivex.ynyn.module.user.edit.userInfo.EditUserInfoActivityConstants.MvpView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class EditUserInfoActivityModule_ProvidePresenterFactory implements Factory<MvpPresenter> {
  private final EditUserInfoActivityModule module;

  /**
   * Providers are held rather than values, so each dependency is resolved only when get() runs,
   * not when the factory is created.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<MvpView> viewProvider;

  private final Provider<HttpServiceManager> httpServiceManagerProvider;

  public EditUserInfoActivityModule_ProvidePresenterFactory(EditUserInfoActivityModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<MvpView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    this.module = module;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewProvider = viewProvider;
    this.httpServiceManagerProvider = httpServiceManagerProvider;
  }

  @Override
  public MvpPresenter get() {
    // Each call asks all three providers again and makes a new EditUserInfoPresenter; whether
    // those providers return shared instances depends on how they were built.
    return providePresenter(module, compositeDisposableProvider.get(), viewProvider.get(), httpServiceManagerProvider.get());
  }

  public static EditUserInfoActivityModule_ProvidePresenterFactory create(EditUserInfoActivityModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<MvpView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    return new EditUserInfoActivityModule_ProvidePresenterFactory(module, compositeDisposableProvider, viewProvider, httpServiceManagerProvider);
  }

  /**
   * Argument order matters: the disposable, then the view, then the service manager, matching the
   * module method and the presenter constructor.
   */
  public static MvpPresenter providePresenter(EditUserInfoActivityModule instance,
      CompositeDisposable compositeDisposable,
      MvpView view,
      HttpServiceManager httpServiceManager) {
    return Preconditions.checkNotNull(instance.providePresenter(compositeDisposable, view, httpServiceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
