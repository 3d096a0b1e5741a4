/*
 * Factory for the card screen's presenter. It stores the module and three providers. On each get()
 * it pulls a CompositeDisposable, a view and an HttpServiceManager from them, then passes all
 * three to the module's providePresenter. With no caching here, every get() would build a new
 * MyCardPresenter; the component wraps this factory in DoubleCheck to keep one.
 */
package com.zenvivex.ynyn.module.user.mycard;

import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MyCardActivityModule_ProvidePresenterFactory implements Factory<MyCardActivityConstants.MvpPresenter> {
  private final MyCardActivityModule module;

  /**
   * Held as providers rather than values, so nothing is resolved until get() is called.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<MyCardActivityConstants.MvpView> viewProvider;

  private final Provider<HttpServiceManager> httpServiceManagerProvider;

  public MyCardActivityModule_ProvidePresenterFactory(MyCardActivityModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<MyCardActivityConstants.MvpView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    this.module = module;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewProvider = viewProvider;
    this.httpServiceManagerProvider = httpServiceManagerProvider;
  }

  @Override
  public MyCardActivityConstants.MvpPresenter get() {
    // The providers are called left to right: disposable, view, then service manager.
    return providePresenter(module, compositeDisposableProvider.get(), viewProvider.get(), httpServiceManagerProvider.get());
  }

  public static MyCardActivityModule_ProvidePresenterFactory create(MyCardActivityModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<MyCardActivityConstants.MvpView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    return new MyCardActivityModule_ProvidePresenterFactory(module, compositeDisposableProvider, viewProvider, httpServiceManagerProvider);
  }

  public static MyCardActivityConstants.MvpPresenter providePresenter(MyCardActivityModule instance,
      CompositeDisposable maDisposable, MyCardActivityConstants.MvpView mView,
      HttpServiceManager httpServiceManager) {
    // The static form accepts ready values; a null presenter from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePresenter(maDisposable, mView, httpServiceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
