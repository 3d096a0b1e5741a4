/*
 * Factory that builds the sign-share presenter by resolving its three dependencies from providers
 * and passing them to the module's providePresenter. Resolution is lazy, so nothing is fetched
 * until get, and the AppComponent lookup for HttpServiceManager happens only when a presenter is
 * first requested. The static providePresenter also accepts already-resolved values and turns a
 * null module result into a NullPointerException.
 */
package com.zenvivex.ynyn.module.user.singShare;

import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.module.user.singShare.SingShareActivityConstants.MvpPresenter;
import com.zenvivex.ynyn.module.user.singShare.SingShareActivityConstants.MvpView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SingShareActivityModule_ProvidePresenterFactory implements Factory<MvpPresenter> {
  private final SingShareActivityModule module;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<MvpView> viewProvider;

  private final Provider<HttpServiceManager> httpServiceManagerProvider;

  /**
   * Stores providers, not values, so creating the factory resolves nothing.
   */
  public SingShareActivityModule_ProvidePresenterFactory(SingShareActivityModule module,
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
    // Providers are read in argument order: disposable, view, then HttpServiceManager. Each get
    // may create or look up its instance.
    return providePresenter(module, compositeDisposableProvider.get(), viewProvider.get(), httpServiceManagerProvider.get());
  }

  public static SingShareActivityModule_ProvidePresenterFactory create(SingShareActivityModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<MvpView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    return new SingShareActivityModule_ProvidePresenterFactory(module, compositeDisposableProvider, viewProvider, httpServiceManagerProvider);
  }

  public static MvpPresenter providePresenter(SingShareActivityModule instance,
      CompositeDisposable compositeDisposable, MvpView view,
      HttpServiceManager httpServiceManager) {
    return Preconditions.checkNotNull(instance.providePresenter(compositeDisposable, view, httpServiceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
