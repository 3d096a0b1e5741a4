/*
 * Builds the object graph for the user level screen and injects its presenter. The Builder
 * collects a UserLevelActivityModule and an AppComponent. initialize wires the module factories
 * into providers, and inject hands the activity a presenter built from three things: a shared
 * CompositeDisposable, the activity itself as the view, and the HttpServiceManager taken from
 * AppComponent. Because of the DoubleCheck wrapping, each scoped value is made once per component
 * instance, so repeated injects on one component get the same presenter.
 */
package com.zenvivex.ynyn.module.user.level;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.root.AbstractMvpActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerUserLevelActivityComponent implements UserLevelActivityComponent {
  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  private Provider<UserLevelActivityConstants.MvpView> provideActivityProvider;

  private Provider<HttpServiceManager> httpServiceManagerProvider;

  private Provider<UserLevelActivityConstants.MvpPresenter> providePresenterProvider;

  private DaggerUserLevelActivityComponent(
      UserLevelActivityModule userLevelActivityModuleParam,
      AppComponent appComponentParam) {

    initialize(userLevelActivityModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final UserLevelActivityModule userLevelActivityModuleParam,
      final AppComponent appComponentParam) {

    // Wrapped in DoubleCheck so that every request for a CompositeDisposable from this component
    // gets one shared instance.
    this.provideCompositeDisposableProvider = DoubleCheck.provider(
      UserLevelActivityModule_ProvideCompositeDisposableFactory.create(
        userLevelActivityModuleParam));

    this.provideActivityProvider = DoubleCheck.provider(
      UserLevelActivityModule_ProvideActivityFactory.create(userLevelActivityModuleParam));

    // Not cached, so each get asks AppComponent again; the presenter provider calls it only once
    // because that provider is itself cached.
    this.httpServiceManagerProvider = new HttpServiceManagerProvider(appComponentParam);

    // Order matters: the three providers passed here must already be assigned, or the factory
    // would hold nulls.
    this.providePresenterProvider = DoubleCheck.provider(
      UserLevelActivityModule_ProvidePresenterFactory.create(
        userLevelActivityModuleParam,
        provideCompositeDisposableProvider,
        provideActivityProvider,
        httpServiceManagerProvider));
  }

  @Override
  public void inject(UserLevelActivity userLevelActivity) {
    injectUserLevelActivity(userLevelActivity);
  }

  private UserLevelActivity injectUserLevelActivity(UserLevelActivity instance) {
    // Fills the mPresenter field from AbstractMvpActivity; the first call creates the presenter,
    // and later calls return the same one.
    AbstractMvpActivity_MembersInjector.injectMPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private UserLevelActivityModule userLevelActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder userLevelActivityModule(UserLevelActivityModule userLevelActivityModule) {
      this.userLevelActivityModule = Preconditions.checkNotNull(userLevelActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was skipped, while the setters themselves
     * reject null.
     */
    public UserLevelActivityComponent build() {
      Preconditions.checkBuilderRequirement(userLevelActivityModule, UserLevelActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUserLevelActivityComponent(userLevelActivityModule, appComponent);
    }
  }

  private static class HttpServiceManagerProvider implements Provider<HttpServiceManager> {
    private final AppComponent appComponent;

    HttpServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HttpServiceManager get() {
      // A null from AppComponent fails here with a NullPointerException rather than later inside
      // the presenter.
      return Preconditions.checkNotNull(
        appComponent.httpServiceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
