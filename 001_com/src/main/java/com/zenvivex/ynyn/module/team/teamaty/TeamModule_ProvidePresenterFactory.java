/*
 * Builds the team presenter for injection. The factory holds the module plus providers for the
 * disposable container, the team view and the HTTP service manager. On each get it pulls one value
 * from each provider and passes them to the module's providePresenter. Since all three providers
 * are resolved before that call, a failure in any of them stops construction before the module is
 * reached.
 */
package com.zenvivex.ynyn.module.team.teamaty;

import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TeamModule_ProvidePresenterFactory implements Factory<TeamConstants.TeamPresenter> {
  private final TeamModule module;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<TeamConstants.TeamView> viewProvider;

  private final Provider<HttpServiceManager> httpServiceManagerProvider;

  /**
   * Providers are stored, not resolved, so their values are fetched at each get call rather than
   * when the factory is built.
   */
  public TeamModule_ProvidePresenterFactory(TeamModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<TeamConstants.TeamView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    this.module = module;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.viewProvider = viewProvider;
    this.httpServiceManagerProvider = httpServiceManagerProvider;
  }

  @Override
  public TeamConstants.TeamPresenter get() {
    // Arguments are resolved in the order disposable, view, service manager, matching the
    // parameter order of providePresenter.
    return providePresenter(module, compositeDisposableProvider.get(), viewProvider.get(), httpServiceManagerProvider.get());
  }

  public static TeamModule_ProvidePresenterFactory create(TeamModule module,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<TeamConstants.TeamView> viewProvider,
      Provider<HttpServiceManager> httpServiceManagerProvider) {
    return new TeamModule_ProvidePresenterFactory(module, compositeDisposableProvider, viewProvider, httpServiceManagerProvider);
  }

  public static TeamConstants.TeamPresenter providePresenter(TeamModule instance,
      CompositeDisposable compositeDisposable, TeamConstants.TeamView view,
      HttpServiceManager httpServiceManager) {
    // A null presenter from the module raises a NullPointerException with this message, so callers
    // never receive null.
    return Preconditions.checkNotNull(instance.providePresenter(compositeDisposable, view, httpServiceManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
