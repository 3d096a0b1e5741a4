/*
 * Wires the plus-privilege screen. The Builder collects a module and the app-wide component, and
 * build checks both and creates this component. initialize then chains the providers, so the
 * presenter factory draws its disposable container, view and HTTP service manager from the others.
 * inject sets the activity's presenter through AbstractMvpActivity_MembersInjector. The container,
 * view and presenter providers are wrapped in DoubleCheck, so each is created once per component.
 * The HTTP service manager is fetched from the app component on every request.
 */
package com.zenvivex.ynyn.module.user.plus.plusprivilege;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.root.AbstractMvpActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerPlusPrivilegeActivityComponent implements PlusPrivilegeActivityComponent {
  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  private Provider<PlusPrivilegeActivityConstants.MvpView> provideActivityProvider;

  private Provider<HttpServiceManager> httpServiceManagerProvider;

  private Provider<PlusPrivilegeActivityConstants.MvpPresenter> providePresenterProvider;

  /**
   * Private, so instances come only from Builder.build, after both inputs have been checked.
   */
  private DaggerPlusPrivilegeActivityComponent(PlusPrivilegeActivityModule plusPrivilegeActivityModuleParam,
      AppComponent appComponentParam) {
    initialize(plusPrivilegeActivityModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final PlusPrivilegeActivityModule plusPrivilegeActivityModuleParam,
      final AppComponent appComponentParam) {
    this.provideCompositeDisposableProvider = DoubleCheck.provider(PlusPrivilegeActivityModule_ProvideCompositeDisposableFactory.create(plusPrivilegeActivityModuleParam));

    this.provideActivityProvider = DoubleCheck.provider(PlusPrivilegeActivityModule_ProvideActivityFactory.create(plusPrivilegeActivityModuleParam));

    this.httpServiceManagerProvider = new AppComponentHttpServiceManagerProvider(appComponentParam);

    // The presenter factory captures the three providers assigned above, so this line must stay
    // last; if a field were still null here, the factory's get() would fail.
    this.providePresenterProvider = DoubleCheck.provider(PlusPrivilegeActivityModule_ProvidePresenterFactory.create(plusPrivilegeActivityModuleParam, provideCompositeDisposableProvider, provideActivityProvider, httpServiceManagerProvider));
  }

  @Override
  public void inject(PlusPrivilegeActivity plusPrivilegeActivity) {
    injectPlusPrivilegeActivity(plusPrivilegeActivity);
  }

  private PlusPrivilegeActivity injectPlusPrivilegeActivity(PlusPrivilegeActivity instance) {
    // The first inject call creates the presenter, and that in turn asks the module for its view;
    // later inject calls on the same component receive that same presenter.
    AbstractMvpActivity_MembersInjector.injectMPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PlusPrivilegeActivityModule plusPrivilegeActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder plusPrivilegeActivityModule(PlusPrivilegeActivityModule plusPrivilegeActivityModule) {
      // checkNotNull rejects a null argument here with a NullPointerException, instead of letting
      // it surface at build time.
      this.plusPrivilegeActivityModule = Preconditions.checkNotNull(plusPrivilegeActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public PlusPrivilegeActivityComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing class if either
      // setter was never called.
      Preconditions.checkBuilderRequirement(plusPrivilegeActivityModule, PlusPrivilegeActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPlusPrivilegeActivityComponent(plusPrivilegeActivityModule, appComponent);
    }
  }

  /**
   * Adapts the app component's httpServiceManager() accessor to a Provider with no caching, and
   * treats a null result as an error.
   */
  private static class AppComponentHttpServiceManagerProvider implements Provider<HttpServiceManager> {
    private final AppComponent appComponent;

    AppComponentHttpServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HttpServiceManager get() {
      return Preconditions.checkNotNull(appComponent.httpServiceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
