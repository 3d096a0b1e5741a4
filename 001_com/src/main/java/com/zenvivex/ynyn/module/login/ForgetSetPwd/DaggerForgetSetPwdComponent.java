/*
 * Wires the password-reset screen from a ForgetSetPwdModule and an AppComponent. It builds
 * providers for the view, a CompositeDisposable, the HttpServiceManager and the presenter, then
 * injects that presenter into the activity. Instances come only from Builder, which needs both
 * inputs. The view, disposable and presenter providers are wrapped in DoubleCheck, so each is made
 * at most once per component. The HttpServiceManager is asked of the AppComponent on every get.
 */
package com.zenvivex.ynyn.module.login.ForgetSetPwd;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.root.AbstractMvpActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerForgetSetPwdComponent implements ForgetSetPwdComponent {
  private Provider<ForgetSetPwdConstants.ForgetSetPwdView> provideActivityProvider;

  private Provider<HttpServiceManager> httpServiceManagerProvider;

  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  private Provider<ForgetSetPwdConstants.ForgetSetPwdPresenter> providePresenterProvider;

  private DaggerForgetSetPwdComponent(
      ForgetSetPwdModule forgetSetPwdModuleParam, AppComponent appComponentParam) {

    // The constructor is private; build() is the only way in, after both builder inputs have been
    // checked.
    initialize(forgetSetPwdModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ForgetSetPwdModule forgetSetPwdModuleParam, final AppComponent appComponentParam) {
    // The three dependency providers must be assigned before the presenter factory, which captures
    // them; moving this block later would hand it null providers.
    this.provideCompositeDisposableProvider =
        DoubleCheck.provider(
            ForgetSetPwdModule_ProvideCompositeDisposableFactory.create(
                forgetSetPwdModuleParam));

    this.provideActivityProvider =
        DoubleCheck.provider(ForgetSetPwdModule_ProvideActivityFactory.create(forgetSetPwdModuleParam));

    // Not cached. Because the presenter provider is cached, the manager is in practice requested
    // only when the presenter is first built.
    this.httpServiceManagerProvider = new HttpServiceManagerProvider(appComponentParam);

    this.providePresenterProvider =
        DoubleCheck.provider(
            ForgetSetPwdModule_ProvidePresenterFactory.create(
                forgetSetPwdModuleParam,
                provideCompositeDisposableProvider,
                provideActivityProvider,
                httpServiceManagerProvider));
  }

  @Override
  public void inject(ForgetSetPwdActivity forgetSetPwdActivity) {
    injectForgetSetPwdActivity(forgetSetPwdActivity);
  }

  private ForgetSetPwdActivity injectForgetSetPwdActivity(
      ForgetSetPwdActivity forgetSetPwdActivity) {
    // Sets the activity's mPresenter; injecting twice through the same component supplies the same
    // presenter instance.
    AbstractMvpActivity_MembersInjector.injectMPresenter(
        forgetSetPwdActivity, providePresenterProvider.get());
    return forgetSetPwdActivity;
  }

  public static final class Builder {
    private ForgetSetPwdModule forgetSetPwdModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder forgetSetPwdModule(ForgetSetPwdModule forgetSetPwdModule) {
      // A null module is rejected at once with a NullPointerException, not at build time.
      this.forgetSetPwdModule = Preconditions.checkNotNull(forgetSetPwdModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ForgetSetPwdComponent build() {
      // build throws IllegalStateException if either setter was never called.
      Preconditions.checkBuilderRequirement(forgetSetPwdModule, ForgetSetPwdModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerForgetSetPwdComponent(forgetSetPwdModule, appComponent);
    }
  }

  private static class HttpServiceManagerProvider implements Provider<HttpServiceManager> {
    private final AppComponent appComponent;

    HttpServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HttpServiceManager get() {
      // A null manager from the AppComponent throws NullPointerException with this message instead
      // of reaching the presenter.
      return Preconditions.checkNotNull(
          appComponent.httpServiceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
