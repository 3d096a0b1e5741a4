/*
 * Builds the message presenter on demand for Dagger. The factory holds the module plus providers
 * for the disposable, the view and HttpServiceManager. Each get() pulls one value from each
 * provider and passes them to the module's providePresenter. The static create and
 * providePresenter let callers build the factory, or a presenter from ready values, without going
 * through get().
 */
package com.zenvivex.ynyn.module.message.messHome;

import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MessageFragmentModule_ProvidePresenterFactory
    implements Factory<MessageFragmentConstants.MvpPresenter> {
  private final MessageFragmentModule module;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<MessageFragmentConstants.MvpView> viewProvider;

  private final Provider<HttpServiceManager> httpServiceManagerProvider;

  public MessageFragmentModule_ProvidePresenterFactory(
      MessageFragmentModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<MessageFragmentConstants.MvpView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    this.module = module;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewProvider = viewProvider;
    this.httpServiceManagerProvider = httpServiceManagerProvider;
  }

  @Override
  public MessageFragmentConstants.MvpPresenter get() {
    // Every get() asks each provider again; whether the same disposable and view come back depends
    // on how those providers are scoped.
    return providePresenter(
        module,
        compositeDisposableProvider.get(),
        viewProvider.get(),
        httpServiceManagerProvider.get());
  }

  public static MessageFragmentModule_ProvidePresenterFactory create(
      MessageFragmentModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<MessageFragmentConstants.MvpView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    return new MessageFragmentModule_ProvidePresenterFactory(
        module, compositeDisposableProvider, viewProvider, httpServiceManagerProvider);
  }

  public static MessageFragmentConstants.MvpPresenter providePresenter(
      MessageFragmentModule module,
      CompositeDisposable compositeDisposable,
      MessageFragmentConstants.MvpView view,
      HttpServiceManager httpServiceManager) {
    // A null from the module throws a NullPointerException with this message, so any presenter
    // this returns is non-null.
    return Preconditions.checkNotNull(
        module.providePresenter(compositeDisposable, view, httpServiceManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
