/*
 * Dagger factory that builds the liked-videos presenter. It keeps the module and one provider for
 * each dependency, and get resolves all three before calling the module's providePresenter. The
 * component passes DoubleCheck-wrapped providers for the view and the disposable, so repeated
 * calls reuse those instances. The factory itself is also wrapped, so one presenter exists per
 * component.
 */
package com.zenvivex.ynyn.module.user.mylike;

import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MyLikeFragmentModule_ProvidePresenterFactory
    implements Factory<MyLikeFragmentConstants.MvpPresenter> {
  private final MyLikeFragmentModule module;

  /**
   * Resolved on every get rather than in the constructor, so nothing is created before the
   * presenter is first requested.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<MyLikeFragmentConstants.MvpView> viewProvider;

  private final Provider<HttpServiceManager> httpServiceManagerProvider;

  public MyLikeFragmentModule_ProvidePresenterFactory(
      MyLikeFragmentModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<MyLikeFragmentConstants.MvpView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    this.module = module;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewProvider = viewProvider;
    this.httpServiceManagerProvider = httpServiceManagerProvider;
  }

  @Override
  public MyLikeFragmentConstants.MvpPresenter get() {
    // The arguments are resolved in order: disposable, then view, then HttpServiceManager. Any one
    // that fails stops the presenter from being built.
    return providePresenter(
        module,
        compositeDisposableProvider.get(),
        viewProvider.get(),
        httpServiceManagerProvider.get());
  }

  public static MyLikeFragmentModule_ProvidePresenterFactory create(
      MyLikeFragmentModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<MyLikeFragmentConstants.MvpView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    return new MyLikeFragmentModule_ProvidePresenterFactory(
        module, compositeDisposableProvider, viewProvider, httpServiceManagerProvider);
  }

  public static MyLikeFragmentConstants.MvpPresenter providePresenter(
      MyLikeFragmentModule instance,
      CompositeDisposable mCompositeDisposable,
      MyLikeFragmentConstants.MvpView view,
      HttpServiceManager httpServiceManager) {
    // Rejects a null presenter so the fragment's mPresenter is never injected as null.
    return Preconditions.checkNotNull(
        instance.providePresenter(mCompositeDisposable, view, httpServiceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
