/*
 * Creates the invite code presenter by resolving three providers and passing their values to the
 * module's providePresenter. The providers themselves are held, not their values, so each get asks
 * them again. Whether repeated calls share the disposable and view depends on those providers; the
 * component wraps them in DoubleCheck, so they do. The static providePresenter serves callers that
 * already hold the instances.
 */
package com.zenvivex.ynyn.module.user.edit.invite;

import com.zenvivex.ynyn.http.api.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class EditInviteCodeActivityModule_ProvidePresenterFactory implements Factory<EditInviteCodeActivityConstants.MvpPresenter> {
  private final EditInviteCodeActivityModule module;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<EditInviteCodeActivityConstants.MvpView> viewProvider;

  private final Provider<UserApi> userApiProvider;

  public EditInviteCodeActivityModule_ProvidePresenterFactory(EditInviteCodeActivityModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<EditInviteCodeActivityConstants.MvpView> viewProvider,
      Provider<UserApi> userApiProvider) {
    this.module = module;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewProvider = viewProvider;
    this.userApiProvider = userApiProvider;
  }

  @Override
  public EditInviteCodeActivityConstants.MvpPresenter get() {
    // Arguments are resolved in order: disposable, view, then UserApi. If a provider throws,
    // creation stops before the module is called.
    return providePresenter(module, compositeDisposableProvider.get(), viewProvider.get(), userApiProvider.get());
  }

  public static EditInviteCodeActivityModule_ProvidePresenterFactory create(
      EditInviteCodeActivityModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<EditInviteCodeActivityConstants.MvpView> viewProvider,
      Provider<UserApi> userApiProvider) {
    return new EditInviteCodeActivityModule_ProvidePresenterFactory(module, compositeDisposableProvider, viewProvider, userApiProvider);
  }

  public static EditInviteCodeActivityConstants.MvpPresenter providePresenter(
      EditInviteCodeActivityModule module, CompositeDisposable compositeDisposable,
      EditInviteCodeActivityConstants.MvpView view, UserApi userApi) {
    // If the module returns a null presenter, this throws with the message below.
    return Preconditions.checkNotNull(
        module.providePresenter(compositeDisposable, view, userApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
