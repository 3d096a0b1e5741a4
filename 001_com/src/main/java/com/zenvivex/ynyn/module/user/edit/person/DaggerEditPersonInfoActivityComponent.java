/*
 * Builds the object graph for the person-info edit screen. A Builder collects the screen's module
 * and the app-wide component. initialize wires the providers in dependency order, and inject puts
 * the presenter into the activity. The presenter, its CompositeDisposable and the view are each
 * wrapped in DoubleCheck, so one component hands out a single instance of each however often they
 * are requested. UserApi is fetched from the app component on every request.
 */
package com.zenvivex.ynyn.module.user.edit.person;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.http.api.UserApi;
import com.zenvivex.ynyn.root.AbstractMvpActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerEditPersonInfoActivityComponent implements EditPersonInfoActivityComponent {
  private Provider<EditPersonInfoActivityConstants.MvpView> provideActivityProvider;

  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  private Provider<EditPersonInfoActivityConstants.MvpPresenter> providePresenterProvider;

  private Provider<UserApi> userApiProvider;

  private DaggerEditPersonInfoActivityComponent(
      EditPersonInfoActivityModule editPersonInfoActivityModuleParam, AppComponent appComponentParam) {

    initialize(editPersonInfoActivityModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final EditPersonInfoActivityModule editPersonInfoActivityModuleParam, final AppComponent appComponentParam) {
    // The disposable and view providers must exist before the presenter provider is created,
    // because the presenter factory captures them; reordering would hand it null providers.
    this.provideCompositeDisposableProvider = DoubleCheck.provider(EditPersonInfoActivityModule_ProvideCompositeDisposableFactory.create(editPersonInfoActivityModuleParam));
    this.provideActivityProvider = DoubleCheck.provider(EditPersonInfoActivityModule_ProvideActivityFactory.create(editPersonInfoActivityModuleParam));
    // Not cached here: each get delegates to appComponent.userApi(), and a null result throws
    // NullPointerException with the message shown.
    this.userApiProvider = new AppComponentUserApiProvider(appComponentParam);
    this.providePresenterProvider = DoubleCheck.provider(EditPersonInfoActivityModule_ProvidePresenterFactory.create(editPersonInfoActivityModuleParam, provideCompositeDisposableProvider, provideActivityProvider, userApiProvider));
  }

  @Override
  public void inject(EditPersonInfoActivity activity) {
    injectEditPersonInfoActivity(activity);
  }

  /**
   * Only the mPresenter field is injected. Because its provider is DoubleCheck-wrapped, injecting
   * twice through one component reuses the same presenter.
   */
  private EditPersonInfoActivity injectEditPersonInfoActivity(EditPersonInfoActivity instance) {
    AbstractMvpActivity_MembersInjector.injectMPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  private static class AppComponentUserApiProvider implements Provider<UserApi> {
    private final AppComponent appComponent;

    AppComponentUserApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserApi get() {
      return Preconditions.checkNotNull(appComponent.userApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private EditPersonInfoActivityModule editPersonInfoActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder editPersonInfoActivityModule(EditPersonInfoActivityModule editPersonInfoActivityModule) {
      this.editPersonInfoActivityModule = Preconditions.checkNotNull(editPersonInfoActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public EditPersonInfoActivityComponent build() {
      // Both parts are required: a missing one makes build throw IllegalStateException, and the
      // setters already reject null.
      Preconditions.checkBuilderRequirement(editPersonInfoActivityModule, EditPersonInfoActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEditPersonInfoActivityComponent(editPersonInfoActivityModule, appComponent);
    }
  }
}
