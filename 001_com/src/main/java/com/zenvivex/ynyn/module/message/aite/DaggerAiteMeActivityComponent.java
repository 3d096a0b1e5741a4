/*
 * Wires AiteMeActivity's presenter. Builder collects the module and the AppComponent, and build
 * checks that both were given. initialize then creates providers in dependency order: scoped
 * disposable and view providers, an adapter that reads HttpServiceManager from AppComponent, and
 * last the scoped presenter provider built on those three. inject sets the activity's presenter
 * field from that provider, so repeated injections through one component get the same presenter.
 */
package com.zenvivex.ynyn.module.message.aite;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.root.AbstractMvpActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerAiteMeActivityComponent implements AiteMeActivityComponent {
  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  private Provider<AiteMeActivityConstants.MvpView> provideActivityProvider;

  private Provider<HttpServiceManager> httpServiceManagerProvider;

  private Provider<AiteMeActivityConstants.MvpPresenter> providePresenterProvider;

  /**
   * Private, so the only way in is Builder.build, which has already checked both arguments.
   */
  private DaggerAiteMeActivityComponent(AiteMeActivityModule aiteMeActivityModuleParam,
      AppComponent appComponentParam) {

    initialize(aiteMeActivityModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AiteMeActivityModule aiteMeActivityModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck caches the first result, so one component hands out a single CompositeDisposable
    // however often it is asked.
    this.provideCompositeDisposableProvider = DoubleCheck.provider(AiteMeActivityModule_ProvideCompositeDisposableFactory.create(aiteMeActivityModuleParam));
    this.provideActivityProvider = DoubleCheck.provider(AiteMeActivityModule_ProvideActivityFactory.create(aiteMeActivityModuleParam));
    // This is not wrapped in DoubleCheck: each get calls AppComponent again, and any caching is
    // left to AppComponent.
    this.httpServiceManagerProvider = new com_zenvivex_ynyn_di_component_AppComponent_httpServiceManager(appComponentParam);
    // This must come after the three providers it receives, because if it were created earlier it
    // would capture null fields.
    this.providePresenterProvider = DoubleCheck.provider(AiteMeActivityModule_ProvidePresenterFactory.create(aiteMeActivityModuleParam, provideCompositeDisposableProvider, provideActivityProvider, httpServiceManagerProvider));
  }

  @Override
  public void inject(AiteMeActivity aiteMeActivity) {
    injectAiteMeActivity(aiteMeActivity);
  }

  private AiteMeActivity injectAiteMeActivity(AiteMeActivity instance) {
    // The first get builds the presenter, and later gets on this component return that same
    // instance.
    AbstractMvpActivity_MembersInjector.injectMPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AiteMeActivityModule aiteMeActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder aiteMeActivityModule(AiteMeActivityModule aiteMeActivityModule) {
      // Null is rejected at once with a NullPointerException.
      this.aiteMeActivityModule = Preconditions.checkNotNull(aiteMeActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * A missing module or app component fails here with an IllegalStateException naming the class,
     * instead of later during injection.
     */
    public AiteMeActivityComponent build() {
      Preconditions.checkBuilderRequirement(aiteMeActivityModule, AiteMeActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAiteMeActivityComponent(aiteMeActivityModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent's httpServiceManager method to a Provider, so the presenter factory can
   * take it like its other dependencies.
   */
  private static class com_zenvivex_ynyn_di_component_AppComponent_httpServiceManager implements Provider<HttpServiceManager> {
    private final AppComponent appComponent;

    com_zenvivex_ynyn_di_component_AppComponent_httpServiceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HttpServiceManager get() {
      // A null from AppComponent becomes an exception with this message.
      return Preconditions.checkNotNull(appComponent.httpServiceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
