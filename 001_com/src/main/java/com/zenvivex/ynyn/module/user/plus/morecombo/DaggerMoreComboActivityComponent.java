/*
 * Wires the more-combo screen: it builds a presenter from the screen module and the app-wide HTTP
 * manager, then injects it into the activity. The builder needs both the module and the app
 * component before it builds. initialize then creates the providers in dependency order, because
 * the presenter provider takes the other three as inputs. Providers wrapped in DoubleCheck cache
 * their first result, so within one component the presenter, view and CompositeDisposable are each
 * created once.
 */
package com.zenvivex.ynyn.module.user.plus.morecombo;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.root.AbstractMvpActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerMoreComboActivityComponent implements MoreComboActivityComponent {
  private Provider<HttpServiceManager> httpServiceManagerProvider;

  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  private Provider<MoreComboActivityConstants.MvpView> provideActivityProvider;

  private Provider<MoreComboActivityConstants.MvpPresenter> providePresenterProvider;

  private DaggerMoreComboActivityComponent(MoreComboActivityModule moreComboActivityModuleParam,
      AppComponent appComponentParam) {
    initialize(moreComboActivityModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MoreComboActivityModule moreComboActivityModuleParam,
      final AppComponent appComponentParam) {
    this.provideCompositeDisposableProvider = DoubleCheck.provider(MoreComboActivityModule_ProvideCompositeDisposableFactory.create(moreComboActivityModuleParam));
    this.provideActivityProvider = DoubleCheck.provider(MoreComboActivityModule_ProvideActivityFactory.create(moreComboActivityModuleParam));
    // This provider is not cached: every get asks the app component again for the HTTP manager.
    this.httpServiceManagerProvider = new AppComponentHttpServiceManagerProvider(appComponentParam);
    // This must come last because it reads the three providers assigned just above; moving it
    // earlier would pass nulls into the factory.
    this.providePresenterProvider = DoubleCheck.provider(MoreComboActivityModule_ProvidePresenterFactory.create(moreComboActivityModuleParam, provideCompositeDisposableProvider, provideActivityProvider, httpServiceManagerProvider));
  }

  @Override
  public void inject(MoreComboActivity activity) {
    injectMoreComboActivity(activity);
  }

  private MoreComboActivity injectMoreComboActivity(MoreComboActivity instance) {
    // Sets the presenter through the base activity's members injector.
    AbstractMvpActivity_MembersInjector.injectMPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MoreComboActivityModule moreComboActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public MoreComboActivityComponent build() {
      // build throws if either setter was never called, and the setters themselves reject null.
      Preconditions.checkBuilderRequirement(moreComboActivityModule, MoreComboActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMoreComboActivityComponent(moreComboActivityModule, appComponent);
    }

    public Builder moreComboActivityModule(MoreComboActivityModule moreComboActivityModule) {
      this.moreComboActivityModule = Preconditions.checkNotNull(moreComboActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppComponentHttpServiceManagerProvider implements Provider<HttpServiceManager> {
    private final AppComponent appComponent;

    AppComponentHttpServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HttpServiceManager get() {
      // A null from the app component becomes an exception here instead of reaching the presenter.
      return Preconditions.checkNotNull(appComponent.httpServiceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
