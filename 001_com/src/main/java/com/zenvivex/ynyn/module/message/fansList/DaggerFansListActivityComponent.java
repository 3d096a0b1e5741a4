/*
 * Builds the Dagger object graph for the fans list screen. A Builder collects the screen's module
 * and the app-wide AppComponent, and build() checks that both were given before it constructs the
 * component. initialize then wires the providers so that the presenter is made from the module's
 * disposable container, the view and the app's HttpServiceManager. inject hands that presenter to
 * the activity's mPresenter field. Each DoubleCheck-wrapped provider creates its value once per
 * component and returns the same instance afterward, so one component yields one presenter.
 */
package com.zenvivex.ynyn.module.message.fansList;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.root.AbstractMvpActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerFansListActivityComponent implements FansListActivityComponent {
  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  private Provider<FansListActivityConstants.MvpView> provideActivityProvider;

  private Provider<HttpServiceManager> httpServiceManagerProvider;

  private Provider<FansListActivityConstants.MvpPresenter> providePresenterProvider;

  private DaggerFansListActivityComponent(FansListActivityModule fansListActivityModuleParam,
      AppComponent appComponentParam) {

    initialize(fansListActivityModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final FansListActivityModule fansListActivityModuleParam,
      final AppComponent appComponentParam) {
    // The disposable and view providers must exist before the presenter factory is created,
    // because that factory holds them and calls get on them when the presenter is first requested.
    this.provideCompositeDisposableProvider = DoubleCheck
        .provider(
            FansListActivityModule_ProvideCompositeDisposableFactory
                .create(fansListActivityModuleParam));

    this.provideActivityProvider =
        DoubleCheck.provider(
            FansListActivityModule_ProvideActivityFactory.create(fansListActivityModuleParam));

    // This provider is not wrapped in DoubleCheck, so every get asks the AppComponent again.
    this.httpServiceManagerProvider = new AppComponentHttpServiceManagerProvider(appComponentParam);

    this.providePresenterProvider =
        DoubleCheck.provider(
            FansListActivityModule_ProvidePresenterFactory.create(
                fansListActivityModuleParam,
                provideCompositeDisposableProvider,
                provideActivityProvider,
                httpServiceManagerProvider));
  }

  @Override
  public void inject(FansListActivity activity) {
    injectFansListActivity(activity);
  }

  /**
   * Only mPresenter is set. Injecting twice through the same component hands over the same
   * presenter, because its provider is double-checked.
   */
  private FansListActivity injectFansListActivity(FansListActivity instance) {
    AbstractMvpActivity_MembersInjector.injectMPresenter(
        instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private FansListActivityModule fansListActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder fansListActivityModule(FansListActivityModule fansListActivityModule) {
      // A null module is rejected here rather than at build time.
      this.fansListActivityModule = Preconditions.checkNotNull(fansListActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FansListActivityComponent build() {
      // build throws if either setter was skipped, so a component never exists without both
      // inputs.
      Preconditions.checkBuilderRequirement(fansListActivityModule, FansListActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFansListActivityComponent(fansListActivityModule, appComponent);
    }
  }

  private static class AppComponentHttpServiceManagerProvider implements Provider<HttpServiceManager> {
    private final AppComponent appComponent;

    AppComponentHttpServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HttpServiceManager get() {
      // A null from the AppComponent throws here rather than reaching the presenter's constructor.
      return Preconditions.checkNotNull(
          appComponent.httpServiceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
