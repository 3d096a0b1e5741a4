/*
 * Factory that builds the author screen's presenter from the module and three providers. The
 * providers are stored at creation and resolved only inside get(), in the order disposable, view,
 * HTTP manager, and their results go to the module's providePresenter. The static create method
 * builds a factory instance. The static providePresenter builds a presenter directly from values
 * already in hand.
 */
package com.zenvivex.ynyn.module.home.author.authorInfo;

import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AuthorInfoActivityModule_ProvidePresenterFactory
    implements Factory<AuthorInfoActivityConstants.MvpPresenter> {
  private final AuthorInfoActivityModule module;

  /**
   * Providers, not instances, are held, so this factory can be wired before those objects are
   * created; each get() calls all three.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<AuthorInfoActivityConstants.MvpView> viewProvider;

  private final Provider<HttpServiceManager> httpServiceManagerProvider;

  public AuthorInfoActivityModule_ProvidePresenterFactory(
      AuthorInfoActivityModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<AuthorInfoActivityConstants.MvpView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    this.module = module;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewProvider = viewProvider;
    this.httpServiceManagerProvider = httpServiceManagerProvider;
  }

  /**
   * There is no caching here: every call makes the module build a new AuthorInfoActivityPresenter.
   * A single presenter per component comes only from wrapping the factory, as DoubleCheck does in
   * the fragment component.
   */
  @Override
  public AuthorInfoActivityConstants.MvpPresenter get() {
    return providePresenter(
        module,
        compositeDisposableProvider.get(),
        viewProvider.get(),
        httpServiceManagerProvider.get());
  }

  public static AuthorInfoActivityModule_ProvidePresenterFactory create(
      AuthorInfoActivityModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<AuthorInfoActivityConstants.MvpView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    return new AuthorInfoActivityModule_ProvidePresenterFactory(
        module, compositeDisposableProvider, viewProvider, httpServiceManagerProvider);
  }

  /**
   * Rejects a null presenter with a NullPointerException. The shown module always constructs a new
   * presenter, so with that module this check does not fail.
   */
  public static AuthorInfoActivityConstants.MvpPresenter providePresenter(
      AuthorInfoActivityModule instance,
      CompositeDisposable compositeDisposable,
      AuthorInfoActivityConstants.MvpView view,
      HttpServiceManager httpServiceManager) {
    return Preconditions.checkNotNull(
        instance.providePresenter(compositeDisposable, view, httpServiceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
