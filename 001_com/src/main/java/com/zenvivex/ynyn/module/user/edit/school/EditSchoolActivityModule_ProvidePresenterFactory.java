/*
 * Adapts EditSchoolActivityModule.providePresenter to the Provider interface, holding the module
 * plus providers for the presenter's three constructor inputs. Inputs are resolved only when get()
 * runs, not when the factory is created, so the providers can be handed in before any of their
 * values exist.
 */
package com.zenvivex.ynyn.module.user.edit.school;

import com.zenvivex.ynyn.http.api.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class EditSchoolActivityModule_ProvidePresenterFactory implements Factory<EditSchoolActivityConstants.MvpPresenter> {
  private final EditSchoolActivityModule module;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<EditSchoolActivityConstants.MvpView> viewProvider;

  private final Provider<UserApi> userApiProvider;

  public EditSchoolActivityModule_ProvidePresenterFactory(EditSchoolActivityModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<EditSchoolActivityConstants.MvpView> viewProvider,
      Provider<UserApi> userApiProvider) {
    this.module = module;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewProvider = viewProvider;
    this.userApiProvider = userApiProvider;
  }

  @Override
  public EditSchoolActivityConstants.MvpPresenter get() {
    // Resolves each dependency on every call. With the component's DoubleCheck providers this
    // means the same disposable container and view each time, while UserApi is asked of the
    // AppComponent again.
    return providePresenter(module, compositeDisposableProvider.get(), viewProvider.get(), userApiProvider.get());
  }

  public static EditSchoolActivityModule_ProvidePresenterFactory create(EditSchoolActivityModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<EditSchoolActivityConstants.MvpView> viewProvider,
      Provider<UserApi> userApiProvider) {
    return new EditSchoolActivityModule_ProvidePresenterFactory(module, compositeDisposableProvider, viewProvider, userApiProvider);
  }

  /**
   * Usable without a factory instance when the arguments are already at hand; a null presenter
   * from the module fails with a NullPointerException.
   */
  public static EditSchoolActivityConstants.MvpPresenter providePresenter(
      EditSchoolActivityModule instance, CompositeDisposable compositeDisposable,
      EditSchoolActivityConstants.MvpView view, UserApi userApi) {
    return Preconditions.checkNotNull(instance.providePresenter(compositeDisposable, view, userApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
