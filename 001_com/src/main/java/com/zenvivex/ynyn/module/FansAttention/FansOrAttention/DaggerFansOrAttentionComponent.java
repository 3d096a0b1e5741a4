/*
 * Dagger component that builds the presenter for FansOrAttentionActivity and places it in the
 * activity's mPresenter field. The Builder collects a FansOrAttentionModule and an AppComponent,
 * and both are required. initialize then chains the providers: the presenter factory takes its
 * CompositeDisposable and view from the module and its HttpServiceManager from the AppComponent.
 * Each module-backed provider is wrapped in DoubleCheck, so one component instance yields a single
 * presenter, disposable and view, however many times inject runs.
 */
package com.zenvivex.ynyn.module.FansAttention.FansOrAttention;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.root.AbstractMvpActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerFansOrAttentionComponent implements FansOrAttentionComponent {
  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  private Provider<FansOrAttentionConstants.FansOrAttentionView> provideActivityProvider;

  private Provider<FansOrAttentionConstants.FansOrAttentionPresenter> providePresenterProvider;

  private Provider<HttpServiceManager> httpServiceManagerProvider;

  private DaggerFansOrAttentionComponent(
      FansOrAttentionModule fansOrAttentionModuleParam,
      AppComponent appComponentParam) {

    initialize(fansOrAttentionModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final FansOrAttentionModule fansOrAttentionModuleParam,
      final AppComponent appComponentParam) {
    this.provideCompositeDisposableProvider =
        DoubleCheck.provider(
            FansOrAttentionModule_ProvideCompositeDisposableFactory.create(
                fansOrAttentionModuleParam));
    this.provideActivityProvider =
        DoubleCheck.provider(
            FansOrAttentionModule_ProvideActivityFactory.create(fansOrAttentionModuleParam));
    // This provider is not wrapped in DoubleCheck, so each get asks the AppComponent again; any
    // caching is up to the AppComponent.
    this.httpServiceManagerProvider = new HttpServiceManagerProvider(appComponentParam);
    // Assigned last because its factory takes the three providers above, which must already be set
    // when this line runs.
    this.providePresenterProvider =
        DoubleCheck.provider(
            FansOrAttentionModule_ProvidePresenterFactory.create(
                fansOrAttentionModuleParam,
                provideCompositeDisposableProvider,
                provideActivityProvider,
                httpServiceManagerProvider));
  }

  @Override
  public void inject(FansOrAttentionActivity activity) {
    injectFansOrAttentionActivity(activity);
  }

  private FansOrAttentionActivity injectFansOrAttentionActivity(
      FansOrAttentionActivity instance) {
    // The first get creates the presenter; later injections through this same component receive
    // that same instance.
    AbstractMvpActivity_MembersInjector.injectMPresenter(
        instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private FansOrAttentionModule fansOrAttentionModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder fansOrAttentionModule(FansOrAttentionModule fansOrAttentionModule) {
      this.fansOrAttentionModule = Preconditions.checkNotNull(fansOrAttentionModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FansOrAttentionComponent build() {
      // build throws IllegalStateException if either setter was never called. The setters
      // themselves reject null with a NullPointerException.
      Preconditions.checkBuilderRequirement(fansOrAttentionModule, FansOrAttentionModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFansOrAttentionComponent(fansOrAttentionModule, appComponent);
    }
  }

  private static class HttpServiceManagerProvider implements Provider<HttpServiceManager> {
    private final AppComponent appComponent;

    HttpServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HttpServiceManager get() {
      // A null from the AppComponent becomes a NullPointerException here instead of being passed
      // into the presenter.
      return Preconditions.checkNotNull(
          appComponent.httpServiceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
