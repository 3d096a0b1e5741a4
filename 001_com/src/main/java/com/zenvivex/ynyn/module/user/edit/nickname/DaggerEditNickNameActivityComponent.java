/*
 * Dagger component that wires the nickname screen and injects the presenter into an
 * EditNickNameActivity. It builds providers from EditNickNameActivityModule and takes UserApi from
 * AppComponent. Builder collects both required inputs, initialize links the providers once, and
 * inject reads the presenter provider. The module providers are wrapped in DoubleCheck, so one
 * component hands out a single view, CompositeDisposable and presenter.
 */
package com.zenvivex.ynyn.module.user.edit.nickname;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.http.api.UserApi;
import com.zenvivex.ynyn.root.AbstractMvpActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerEditNickNameActivityComponent implements EditNickNameActivityComponent {
  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  private Provider<EditNickNameActivityConstants.MvpView> provideActivityProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() asks AppComponent again; whether the same UserApi
   * comes back depends on AppComponent.
   */
  private UserApiProvider userApiProvider;

  private Provider<EditNickNameActivityConstants.MvpPresenter> providePresenterProvider;

  private DaggerEditNickNameActivityComponent(
      EditNickNameActivityModule editNickNameActivityModuleParam,
      AppComponent appComponentParam) {

    initialize(editNickNameActivityModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final EditNickNameActivityModule editNickNameActivityModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck caches the first value, so the presenter and any later request share one
    // CompositeDisposable per component.
    this.provideCompositeDisposableProvider =
        DoubleCheck.provider(
            EditNickNameActivityModule_ProvideCompositeDisposableFactory.create(
                editNickNameActivityModuleParam));
    this.provideActivityProvider =
        DoubleCheck.provider(
            EditNickNameActivityModule_ProvideActivityFactory.create(
                editNickNameActivityModuleParam));
    this.userApiProvider = new UserApiProvider(appComponentParam);
    // Assigned last because its factory takes the three providers above; if those were not set
    // first, it would capture nulls.
    this.providePresenterProvider =
        DoubleCheck.provider(
            EditNickNameActivityModule_ProvidePresenterFactory.create(
                editNickNameActivityModuleParam,
                provideCompositeDisposableProvider,
                provideActivityProvider,
                userApiProvider));
  }

  @Override
  public void inject(EditNickNameActivity editNickNameActivity) {
    injectEditNickNameActivity(editNickNameActivity);
  }

  private EditNickNameActivity injectEditNickNameActivity(
      EditNickNameActivity instance) {
    // Sets mPresenter through the base activity's injector; a second inject on the same component
    // gets the same cached presenter.
    AbstractMvpActivity_MembersInjector.injectMPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  private static class UserApiProvider implements Provider<UserApi> {
    private final AppComponent appComponent;

    UserApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserApi get() {
      // Turns a null from AppComponent into a NullPointerException with this message, instead of
      // passing null into the presenter.
      return Preconditions.checkNotNull(
          appComponent.userApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private EditNickNameActivityModule editNickNameActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder editNickNameActivityModule(
        EditNickNameActivityModule editNickNameActivityModule) {
      // A null argument fails here with NullPointerException, so the mistake shows up at the
      // setter rather than later.
      this.editNickNameActivityModule = Preconditions.checkNotNull(editNickNameActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public EditNickNameActivityComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was never called,
      // e.g. when appComponent is left out.
      Preconditions.checkBuilderRequirement(
          editNickNameActivityModule, EditNickNameActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEditNickNameActivityComponent(editNickNameActivityModule, appComponent);
    }
  }
}
