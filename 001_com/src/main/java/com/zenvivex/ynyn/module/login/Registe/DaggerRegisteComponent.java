/*
 * Wires the registration screen's dependencies. It builds its providers once from a RegisteModule
 * and the app-wide AppComponent, and on inject puts the presenter into the activity's mPresenter.
 * The disposable bag, the view and the presenter are wrapped in DoubleCheck, so each component
 * instance hands out one shared object of each. The HttpServiceManager is fetched from
 * AppComponent on every request.
 */
package com.zenvivex.ynyn.module.login.Registe;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.root.AbstractMvpActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerRegisteComponent implements RegisteComponent {
  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  private Provider<RegisteConstants.RegisteView> provideActivityProvider;

  private Provider<HttpServiceManager> httpServiceManagerProvider;

  private Provider<RegisteConstants.RegistePresenter> providePresenterProvider;

  private DaggerRegisteComponent(RegisteModule registeModule, AppComponent appComponent) {
    initialize(registeModule, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final RegisteModule registeModule, final AppComponent appComponent) {

    // Order matters: the presenter factory below takes these providers, so they must exist before
    // it is built.
    this.provideCompositeDisposableProvider =
        DoubleCheck.provider(
            RegisteModule_ProvideCompositeDisposableFactory.create(registeModule));

    this.provideActivityProvider =
        DoubleCheck.provider(RegisteModule_ProvideActivityFactory.create(registeModule));

    this.httpServiceManagerProvider =
        new com_zenvivex_ynyn_di_component_AppComponent_httpServiceManager(appComponent);

    // Wrapped in DoubleCheck, so repeated get calls return the same presenter, built from the same
    // disposable bag and view.
    this.providePresenterProvider =
        DoubleCheck.provider(
            RegisteModule_ProvidePresenterFactory.create(
                registeModule,
                provideCompositeDisposableProvider,
                provideActivityProvider,
                httpServiceManagerProvider));
  }

  @Override
  public void inject(RegisteActivity registeActivity) {
    injectRegisteActivity(registeActivity);
  }

  private RegisteActivity injectRegisteActivity(RegisteActivity instance) {
    // Injects through the AbstractMvpActivity injector, so the presenter lands in the base class
    // field mPresenter.
    AbstractMvpActivity_MembersInjector.injectMPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private RegisteModule registeModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder registeModule(RegisteModule registeModule) {
      this.registeModule = Preconditions.checkNotNull(registeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was never called; the setters themselves
     * reject null with a NullPointerException.
     */
    public RegisteComponent build() {
      Preconditions.checkBuilderRequirement(registeModule, RegisteModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRegisteComponent(registeModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent.httpServiceManager to a Provider, calling it anew on each get rather than
   * caching the result.
   */
  private static class com_zenvivex_ynyn_di_component_AppComponent_httpServiceManager
      implements Provider<HttpServiceManager> {
    private final AppComponent appComponent;

    com_zenvivex_ynyn_di_component_AppComponent_httpServiceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HttpServiceManager get() {
      // A null from AppComponent fails here with this message, instead of surfacing later inside
      // the presenter.
      return Preconditions.checkNotNull(
          appComponent.httpServiceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
