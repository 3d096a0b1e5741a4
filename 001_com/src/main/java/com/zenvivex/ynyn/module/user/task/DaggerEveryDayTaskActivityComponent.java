/*
 * Builds the object graph that gives EveryDayTaskActivity its presenter. The Builder requires both
 * the activity module and the AppComponent. initialize wires the providers: the disposable
 * container and the view come from the module, HttpServiceManager is read from AppComponent, and
 * the presenter factory combines all three. DoubleCheck caches the disposable, view and presenter
 * once per component instance, so repeated inject calls on one component share a single presenter.
 */
package com.zenvivex.ynyn.module.user.task;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.root.AbstractMvpActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerEveryDayTaskActivityComponent implements EveryDayTaskActivityComponent {
  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  private Provider<EveryDayTaskActivityConstants.MvpView> provideActivityProvider;

  private Provider<HttpServiceManager> httpServiceManagerProvider;

  private Provider<EveryDayTaskActivityConstants.MvpPresenter> providePresenterProvider;

  private DaggerEveryDayTaskActivityComponent(
      EveryDayTaskActivityModule everyDayTaskActivityModuleParam,
      AppComponent appComponentParam) {

    // initialize only creates providers; no presenter or disposable exists until inject first
    // calls get.
    initialize(everyDayTaskActivityModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final EveryDayTaskActivityModule everyDayTaskActivityModuleParam,
      final AppComponent appComponentParam) {
    this.provideCompositeDisposableProvider =
        DoubleCheck.provider(
            EveryDayTaskActivityModule_ProvideCompositeDisposableFactory.create(
                everyDayTaskActivityModuleParam));
    this.provideActivityProvider =
        DoubleCheck.provider(
            EveryDayTaskActivityModule_ProvideActivityFactory.create(
                everyDayTaskActivityModuleParam));
    // This provider is not wrapped in DoubleCheck, so each get asks the AppComponent again instead
    // of caching.
    this.httpServiceManagerProvider = new HttpServiceManagerProvider(appComponentParam);
    // The presenter factory takes the three providers built above, so it must be created after
    // them.
    this.providePresenterProvider =
        DoubleCheck.provider(
            EveryDayTaskActivityModule_ProvidePresenterFactory.create(
                everyDayTaskActivityModuleParam,
                provideCompositeDisposableProvider,
                provideActivityProvider,
                httpServiceManagerProvider));
  }

  @Override
  public void inject(EveryDayTaskActivity every) {
    injectEveryDayTaskActivity(every);
  }

  private EveryDayTaskActivity injectEveryDayTaskActivity(EveryDayTaskActivity instance) {
    // Fills the mPresenter field declared in AbstractMvpActivity; the first get builds the
    // presenter, and later gets return the cached instance.
    AbstractMvpActivity_MembersInjector.injectMPresenter(
        instance, providePresenterProvider.get());
    return instance;
  }

  private static class HttpServiceManagerProvider implements Provider<HttpServiceManager> {
    private final AppComponent appComponent;

    HttpServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HttpServiceManager get() {
      // If the AppComponent returns null, the call fails here with a NullPointerException carrying
      // this message instead of passing null on.
      return Preconditions.checkNotNull(
          appComponent.httpServiceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private EveryDayTaskActivityModule everyDayTaskActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder everyDayTaskActivityModule(
        EveryDayTaskActivityModule everyDayTaskActivityModule) {
      // A null module is rejected as soon as it is set, not later in build.
      this.everyDayTaskActivityModule = Preconditions.checkNotNull(everyDayTaskActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public EveryDayTaskActivityComponent build() {
      // build throws IllegalStateException if either setter was never called.
      Preconditions.checkBuilderRequirement(
          everyDayTaskActivityModule, EveryDayTaskActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerEveryDayTaskActivityComponent(everyDayTaskActivityModule, appComponent);
    }
  }
}
