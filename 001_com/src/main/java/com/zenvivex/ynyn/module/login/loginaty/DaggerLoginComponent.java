/*
 * Dagger component for the login screen. initialize wires four providers: a CompositeDisposable,
 * the login view, an HttpServiceManager taken from AppComponent, and the presenter built from
 * those three. inject then places that presenter into a LoginActivity. The Builder must be given
 * both a LoginModule and an AppComponent before build(). The disposable, view and presenter
 * providers are wrapped in DoubleCheck, so each component instance creates each of them at most
 * once.
 */
package com.zenvivex.ynyn.module.login.loginaty;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.root.AbstractMvpActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerLoginComponent implements LoginComponent {
  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  private Provider<LoginConstants.LoginView> provideActivityProvider;

  private Provider<HttpServiceManager> httpServiceManagerProvider;

  private Provider<LoginConstants.LoginPresenter> providePresenterProvider;

  private DaggerLoginComponent(LoginModule loginModuleParam, AppComponent appComponentParam) {

    initialize(loginModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final LoginModule loginModuleParam, final AppComponent appComponentParam) {
    this.provideCompositeDisposableProvider = DoubleCheck.provider(LoginModule_ProvideCompositeDisposableFactory.create(loginModuleParam));
    this.provideActivityProvider = DoubleCheck.provider(LoginModule_ProvideActivityFactory.create(loginModuleParam));
    // This provider is not cached: each get() asks AppComponent again.
    this.httpServiceManagerProvider = new AppComponentHttpServiceManagerProvider(appComponentParam);
    // Created last because its factory needs the three providers above. Since it is wrapped in
    // DoubleCheck, every inject call on this component receives the same presenter.
    this.providePresenterProvider = DoubleCheck.provider(LoginModule_ProvidePresenterFactory.create(loginModuleParam, provideCompositeDisposableProvider, provideActivityProvider, httpServiceManagerProvider));
  }

  @Override
  public void inject(LoginActivity mainActivity) {
    injectLoginActivity(mainActivity);
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // The presenter is stored through AbstractMvpActivity's members injector rather than a field
    // on LoginActivity itself.
    AbstractMvpActivity_MembersInjector.injectMPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  private static class AppComponentHttpServiceManagerProvider implements Provider<HttpServiceManager> {
    private final AppComponent appComponent;

    AppComponentHttpServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HttpServiceManager get() {
      // If AppComponent returns a null HttpServiceManager, it fails here with a
      // NullPointerException.
      return Preconditions.checkNotNull(appComponent.httpServiceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public LoginComponent build() {
      // checkBuilderRequirement throws an IllegalStateException naming the missing class if either
      // setter was skipped; the setters themselves reject null.
      Preconditions.checkBuilderRequirement(loginModule, LoginModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLoginComponent(loginModule, appComponent);
    }
  }
}
