/*
 * Builds EditInviteCodeActivity's presenter and injects it. The Builder collects the module and
 * the AppComponent, and build checks that both are set. initialize then wires the providers: the
 * disposable, view and presenter providers are wrapped in DoubleCheck, so each object is created
 * once per component. UserApi is requested from AppComponent on every get. inject hands that
 * single presenter to the activity's mPresenter field.
 */
package com.zenvivex.ynyn.module.user.edit.invite;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.http.api.UserApi;
import com.zenvivex.ynyn.root.AbstractMvpActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerEditInviteCodeActivityComponent implements EditInviteCodeActivityComponent {
  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  private Provider<EditInviteCodeActivityConstants.MvpView> provideActivityProvider;

  private Provider<UserApi> userApiProvider;

  private Provider<EditInviteCodeActivityConstants.MvpPresenter> providePresenterProvider;

  private DaggerEditInviteCodeActivityComponent(EditInviteCodeActivityModule editInviteCodeActivityModuleParam, AppComponent appComponentParam) {

    initialize(editInviteCodeActivityModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final EditInviteCodeActivityModule editInviteCodeActivityModuleParam, final AppComponent appComponentParam) {
    // DoubleCheck keeps the first result, so every user of this provider shares one
    // CompositeDisposable.
    this.provideCompositeDisposableProvider = DoubleCheck.provider(EditInviteCodeActivityModule_ProvideCompositeDisposableFactory.create(editInviteCodeActivityModuleParam));
    this.provideActivityProvider = DoubleCheck.provider(EditInviteCodeActivityModule_ProvideActivityFactory.create(editInviteCodeActivityModuleParam));
    this.userApiProvider = new UserApiProvider(appComponentParam);
    // Wired last because it takes the three providers above. Its first get creates the disposable,
    // view and UserApi it needs.
    this.providePresenterProvider = DoubleCheck.provider(EditInviteCodeActivityModule_ProvidePresenterFactory.create(editInviteCodeActivityModuleParam, provideCompositeDisposableProvider, provideActivityProvider, userApiProvider));
  }

  @Override
  public void inject(EditInviteCodeActivity editInviteCodeActivity) {
    injectEditInviteCodeActivity(editInviteCodeActivity);
  }

  private EditInviteCodeActivity injectEditInviteCodeActivity(EditInviteCodeActivity instance) {
    // Injecting again through the same component hands over the same presenter instance.
    AbstractMvpActivity_MembersInjector.injectMPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private EditInviteCodeActivityModule editInviteCodeActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder editInviteCodeActivityModule(EditInviteCodeActivityModule editInviteCodeActivityModule) {
      // A null argument fails here at once with a NullPointerException.
      this.editInviteCodeActivityModule = Preconditions.checkNotNull(editInviteCodeActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public EditInviteCodeActivityComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was never called.
      Preconditions.checkBuilderRequirement(editInviteCodeActivityModule, EditInviteCodeActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEditInviteCodeActivityComponent(editInviteCodeActivityModule, appComponent);
    }
  }

  private static class UserApiProvider implements Provider<UserApi> {
    private final AppComponent appComponent;

    UserApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public UserApi get() {
      // If AppComponent.userApi() returns null, this throws with the message below instead of
      // passing null to the presenter.
      return Preconditions.checkNotNull(appComponent.userApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
