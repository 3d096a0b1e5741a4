/*
 * Factory that builds the screen's presenter. It keeps the module and one Provider for each
 * presenter dependency. On every get() it pulls a disposable container, a view and an
 * HttpServiceManager from those providers and hands them to the module's providePresenter. The
 * static providePresenter can also be called directly with ready-made instances, and it turns a
 * null presenter from the module into a NullPointerException.
 */
package com.zenvivex.ynyn.module.login.testingCode;

import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TestingCodeModule_ProvidePresenterFactory
    implements Factory<TestingCodeConstants.TestingCodePresenter> {
  private final TestingCodeModule module;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<TestingCodeConstants.TestingCodeView> viewProvider;

  private final Provider<HttpServiceManager> httpServiceManagerProvider;

  public TestingCodeModule_ProvidePresenterFactory(
      TestingCodeModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<TestingCodeConstants.TestingCodeView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    this.module = module;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewProvider = viewProvider;
    this.httpServiceManagerProvider = httpServiceManagerProvider;
  }

  @Override
  public TestingCodeConstants.TestingCodePresenter get() {
    // The three providers are queried in parameter order on each call. Whether the same instances
    // come back each time depends on how those providers are scoped.
    return providePresenter(
        module,
        compositeDisposableProvider.get(),
        viewProvider.get(),
        httpServiceManagerProvider.get());
  }

  /**
   * create takes the same four arguments as the constructor and only wraps them in a new factory.
   */
  public static TestingCodeModule_ProvidePresenterFactory create(
      TestingCodeModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<TestingCodeConstants.TestingCodeView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    return new TestingCodeModule_ProvidePresenterFactory(
        module, compositeDisposableProvider, viewProvider, httpServiceManagerProvider);
  }

  public static TestingCodeConstants.TestingCodePresenter providePresenter(
      TestingCodeModule instance,
      CompositeDisposable compositeDisposable,
      TestingCodeConstants.TestingCodeView view,
      HttpServiceManager httpServiceManager) {
    return Preconditions.checkNotNull(
        instance.providePresenter(compositeDisposable, view, httpServiceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
