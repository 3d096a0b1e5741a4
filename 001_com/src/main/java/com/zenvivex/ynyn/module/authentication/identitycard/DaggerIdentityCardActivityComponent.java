/*
 * Builds the object graph for the identity card screen and injects its presenter. A Builder
 * collects the screen's module and the app-wide component. initialize then wires four providers,
 * and inject passes the single presenter to the activity through the base class's members
 * injector. The HTTP service manager is not created here; each request for it is forwarded to the
 * app component.
 */
package com.zenvivex.ynyn.module.authentication.identitycard;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.root.AbstractMvpActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerIdentityCardActivityComponent implements IdentityCardActivityComponent {
  private Provider<HttpServiceManager> httpServiceManagerProvider;

  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  private Provider<IdentityCardActivityConstants.MvpView> provideActivityProvider;

  private Provider<IdentityCardActivityConstants.MvpPresenter> providePresenterProvider;

  private DaggerIdentityCardActivityComponent(
      IdentityCardActivityModule identityCardActivityModuleParam,
      AppComponent appComponentParam) {
    initialize(identityCardActivityModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final IdentityCardActivityModule identityCardActivityModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck wraps the module factories so each of these three providers creates its object
    // on the first get() and returns that same instance afterwards, which matches the activity
    // scope. The presenter therefore always receives the one CompositeDisposable and the one view.
    this.provideCompositeDisposableProvider =
        DoubleCheck.provider(
            IdentityCardActivityModule_ProvideCompositeDisposableFactory.create(
                identityCardActivityModuleParam));
    this.provideActivityProvider =
        DoubleCheck.provider(
            IdentityCardActivityModule_ProvideActivityFactory.create(
                identityCardActivityModuleParam));
    // Not wrapped in DoubleCheck, so every get() asks the app component again and any caching is
    // left to it.
    this.httpServiceManagerProvider =
        new AppComponentHttpServiceManager(appComponentParam);
    // Must be assigned after the three providers it takes, because the factory keeps the
    // references it is given; the fields would still be null if this came first.
    this.providePresenterProvider =
        DoubleCheck.provider(
            IdentityCardActivityModule_ProvidePresenterFactory.create(
                identityCardActivityModuleParam,
                provideCompositeDisposableProvider,
                provideActivityProvider,
                httpServiceManagerProvider));
  }

  @Override
  public void inject(IdentityCardActivity activity) {
    injectIdentityCardActivity(activity);
  }

  /**
   * Repeated inject calls on one component hand out the same presenter, because its provider is
   * double-checked.
   */
  private IdentityCardActivity injectIdentityCardActivity(IdentityCardActivity instance) {
    AbstractMvpActivity_MembersInjector.injectMPresenter(
        instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private IdentityCardActivityModule identityCardActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder identityCardActivityModule(
        IdentityCardActivityModule identityCardActivityModule) {
      // A null module is rejected here with a NullPointerException instead of failing later at
      // build time.
      this.identityCardActivityModule = Preconditions.checkNotNull(identityCardActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * build throws IllegalStateException if either setter was never called, so both the module and
     * the app component are required.
     */
    public IdentityCardActivityComponent build() {
      Preconditions.checkBuilderRequirement(
          identityCardActivityModule, IdentityCardActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerIdentityCardActivityComponent(identityCardActivityModule, appComponent);
    }
  }

  /**
   * Adapts the app component's httpServiceManager() method to the Provider interface the presenter
   * factory expects.
   */
  private static class AppComponentHttpServiceManager
      implements Provider<HttpServiceManager> {
    private final AppComponent appComponent;

    AppComponentHttpServiceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HttpServiceManager get() {
      // A null from the app component becomes a NullPointerException with this message instead of
      // reaching the presenter.
      return Preconditions.checkNotNull(
          appComponent.httpServiceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
