/*
 * Builds the object graph for MyPlusActivity. The Builder collects a MyPlusActivityModule and the
 * app-wide AppComponent, initialize() chains providers for the disposable container, the view, the
 * HTTP service manager and the presenter, and inject() places the presenter into the activity. The
 * container, view and presenter providers are wrapped in DoubleCheck, so one component instance
 * yields one of each, while the HTTP service manager is fetched from AppComponent on every
 * request.
 */
package com.zenvivex.ynyn.module.user.plus.myplus;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.root.AbstractMvpActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMyPlusActivityComponent implements MyPlusActivityComponent {
  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  private Provider<MyPlusActivityConstants.MvpView> provideActivityProvider;

  private Provider<HttpServiceManager> httpServiceManagerProvider;

  private Provider<MyPlusActivityConstants.MvpPresenter> providePresenterProvider;

  private DaggerMyPlusActivityComponent(MyPlusActivityModule myPlusActivityModuleParam,
      AppComponent appComponentParam) {

    initialize(myPlusActivityModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MyPlusActivityModule myPlusActivityModuleParam,
      final AppComponent appComponentParam) {
    // Order matters: the presenter factory on the last line captures these three providers, so
    // they must be assigned first or it would receive nulls.
    this.provideCompositeDisposableProvider = DoubleCheck.provider(MyPlusActivityModule_ProvideCompositeDisposableFactory.create(myPlusActivityModuleParam));
    this.provideActivityProvider = DoubleCheck.provider(MyPlusActivityModule_ProvideActivityFactory.create(myPlusActivityModuleParam));
    this.httpServiceManagerProvider = new com_zenvivex_ynyn_di_component_AppComponent_httpServiceManager(appComponentParam);
    this.providePresenterProvider = DoubleCheck.provider(MyPlusActivityModule_ProvidePresenterFactory.create(myPlusActivityModuleParam, provideCompositeDisposableProvider, provideActivityProvider, httpServiceManagerProvider));
  }

  @Override
  public void inject(MyPlusActivity activity) {
    injectMyPlusActivity(activity);
  }

  private MyPlusActivity injectMyPlusActivity(MyPlusActivity instance) {
    // The first get() on the cached provider builds the presenter, which in turn creates the
    // disposable container and reads the view from the module; later injections from this
    // component reuse the same presenter.
    AbstractMvpActivity_MembersInjector.injectMPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  private static class com_zenvivex_ynyn_di_component_AppComponent_httpServiceManager implements Provider<HttpServiceManager> {
    private final AppComponent appComponent;

    com_zenvivex_ynyn_di_component_AppComponent_httpServiceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HttpServiceManager get() {
      // Turns a null from AppComponent into an immediate NullPointerException with this message,
      // instead of passing null into the presenter.
      return Preconditions.checkNotNull(appComponent.httpServiceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private MyPlusActivityModule myPlusActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder myPlusActivityModule(MyPlusActivityModule myPlusActivityModule) {
      // Null is rejected here with a NullPointerException, so build() only has to check that each
      // setter was called.
      this.myPlusActivityModule = Preconditions.checkNotNull(myPlusActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MyPlusActivityComponent build() {
      // If either setter was never called, build() throws IllegalStateException naming the missing
      // class.
      Preconditions.checkBuilderRequirement(myPlusActivityModule, MyPlusActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyPlusActivityComponent(myPlusActivityModule, appComponent);
    }
  }
}
