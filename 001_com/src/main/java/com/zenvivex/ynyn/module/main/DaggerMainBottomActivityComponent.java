/*
 * Builds the object graph that supplies MainBottomActivity with its presenter, drawing on a
 * per-activity module and an app-wide component. The Builder collects both inputs, and build()
 * hands them to initialize(), which creates the providers. inject() then takes the presenter and
 * stores it in the activity through the base activity's members injector. The disposable
 * container, the view and the presenter are each made once per component and reused, while the
 * HTTP service manager is requested from the app component on every get().
 */
package com.zenvivex.ynyn.module.main;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.root.AbstractMvpActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerMainBottomActivityComponent implements MainBottomActivityComponent {
  private Provider<MainBottomActivityConstants.MvpView> provideActivityProvider;

  private Provider<MainBottomActivityConstants.MvpPresenter> providePresenterProvider;

  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  private Provider<HttpServiceManager> httpServiceManagerProvider;

  private DaggerMainBottomActivityComponent(MainBottomActivityModule mainBottomActivityModuleParam, AppComponent appComponentParam) {

    initialize(mainBottomActivityModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MainBottomActivityModule mainBottomActivityModuleParam, final AppComponent appComponentParam) {

    // DoubleCheck makes the first get() create the value and later calls return that same
    // instance. These fields must be assigned before the presenter factory below, which receives
    // them as they stand.
    this.provideCompositeDisposableProvider =
        DoubleCheck.provider(
            MainBottomActivityModule_ProvideCompositeDisposableFactory.create(
                mainBottomActivityModuleParam));

    this.provideActivityProvider =
        DoubleCheck.provider(
            MainBottomActivityModule_ProvideActivityFactory.create(
                mainBottomActivityModuleParam));

    // This provider is not cached, so each get() asks the app component again.
    this.httpServiceManagerProvider =
        new AppComponentHttpServiceManagerProvider(appComponentParam);

    this.providePresenterProvider =
        DoubleCheck.provider(
            MainBottomActivityModule_ProvidePresenterFactory.create(
                mainBottomActivityModuleParam,
                provideCompositeDisposableProvider,
                provideActivityProvider,
                httpServiceManagerProvider));


  }

  @Override
  public void inject(MainBottomActivity mainBottomActivity) {
    injectMainBottomActivity(mainBottomActivity);
  }

  private MainBottomActivity injectMainBottomActivity(MainBottomActivity instance) {
    // The presenter provider is cached, so injecting the same component twice gives the same
    // presenter.
    AbstractMvpActivity_MembersInjector.injectMPresenter(instance, providePresenterProvider.get());

    return instance;
  }

  public static final class Builder {
    private MainBottomActivityModule mainBottomActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder mainBottomActivityModule(MainBottomActivityModule mainBottomActivityModule) {
      // A null argument throws NullPointerException here rather than at build().
      this.mainBottomActivityModule = Preconditions.checkNotNull(mainBottomActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * If either input was never set, build() throws IllegalStateException naming the missing
     * class.
     */
    public MainBottomActivityComponent build() {
      Preconditions.checkBuilderRequirement(mainBottomActivityModule, MainBottomActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMainBottomActivityComponent(mainBottomActivityModule, appComponent);
    }
  }

  private static class AppComponentHttpServiceManagerProvider
      implements Provider<HttpServiceManager> {
    private final AppComponent appComponent;

    AppComponentHttpServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HttpServiceManager get() {
      // If the app component returns null, a NullPointerException is thrown with this message.
      return Preconditions.checkNotNull(
              appComponent.httpServiceManager(),
              "Cannot return null from a non-@Nullable component method");
    }
  }
}
