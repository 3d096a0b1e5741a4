/*
 * Adapts the module's providePresenter method into a Factory that reads its three inputs from
 * providers at get time, not at creation time. The component supplies the cached disposable and
 * view providers and the HTTP provider backed by the app component. It then wraps this factory in
 * DoubleCheck, so the presenter is built only once per component.
 */
package com.zenvivex.ynyn.module.message.comment;

import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.module.message.comment.MessageCommentActivityConstants.MvpPresenter;
import com.zenvivex.ynyn.module.message.comment.MessageCommentActivityConstants.MvpView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MessageCommentActivityModule_ProvidePresenterFactory implements Factory<MvpPresenter> {
  private final MessageCommentActivityModule module;

  /**
   * The inputs are held as providers rather than values, so nothing is resolved until get is
   * called.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<MvpView> viewProvider;

  private final Provider<HttpServiceManager> httpServiceManagerProvider;

  public MessageCommentActivityModule_ProvidePresenterFactory(
      MessageCommentActivityModule module,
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
    // Resolves the providers in argument order, so the disposable and then the view are created
    // here on first use if they do not exist yet.
    return providePresenter(module, compositeDisposableProvider.get(), viewProvider.get(), httpServiceManagerProvider.get());
  }

  public static MessageCommentActivityModule_ProvidePresenterFactory create(
      MessageCommentActivityModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<MvpView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    return new MessageCommentActivityModule_ProvidePresenterFactory(module, compositeDisposableProvider, viewProvider, httpServiceManagerProvider);
  }

  public static MvpPresenter providePresenter(MessageCommentActivityModule instance,
      CompositeDisposable compositeDisposable, MvpView view, HttpServiceManager mHttpServiceManager) {
    // Used when the arguments are already resolved; a null presenter from the module throws
    // NullPointerException.
    return Preconditions.checkNotNull(instance.providePresenter(compositeDisposable, view, mHttpServiceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
