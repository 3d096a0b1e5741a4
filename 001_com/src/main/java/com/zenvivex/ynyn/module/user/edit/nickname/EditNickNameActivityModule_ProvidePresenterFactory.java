/*
 * Factory that builds the nickname presenter by reading its three dependencies from providers at
 * call time and passing them to EditNickNameActivityModule.providePresenter. The component
 * supplies cached providers for the disposable and the view, and a pass-through provider for
 * UserApi. The component then wraps this factory in DoubleCheck.
 */
package com.zenvivex.ynyn.module.user.edit.nickname;

import com.zenvivex.ynyn.http.api.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class EditNickNameActivityModule_ProvidePresenterFactory implements Factory<EditNickNameActivityConstants.MvpPresenter> {
  private final EditNickNameActivityModule module;

  /**
   * Held as providers rather than values, so nothing is resolved until get() runs.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<EditNickNameActivityConstants.MvpView> viewProvider;

  private final Provider<UserApi> userApiProvider;

  public EditNickNameActivityModule_ProvidePresenterFactory(
      EditNickNameActivityModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<EditNickNameActivityConstants.MvpView> viewProvider,
      Provider<UserApi> userApiProvider) {
    this.module = module;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewProvider = viewProvider;
    this.userApiProvider = userApiProvider;
  }

  @Override
  public EditNickNameActivityConstants.MvpPresenter get() {
    // Arguments are read in the order disposable, view, UserApi. Each get() on this factory calls
    // the module again, so a new presenter is built every time unless the caller caches it.
    return providePresenter(
        module, compositeDisposableProvider.get(), viewProvider.get(), userApiProvider.get());
  }

  public static EditNickNameActivityModule_ProvidePresenterFactory create(
      EditNickNameActivityModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<EditNickNameActivityConstants.MvpView> viewProvider,
      Provider<UserApi> userApiProvider) {
    return new EditNickNameActivityModule_ProvidePresenterFactory(
        module, compositeDisposableProvider, viewProvider, userApiProvider);
  }

  public static EditNickNameActivityConstants.MvpPresenter providePresenter(
      EditNickNameActivityModule instance,
      CompositeDisposable compositeDisposable,
      EditNickNameActivityConstants.MvpView view,
      UserApi userApi) {
    // A null presenter from the module fails here with NullPointerException instead of reaching
    // the activity.
    return Preconditions.checkNotNull(
        instance.providePresenter(compositeDisposable, view, userApi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
