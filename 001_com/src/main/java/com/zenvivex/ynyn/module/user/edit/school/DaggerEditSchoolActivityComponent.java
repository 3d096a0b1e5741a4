/*
 * Builds the object graph for the school-editing screen and injects its presenter. The builder
 * collects an EditSchoolActivityModule and an AppComponent, and build() passes both to
 * initialize(), which wires one provider per dependency. inject() then pulls the presenter from
 * those providers and stores it in the activity's mPresenter. The disposable container, view and
 * presenter providers are wrapped in DoubleCheck, so each hands out a single instance for the life
 * of this component, while UserApi is fetched from the AppComponent on every request.
 */
package com.zenvivex.ynyn.module.user.edit.school;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.http.api.UserApi;
import com.zenvivex.ynyn.root.AbstractMvpActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerEditSchoolActivityComponent implements EditSchoolActivityComponent {
  private Provider<UserApi> userApiProvider;

  private Provider<EditSchoolActivityConstants.MvpPresenter> providePresenterProvider;

  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  private Provider<EditSchoolActivityConstants.MvpView> provideActivityProvider;

  private DaggerEditSchoolActivityComponent(
      EditSchoolActivityModule editSchoolActivityModuleParam,
      AppComponent appComponentParam) {

    initialize(editSchoolActivityModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final EditSchoolActivityModule editSchoolActivityModuleParam,
      final AppComponent appComponentParam) {
    // The disposable and view providers are assigned first because the presenter factory below
    // captures these provider fields by value; creating it earlier would capture nulls.
    this.provideCompositeDisposableProvider =
        DoubleCheck.provider(
            EditSchoolActivityModule_ProvideCompositeDisposableFactory.create(
                editSchoolActivityModuleParam));
    this.provideActivityProvider =
        DoubleCheck.provider(
            EditSchoolActivityModule_ProvideActivityFactory.create(
                editSchoolActivityModuleParam));
    // Not wrapped in DoubleCheck, so each get() goes back to appComponent.userApi(); because the
    // presenter provider is memoized, the presenter factory reads it only when the presenter is
    // first built.
    this.userApiProvider = new UserApiProvider(appComponentParam);
    this.providePresenterProvider =
        DoubleCheck.provider(
            EditSchoolActivityModule_ProvidePresenterFactory.create(
                editSchoolActivityModuleParam,
                provideCompositeDisposableProvider,
                provideActivityProvider,
                userApiProvider));
  }

  @Override
  public void inject(EditSchoolActivity activity) {
    injectEditSchoolActivity(activity);
  }

  /**
   * The first call builds the presenter; later injections on the same component reuse that
   * instance.
   */
  private EditSchoolActivity injectEditSchoolActivity(EditSchoolActivity instance) {
    AbstractMvpActivity_MembersInjector.injectMPresenter(
        instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private EditSchoolActivityModule editSchoolActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder editSchoolActivityModule(EditSchoolActivityModule editSchoolActivityModule) {
      this.editSchoolActivityModule = Preconditions.checkNotNull(editSchoolActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Fails with an exception if either setter was never called; the setters themselves reject
     * null.
     */
    public EditSchoolActivityComponent build() {
      Preconditions.checkBuilderRequirement(editSchoolActivityModule, EditSchoolActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEditSchoolActivityComponent(editSchoolActivityModule, appComponent);
    }
  }

  private static class UserApiProvider implements Provider<UserApi> {
    private final AppComponent appComponent;

    UserApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserApi get() {
      return Preconditions.checkNotNull(
          appComponent.userApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
