/*
 * Builds the screen's presenter from the module and three dependency providers. The providers are
 * stored unresolved and only read when get is called. At that moment the disposable container, the
 * view and UserApi are pulled in that order and passed to the module's providePresenter, and the
 * static helper then rejects a null presenter. The component wraps this factory in DoubleCheck, so
 * get runs once per component.
 */
package com.zenvivex.ynyn.module.user.edit.person;

import com.zenvivex.ynyn.http.api.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class EditPersonInfoActivityModule_ProvidePresenterFactory implements Factory<EditPersonInfoActivityConstants.MvpPresenter> {
  private final EditPersonInfoActivityModule module;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<EditPersonInfoActivityConstants.MvpView> viewProvider;

  private final Provider<UserApi> userApiProvider;

  public EditPersonInfoActivityModule_ProvidePresenterFactory(
      EditPersonInfoActivityModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<EditPersonInfoActivityConstants.MvpView> viewProvider,
      Provider<UserApi> userApiProvider) {
    this.module = module;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewProvider = viewProvider;
    this.userApiProvider = userApiProvider;
  }

  @Override
  public EditPersonInfoActivityConstants.MvpPresenter get() {
    // Each call asks all three providers again. Without caching upstream, every presenter would
    // get its own fresh CompositeDisposable.
    return providePresenter(module, compositeDisposableProvider.get(), viewProvider.get(), userApiProvider.get());
  }

  public static EditPersonInfoActivityModule_ProvidePresenterFactory create(
      EditPersonInfoActivityModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<EditPersonInfoActivityConstants.MvpView> viewProvider,
      Provider<UserApi> userApiProvider) {
    return new EditPersonInfoActivityModule_ProvidePresenterFactory(module, compositeDisposableProvider, viewProvider, userApiProvider);
  }

  public static EditPersonInfoActivityConstants.MvpPresenter providePresenter(
      EditPersonInfoActivityModule instance, CompositeDisposable mCompositeDisposable,
      EditPersonInfoActivityConstants.MvpView view, UserApi api) {
    return Preconditions.checkNotNull(instance.providePresenter(mCompositeDisposable, view, api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
