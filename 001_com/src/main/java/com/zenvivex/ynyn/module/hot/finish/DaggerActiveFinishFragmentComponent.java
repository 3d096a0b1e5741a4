/*
 * Builds the dependency graph for ActiveFinishFragment and injects its presenter. The builder
 * collects a fragment module and the app component. initialize wires one provider per dependency,
 * and inject takes the presenter from its provider and sets it on the fragment. The disposable,
 * view and presenter providers each create their object once per component instance. The HTTP
 * service manager is asked of the app component on every request.
 */
package com.zenvivex.ynyn.module.hot.finish;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.root.AbstractMvpFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerActiveFinishFragmentComponent implements ActiveFinishFragmentComponent {
  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  private Provider<ActiveFinishFragmentConstants.MvpView> provideViewProvider;

  private Provider<HttpServiceManager> httpServiceManagerProvider;

  private Provider<ActiveFinishFragmentConstants.MvpPresenter> providePresenterProvider;

  private DaggerActiveFinishFragmentComponent(
      ActiveFinishFragmentModule activeFinishFragmentModuleParam, AppComponent appComponentParam) {

    initialize(activeFinishFragmentModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final ActiveFinishFragmentModule activeFinishFragmentModuleParam,
      final AppComponent appComponentParam) {

    // DoubleCheck keeps the first value it creates, so every consumer in this component shares one
    // CompositeDisposable.
    this.provideCompositeDisposableProvider =
        DoubleCheck.provider(
            ActiveFinishFragmentModule_ProvideCompositeDisposableFactory.create(
                activeFinishFragmentModuleParam));

    this.provideViewProvider =
        DoubleCheck.provider(
            ActiveFinishFragmentModule_ProvideViewFactory.create(activeFinishFragmentModuleParam));

    // Not cached: each get() asks the app component again.
    this.httpServiceManagerProvider =
        new AppComponentHttpServiceManagerProvider(appComponentParam);

    // Built last because it takes the three providers above as arguments; assigning it earlier
    // would pass null providers into the factory. The caching wrapper makes repeated inject calls
    // on one component set the same presenter instance.
    this.providePresenterProvider =
        DoubleCheck.provider(
            ActiveFinishFragmentModule_ProvidePresenterFactory.create(
                activeFinishFragmentModuleParam,
                provideCompositeDisposableProvider,
                provideViewProvider,
                httpServiceManagerProvider));
  }

  @Override
  public void inject(ActiveFinishFragment activeFinishFragment) {
    injectActiveFinishFragment(activeFinishFragment);
  }

  /**
   * Only the presenter field is set, and the same instance it was given is returned.
   */
  private ActiveFinishFragment injectActiveFinishFragment(
      ActiveFinishFragment instance) {
    AbstractMvpFragment_MembersInjector.<ActiveFinishFragmentConstants.MvpView,
            ActiveFinishFragmentConstants.MvpPresenter>
        injectMPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  private static class AppComponentHttpServiceManagerProvider
      implements Provider<HttpServiceManager> {
    private final AppComponent appComponent;

    AppComponentHttpServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HttpServiceManager get() {
      // A null from the app component becomes a NullPointerException with this message instead of
      // reaching the presenter.
      return Preconditions.checkNotNull(
          appComponent.httpServiceManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private ActiveFinishFragmentModule activeFinishFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder activeFinishFragmentModule(ActiveFinishFragmentModule activeFinishFragmentModule) {
      this.activeFinishFragmentModule = Preconditions.checkNotNull(activeFinishFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was skipped; the setters themselves reject
     * null arguments with NullPointerException.
     */
    public ActiveFinishFragmentComponent build() {
      Preconditions.checkBuilderRequirement(
          activeFinishFragmentModule, ActiveFinishFragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerActiveFinishFragmentComponent(
          activeFinishFragmentModule, appComponent);
    }
  }
}
