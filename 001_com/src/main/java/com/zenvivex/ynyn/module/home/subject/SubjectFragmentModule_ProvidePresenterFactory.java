/*
 * Builds the subject presenter by resolving a CompositeDisposable, the view and the
 * HttpServiceManager from their providers and passing them to
 * SubjectFragmentModule.providePresenter. get() resolves all three providers on each call and
 * caches nothing; the component's DoubleCheck wrapper is what keeps one presenter per component. A
 * null presenter from the module becomes a NullPointerException with a fixed message.
 */
package com.zenvivex.ynyn.module.home.subject;

import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SubjectFragmentModule_ProvidePresenterFactory
    implements Factory<SubjectFragmentConstants.MvpPresenter> {
  /**
   * The module whose providePresenter method constructs the SubjectPresenter.
   */
  private final SubjectFragmentModule module;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<SubjectFragmentConstants.MvpView> mvpViewProvider;

  private final Provider<HttpServiceManager> httpServiceManagerProvider;

  public SubjectFragmentModule_ProvidePresenterFactory(
      SubjectFragmentModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<SubjectFragmentConstants.MvpView> mvpViewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    this.module = module;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.mvpViewProvider = mvpViewProvider;
    this.httpServiceManagerProvider = httpServiceManagerProvider;
  }

  @Override
  public SubjectFragmentConstants.MvpPresenter get() {
    // Providers are resolved in argument order, disposable, view, then HTTP manager, and asked
    // again on every call.
    return providePresenter(
        module,
        compositeDisposableProvider.get(),
        mvpViewProvider.get(),
        httpServiceManagerProvider.get());
  }

  /**
   * Only wraps the constructor; the component calls this while setting up its providers.
   */
  public static SubjectFragmentModule_ProvidePresenterFactory create(
      SubjectFragmentModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<SubjectFragmentConstants.MvpView> mvpViewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    return new SubjectFragmentModule_ProvidePresenterFactory(
        module, compositeDisposableProvider, mvpViewProvider, httpServiceManagerProvider);
  }

  /**
   * Static, so it can be called with resolved values and no factory object; it throws rather than
   * return null.
   */
  public static SubjectFragmentConstants.MvpPresenter providePresenter(
      SubjectFragmentModule instance,
      CompositeDisposable compositeDisposable,
      SubjectFragmentConstants.MvpView mvpView,
      HttpServiceManager httpServiceManager) {
    return Preconditions.checkNotNull(
        instance.providePresenter(compositeDisposable, mvpView, httpServiceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
