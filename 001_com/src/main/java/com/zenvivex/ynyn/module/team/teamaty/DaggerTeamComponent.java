/*
 * Assembles the team screen's object graph from a TeamModule and the app-wide AppComponent, and
 * injects it into TeamActivity. The builder checks both parts, the constructor wires providers in
 * initialize, and inject sets the activity's presenter and retrofit helper. Module-provided
 * objects are wrapped so each component creates them once, while the HTTP service manager is
 * fetched from AppComponent on each get.
 */
package com.zenvivex.ynyn.module.team.teamaty;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.root.AbstractMvpActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerTeamComponent implements TeamComponent {
  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  private Provider<TeamConstants.TeamView> provideActivityProvider;

  private Provider<HttpServiceManager> httpServiceManagerProvider;

  private Provider<TeamConstants.TeamPresenter> providePresenterProvider;

  private final AppComponent appComponent;

  private DaggerTeamComponent(TeamModule teamModuleParam, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    initialize(teamModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final TeamModule teamModuleParam, final AppComponent appComponentParam) {
    // DoubleCheck caches the first result, so the disposable container, view and presenter are
    // each made once per component instance.
    this.provideCompositeDisposableProvider = DoubleCheck.provider(TeamModule_ProvideCompositeDisposableFactory.create(teamModuleParam));
    this.provideActivityProvider = DoubleCheck.provider(TeamModule_ProvideActivityFactory.create(teamModuleParam));
    this.httpServiceManagerProvider = new HttpServiceManagerProvider(appComponentParam);
    // This provider is built after the other three because the presenter factory receives them as
    // inputs; in another order it would be handed null providers.
    this.providePresenterProvider = DoubleCheck.provider(TeamModule_ProvidePresenterFactory.create(teamModuleParam, provideCompositeDisposableProvider, provideActivityProvider, httpServiceManagerProvider));
  }

  @Override
  public void inject(TeamActivity teamActivity) {
    injectTeamActivity(teamActivity);
  }

  private TeamActivity injectTeamActivity(TeamActivity instance) {
    // The presenter goes into the field declared on the base activity class. The retrofit helper
    // read from AppComponent is null-checked, and a null result throws NullPointerException with
    // the given message.
    AbstractMvpActivity_MembersInjector.injectMPresenter(instance, providePresenterProvider.get());
    TeamActivity_MembersInjector.injectRetrofitHelper(instance, Preconditions.checkNotNull(appComponent.retrofitHelper(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private static class HttpServiceManagerProvider implements Provider<HttpServiceManager> {
    private final AppComponent appComponent;

    HttpServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HttpServiceManager get() {
      // No caching here: each get asks AppComponent again and rejects a null result.
      return Preconditions.checkNotNull(appComponent.httpServiceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private TeamModule teamModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder teamModule(TeamModule teamModule) {
      this.teamModule = Preconditions.checkNotNull(teamModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both setters must have been called. A missing part makes checkBuilderRequirement throw
     * IllegalStateException naming that class, and the setters themselves reject null.
     */
    public TeamComponent build() {
      Preconditions.checkBuilderRequirement(teamModule, TeamModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTeamComponent(teamModule, appComponent);
    }
  }
}
