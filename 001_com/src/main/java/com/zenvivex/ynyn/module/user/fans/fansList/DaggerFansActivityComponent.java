/*
 * Wires up the fans-list screen's dependencies. The builder collects a FansActivityModule and an
 * AppComponent, initialize turns them into providers, and inject gives the activity its presenter.
 * The CompositeDisposable, view and presenter providers are wrapped in DoubleCheck, so each
 * component instance creates them once and then reuses them. The HttpServiceManager is fetched
 * from the AppComponent on every get. Both builder inputs must be supplied before build, and build
 * before inject.
 */
package com.zenvivex.ynyn.module.user.fans.fansList;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.root.AbstractMvpActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerFansActivityComponent implements FansActivityComponent {
  private Provider<HttpServiceManager> httpServiceManagerProvider;

  private Provider<FansActivityConstants.MvpView> provideActivityProvider;

  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  private Provider<FansActivityConstants.MvpPresenter> providePresenterProvider;

  private DaggerFansActivityComponent(FansActivityModule fansActivityModuleParam, AppComponent appComponentParam) {

    initialize(fansActivityModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final FansActivityModule fansActivityModuleParam, final AppComponent appComponentParam) {
    // Order matters here: the disposable and view providers must be assigned before the presenter
    // factory line, which captures them as references. Assigning them later would pass nulls into
    // that factory.
    this.provideCompositeDisposableProvider = DoubleCheck.provider(FansActivityModule_ProvideCompositeDisposableFactory.create(fansActivityModuleParam));
    this.provideActivityProvider = DoubleCheck.provider(FansActivityModule_ProvideActivityFactory.create(fansActivityModuleParam));
    // This provider is not memoised, so each get asks the AppComponent again; any caching of the
    // service manager is left to that component.
    this.httpServiceManagerProvider = new HttpServiceManagerProvider(appComponentParam);
    this.providePresenterProvider = DoubleCheck.provider(FansActivityModule_ProvidePresenterFactory.create(fansActivityModuleParam, provideCompositeDisposableProvider, provideActivityProvider, httpServiceManagerProvider));
  }

  @Override
  public void inject(FansActivity activity) {
    injectFansActivity(activity);
  }

  private FansActivity injectFansActivity(FansActivity instance) {
    // The presenter provider is memoised, so injecting twice through one component hands out the
    // same presenter instance.
    AbstractMvpActivity_MembersInjector.injectMPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private FansActivityModule fansActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder fansActivityModule(FansActivityModule fansActivityModule) {
      // Null is rejected at the setter, so a bad argument fails here rather than later inside
      // build.
      this.fansActivityModule = Preconditions.checkNotNull(fansActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public FansActivityComponent build() {
      // Both inputs are required; build throws if either setter was skipped.
      Preconditions.checkBuilderRequirement(fansActivityModule, FansActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFansActivityComponent(fansActivityModule, appComponent);
    }
  }

  private static class HttpServiceManagerProvider implements Provider<HttpServiceManager> {
    private final AppComponent appComponent;

    HttpServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HttpServiceManager get() {
      // A null from the app component becomes an exception with this message here, instead of
      // reaching the presenter constructor.
      return Preconditions.checkNotNull(appComponent.httpServiceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
