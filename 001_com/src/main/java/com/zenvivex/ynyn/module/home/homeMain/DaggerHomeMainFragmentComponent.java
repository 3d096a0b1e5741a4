package com.zenvivex.ynyn.module.home.homeMain;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.root.AbstractMvpFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Holds one provider per binding; the DoubleCheck ones keep a single instance for the life of this
 * component.
 */
public final class DaggerHomeMainFragmentComponent implements HomeMainFragmentComponent {
  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  private Provider<HomeMainFragmentConstants.MvpView> provideViewProvider;

  private Provider<HttpServiceManager> httpServiceManagerProvider;

  private Provider<HomeMainFragmentConstants.MvpPresenter> providePresenterProvider;

  /**
   * Only the builder can create it, after both dependencies are checked.
   */
  private DaggerHomeMainFragmentComponent(
      HomeMainFragmentModule homeMainFragmentModuleParam, AppComponent appComponentParam) {
    initialize(homeMainFragmentModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final HomeMainFragmentModule homeMainFragmentModuleParam,
      final AppComponent appComponentParam) {
    // Order matters: the presenter factory below takes these provider objects, so they must be
    // assigned before it or it would receive nulls.
    this.provideCompositeDisposableProvider =
        DoubleCheck.provider(
            HomeMainFragmentModule_ProvideCompositeDisposableFactory.create(
                homeMainFragmentModuleParam));
    this.provideViewProvider =
        DoubleCheck.provider(HomeMainFragmentModule_ProvideViewFactory.create(homeMainFragmentModuleParam));
    // Not wrapped in DoubleCheck, so each get() asks the app component again; the scoped presenter
    // calls it only once.
    this.httpServiceManagerProvider =
        new AppComponentHttpServiceManagerProvider(appComponentParam);
    // One presenter per component, so injecting two fragments with the same component gives them
    // the same presenter.
    this.providePresenterProvider =
        DoubleCheck.provider(
            HomeMainFragmentModule_ProvidePresenterFactory.create(
                homeMainFragmentModuleParam,
                provideCompositeDisposableProvider,
                provideViewProvider,
                httpServiceManagerProvider));
  }

  @Override
  public void inject(HomeMainFragment homeMainFragment) {
    injectHomeMainFragment(homeMainFragment);
  }

  private HomeMainFragment injectHomeMainFragment(HomeMainFragment instance) {
    // The presenter is the only member this component injects.
    AbstractMvpFragment_MembersInjector.injectMPresenter(
        instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private HomeMainFragmentModule homeMainFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder homeMainFragmentModule(HomeMainFragmentModule homeMainFragmentModule) {
      this.homeMainFragmentModule = Preconditions.checkNotNull(homeMainFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if either dependency was never set; passing null to a setter
     * throws NullPointerException at once.
     */
    public HomeMainFragmentComponent build() {
      Preconditions.checkBuilderRequirement(homeMainFragmentModule, HomeMainFragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomeMainFragmentComponent(homeMainFragmentModule, appComponent);
    }
  }

  private static class AppComponentHttpServiceManagerProvider implements Provider<HttpServiceManager> {
    private final AppComponent appComponent;

    AppComponentHttpServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HttpServiceManager get() {
      // A null from the app component fails here rather than at first use.
      return Preconditions.checkNotNull(
          appComponent.httpServiceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
