/*
 * Wires the card screen's dependencies. The Builder collects a MyCardActivityModule and an
 * AppComponent, and initialize turns them into providers. inject then places the presenter into
 * the activity. The CompositeDisposable, view and presenter providers are wrapped in DoubleCheck,
 * so each value is created at most once per component and then reused. The presenter provider
 * depends on the other three, which is why it is assigned last.
 */
package com.zenvivex.ynyn.module.user.mycard;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.root.AbstractMvpActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerMyCardActivityComponent implements MyCardActivityComponent {
  /**
   * Providers are assigned once by initialize during construction and only read afterwards by
   * injectMyCardActivity.
   */
  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  private Provider<MyCardActivityConstants.MvpView> provideActivityProvider;

  private Provider<HttpServiceManager> httpServiceManagerProvider;

  private Provider<MyCardActivityConstants.MvpPresenter> providePresenterProvider;

  /**
   * Reached only through Builder.build(), which has already checked that both arguments are
   * present.
   */
  private DaggerMyCardActivityComponent(MyCardActivityModule myCardActivityModuleParam,
      AppComponent appComponentParam) {
    initialize(myCardActivityModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MyCardActivityModule myCardActivityModuleParam,
      final AppComponent appComponentParam) {
    this.provideCompositeDisposableProvider = DoubleCheck.provider(MyCardActivityModule_ProvideCompositeDisposableFactory.create(myCardActivityModuleParam));
    this.provideActivityProvider = DoubleCheck.provider(MyCardActivityModule_ProvideActivityFactory.create(myCardActivityModuleParam));
    // Not wrapped in DoubleCheck, so each get() asks AppComponent again. Because the presenter
    // provider caches its result, this lookup happens only once per component.
    this.httpServiceManagerProvider = new com_zenvivex_ynyn_di_component_AppComponent_httpServiceManager(appComponentParam);
    // The three providers passed here must already be assigned, or the factory would capture
    // nulls; that is why this line comes last.
    this.providePresenterProvider = DoubleCheck.provider(MyCardActivityModule_ProvidePresenterFactory.create(myCardActivityModuleParam, provideCompositeDisposableProvider, provideActivityProvider, httpServiceManagerProvider));
  }

  @Override
  public void inject(MyCardActivity myCardActivity) {
    injectMyCardActivity(myCardActivity);
  }

  /**
   * The presenter provider returns its cached instance, so every activity injected by the same
   * component receives the same presenter.
   */
  private MyCardActivity injectMyCardActivity(MyCardActivity instance) {
    AbstractMvpActivity_MembersInjector.injectMPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MyCardActivityModule myCardActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder myCardActivityModule(MyCardActivityModule myCardActivityModule) {
      // A null module fails here with NullPointerException, at the setter, rather than later in
      // build().
      this.myCardActivityModule = Preconditions.checkNotNull(myCardActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MyCardActivityComponent build() {
      Preconditions.checkBuilderRequirement(myCardActivityModule, MyCardActivityModule.class);
      // Each check throws IllegalStateException if its setter was never called, so both modules
      // must be set before build().
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyCardActivityComponent(myCardActivityModule, appComponent);
    }
  }

  private static class com_zenvivex_ynyn_di_component_AppComponent_httpServiceManager implements Provider<HttpServiceManager> {
    private final AppComponent appComponent;

    com_zenvivex_ynyn_di_component_AppComponent_httpServiceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HttpServiceManager get() {
      // A null from AppComponent.httpServiceManager() becomes a NullPointerException with this
      // message instead of reaching the presenter.
      return Preconditions.checkNotNull(appComponent.httpServiceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
