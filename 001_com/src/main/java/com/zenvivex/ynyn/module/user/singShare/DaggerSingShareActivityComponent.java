/*
 * Dagger component that wires the sign-share screen. It builds providers for the
 * CompositeDisposable, the view and the presenter from SingShareActivityModule, and takes
 * HttpServiceManager from AppComponent. The three module-backed providers are wrapped in
 * DoubleCheck, so each value is created once per component and reused on every get. The Builder
 * must receive both the module and the AppComponent before build. inject then stores the presenter
 * into the activity through AbstractMvpActivity_MembersInjector.
 */
package com.zenvivex.ynyn.module.user.singShare;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.module.user.singShare.SingShareActivityConstants.MvpPresenter;
import com.zenvivex.ynyn.module.user.singShare.SingShareActivityConstants.MvpView;
import com.zenvivex.ynyn.root.AbstractMvpActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerSingShareActivityComponent implements SingShareActivityComponent {
  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  private Provider<MvpView> provideActivityProvider;

  private Provider<HttpServiceManager> httpServiceManagerProvider;

  private Provider<MvpPresenter> providePresenterProvider;

  /**
   * Private, so instances come only from Builder.build after its checks.
   */
  private DaggerSingShareActivityComponent(
      SingShareActivityModule singShareActivityModuleParam, AppComponent appComponent) {

    initialize(singShareActivityModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final SingShareActivityModule singShareActivityModuleParam,
      final AppComponent appComponent) {
    // Providers are built in dependency order. The presenter factory is last because it takes the
    // three providers created above; creating it earlier would pass it null providers.
    this.provideCompositeDisposableProvider = DoubleCheck.provider(SingShareActivityModule_ProvideCompositeDisposableFactory.create(singShareActivityModuleParam));
    this.provideActivityProvider = DoubleCheck.provider(SingShareActivityModule_ProvideActivityFactory.create(singShareActivityModuleParam));
    // Not wrapped in DoubleCheck, so each get asks AppComponent again.
    this.httpServiceManagerProvider = new HttpServiceManagerProvider(appComponent);
    this.providePresenterProvider = DoubleCheck.provider(SingShareActivityModule_ProvidePresenterFactory.create(singShareActivityModuleParam, provideCompositeDisposableProvider, provideActivityProvider, httpServiceManagerProvider));
  }

  @Override
  public void inject(SingShareActivity singShareActivity) {
    injectSingShareActivity(singShareActivity);
  }

  private SingShareActivity injectSingShareActivity(SingShareActivity instance) {
    // The presenter comes from the scoped provider, so repeated inject calls on one component hand
    // out the same presenter.
    AbstractMvpActivity_MembersInjector.injectMPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SingShareActivityModule singShareActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public SingShareActivityComponent build() {
      // A missing module or AppComponent throws IllegalStateException here rather than failing
      // later during injection.
      Preconditions.checkBuilderRequirement(singShareActivityModule, SingShareActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSingShareActivityComponent(singShareActivityModule, appComponent);
    }

    public Builder singShareActivityModule(SingShareActivityModule singShareActivityModule) {
      // A null argument is rejected at once with NullPointerException, not deferred to build.
      this.singShareActivityModule = Preconditions.checkNotNull(singShareActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class HttpServiceManagerProvider implements Provider<HttpServiceManager> {
    private final AppComponent appComponent;

    HttpServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HttpServiceManager get() {
      // A null from AppComponent becomes a NullPointerException when the presenter is first
      // created.
      return Preconditions.checkNotNull(appComponent.httpServiceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
