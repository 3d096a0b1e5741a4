/*
 * Exposes the module's providePresenter method as a Factory. It holds providers for the disposable
 * container, the view and the HTTP service manager, and resolves all three on each get() before
 * handing them to the module. The static providePresenter rejects a null presenter with a
 * NullPointerException.
 */
package com.zenvivex.ynyn.module.message.point;

import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.module.message.point.MessageZanActivityConstants.MvpPresenter;
import com.zenvivex.ynyn.module.message.point.MessageZanActivityConstants.MvpView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MessageZanActivityModule_ProvidePresenterFactory implements Factory<MvpPresenter> {
  private final MessageZanActivityModule module;

  /**
   * Providers are stored rather than values, so dependencies are resolved when get() runs and not
   * when the factory is built.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<MvpView> viewProvider;

  private final Provider<HttpServiceManager> httpServiceManagerProvider;

  public MessageZanActivityModule_ProvidePresenterFactory(MessageZanActivityModule module,
      Provider<CompositeDisposable> compositeDisposableProvider, Provider<MvpView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    this.module = module;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewProvider = viewProvider;
    this.httpServiceManagerProvider = httpServiceManagerProvider;
  }

  @Override
  public MvpPresenter get() {
    // Each call resolves the three providers in argument order. Through the component's
    // DoubleCheck wrappers, the disposable and view are the same objects every time, while the
    // HTTP service manager is fetched anew from the AppComponent.
    return providePresenter(module, compositeDisposableProvider.get(), viewProvider.get(), httpServiceManagerProvider.get());
  }

  public static MessageZanActivityModule_ProvidePresenterFactory create(
      MessageZanActivityModule module,
      Provider<CompositeDisposable> compositeDisposableProvider, Provider<MvpView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    return new MessageZanActivityModule_ProvidePresenterFactory(module, compositeDisposableProvider, viewProvider, httpServiceManagerProvider);
  }

  public static MvpPresenter providePresenter(MessageZanActivityModule module,
      CompositeDisposable compositeDisposable, MvpView view,
      HttpServiceManager httpServiceManager) {
    // A module method returning null fails here instead of leaving the component with a null
    // presenter.
    return Preconditions.checkNotNull(module.providePresenter(compositeDisposable, view, httpServiceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
