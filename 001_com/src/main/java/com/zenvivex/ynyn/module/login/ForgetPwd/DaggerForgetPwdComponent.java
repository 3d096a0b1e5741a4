/*
 * Builds the object graph for the forget-password screen. The Builder requires a ForgetPwdModule
 * and an AppComponent. initialize then links module factories into providers, with the presenter
 * provider taking the other three as inputs. The disposable, view and presenter are wrapped in
 * DoubleCheck, so each is made once per component and then reused. inject only fills the
 * activity's mPresenter field.
 */
package com.zenvivex.ynyn.module.login.ForgetPwd;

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
public final class DaggerForgetPwdComponent implements ForgetPwdComponent {
  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  private Provider<ForgetPwdConstants.ForgetPwdView> provideActivityProvider;

  private Provider<HttpServiceManager> httpServiceManagerProvider;

  private Provider<ForgetPwdConstants.ForgetPwdPresenter> providePresenterProvider;

  private DaggerForgetPwdComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck caches the first value, so every consumer in this component shares one
    // CompositeDisposable.
    this.provideCompositeDisposableProvider =
        DoubleCheck.provider(
            ForgetPwdModule_ProvideCompositeDisposableFactory.create(
                builder.forgetPwdModule));

    this.provideActivityProvider =
        DoubleCheck.provider(
            ForgetPwdModule_ProvideActivityFactory.create(builder.forgetPwdModule));

    // This provider is not cached and asks AppComponent again on each get. The presenter is
    // cached, so in practice it is asked once.
    this.httpServiceManagerProvider =
        new com_zenvivex_ynyn_di_component_AppComponent_httpServiceManager(
            builder.appComponent);

    // This must be set up last because it takes the three providers assigned above. If they were
    // still null here, the presenter factory would hold null providers.
    this.providePresenterProvider =
        DoubleCheck.provider(
            ForgetPwdModule_ProvidePresenterFactory.create(
                builder.forgetPwdModule,
                provideCompositeDisposableProvider,
                provideActivityProvider,
                httpServiceManagerProvider));
  }

  @Override
  public void inject(ForgetPwdActivity forgetPwdActivity) {
    injectForgetPwdActivity(forgetPwdActivity);
  }

  private ForgetPwdActivity injectForgetPwdActivity(ForgetPwdActivity instance) {
    // Each inject call gets the same cached presenter, so injecting twice does not create a second
    // one.
    AbstractMvpActivity_MembersInjector.injectMPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ForgetPwdModule forgetPwdModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * build throws IllegalStateException naming whichever of the two dependencies was never set.
     */
    public ForgetPwdComponent build() {
      if (forgetPwdModule == null) {
        throw new IllegalStateException(ForgetPwdModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerForgetPwdComponent(this);
    }

    public Builder forgetPwdModule(ForgetPwdModule forgetPwdModule) {
      // A null module is rejected as soon as it is passed in, not later at build.
      this.forgetPwdModule = Preconditions.checkNotNull(forgetPwdModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_zenvivex_ynyn_di_component_AppComponent_httpServiceManager
      implements Provider<HttpServiceManager> {
    private final AppComponent appComponent;

    com_zenvivex_ynyn_di_component_AppComponent_httpServiceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HttpServiceManager get() {
      // A null from AppComponent.httpServiceManager() fails here with this message instead of
      // reaching the presenter.
      return Preconditions.checkNotNull(
          appComponent.httpServiceManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
