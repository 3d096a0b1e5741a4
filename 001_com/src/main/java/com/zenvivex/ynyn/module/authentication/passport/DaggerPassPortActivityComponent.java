/*
 * Wires the passport screen's dependencies and hands its presenter to a PassPortActivity. The
 * Builder requires both a PassPortActivityModule and an AppComponent, and build() passes them to
 * initialize(), which chains the module's factories into providers. inject() then pulls the
 * presenter and stores it on the activity through AbstractMvpActivity_MembersInjector. The
 * presenter provider reads the disposable, view and HTTP service providers, so those must exist
 * before it is created.
 */
package com.zenvivex.ynyn.module.authentication.passport;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.root.AbstractMvpActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerPassPortActivityComponent implements PassPortActivityComponent {
  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  private Provider<PassPortActivityConstants.MvpView> provideActivityProvider;

  private Provider<HttpServiceManager> httpServiceManagerProvider;

  private Provider<PassPortActivityConstants.MvpPresenter> providePresenterProvider;

  private DaggerPassPortActivityComponent(
      PassPortActivityModule passPortActivityModuleParam, AppComponent appComponentParam) {

    initialize(passPortActivityModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final PassPortActivityModule passPortActivityModuleParam,
      final AppComponent appComponentParam) {

    // DoubleCheck makes each wrapped provider return the same instance on every get() for this
    // component instance, matching the @ActivityScope on the module methods.
    this.provideCompositeDisposableProvider =
        DoubleCheck.provider(
            PassPortActivityModule_ProvideCompositeDisposableFactory.create(
                passPortActivityModuleParam));

    this.provideActivityProvider =
        DoubleCheck.provider(
            PassPortActivityModule_ProvideActivityFactory.create(passPortActivityModuleParam));

    // Not cached: each get() asks the AppComponent again. It feeds the presenter provider below,
    // so it must be assigned before that statement.
    this.httpServiceManagerProvider =
        new HttpServiceManagerProvider(appComponentParam);

    // Created last because the factory captures the three provider fields; if any were still null
    // here, the presenter factory would hold a null provider.
    this.providePresenterProvider =
        DoubleCheck.provider(
            PassPortActivityModule_ProvidePresenterFactory.create(
                passPortActivityModuleParam,
                provideCompositeDisposableProvider,
                provideActivityProvider,
                httpServiceManagerProvider));
  }

  @Override
  public void inject(PassPortActivity mvpActivity) {
    injectPassPortActivity(mvpActivity);
  }

  /**
   * Repeated inject calls on one component set the same presenter, since providePresenterProvider
   * is wrapped by DoubleCheck.
   */
  private PassPortActivity injectPassPortActivity(PassPortActivity instance) {
    AbstractMvpActivity_MembersInjector.injectMPresenter(
        instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private PassPortActivityModule passPortActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder passPortActivityModule(
        PassPortActivityModule passPortActivityModuleParam) {
      this.passPortActivityModule = Preconditions.checkNotNull(passPortActivityModuleParam);
      return this;
    }

    public Builder appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    /**
     * Fails fast with an IllegalStateException naming the missing dependency, instead of building
     * a component with null inputs.
     */
    public PassPortActivityComponent build() {
      if (passPortActivityModule == null) {
        throw new IllegalStateException(
            PassPortActivityModule.class.getCanonicalName()
                + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPassPortActivityComponent(passPortActivityModule, appComponent);
    }
  }

  private static class HttpServiceManagerProvider implements Provider<HttpServiceManager> {
    private final AppComponent appComponent;

    HttpServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HttpServiceManager get() {
      // A null from AppComponent.httpServiceManager() becomes a NullPointerException at get()
      // time, carrying the given message.
      return Preconditions.checkNotNull(
          appComponent.httpServiceManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
