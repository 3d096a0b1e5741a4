/*
 * Builds the presenter through the module. get pulls the disposable container, the view and the
 * HTTP service manager from their providers at call time, then passes them to the static
 * providePresenter. That method calls the module and rejects a null result. Holding providers
 * rather than values means none of the three dependencies is created until a presenter is actually
 * requested.
 */
package com.zenvivex.ynyn.module.main;

import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.module.main.MainBottomActivityConstants.MvpPresenter;
import com.zenvivex.ynyn.module.main.MainBottomActivityConstants.MvpView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MainBottomActivityModule_ProvidePresenterFactory
    implements Factory<MvpPresenter> {
  private final MainBottomActivityModule module;

  /**
   * Each provider is read once per get call, so whether presenters share these dependencies
   * depends on how each provider is scoped.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<MvpView> viewProvider;

  private final Provider<HttpServiceManager> httpServiceManagerProvider;

  public MainBottomActivityModule_ProvidePresenterFactory(
      MainBottomActivityModule module,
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
    // The providers are read in this order and their values are passed by position, matching the
    // module method's parameter order: disposable container, view, then service manager.
    return providePresenter(
        module,
        compositeDisposableProvider.get(),
        viewProvider.get(),
        httpServiceManagerProvider.get());
  }

  public static MainBottomActivityModule_ProvidePresenterFactory create(
      MainBottomActivityModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<MvpView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    return new MainBottomActivityModule_ProvidePresenterFactory(
        module, compositeDisposableProvider, viewProvider, httpServiceManagerProvider);
  }

  /**
   * This static entry lets a caller that already holds the three instances build a presenter
   * without creating a factory.
   */
  public static MvpPresenter providePresenter(
      MainBottomActivityModule instance,
      CompositeDisposable compositeDisposable,
      MvpView view,
      HttpServiceManager httpServiceManager) {
    return Preconditions.checkNotNull(
        instance.providePresenter(compositeDisposable, view, httpServiceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
