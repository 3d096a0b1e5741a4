/*
 * Builds the dependency graph for the right-hand menu fragment and injects its presenter. The
 * Builder collects a module and an AppComponent, and build() passes them to initialize(), which
 * wires the providers. inject() then pulls the presenter from that graph and assigns it to the
 * fragment. The CompositeDisposable, the view and the presenter are each created once per
 * component instance, while the HTTP service manager is fetched from the AppComponent on every
 * request.
 */
package com.zenvivex.ynyn.module.user.menu;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.root.AbstractMvpFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerRightMenuFragmentFragmentComponent
    implements RightMenuFragmentFragmentComponent {
  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  private Provider<RightMenuFragmentFragmentConstants.MvpView> provideViewProvider;

  private Provider<HttpServiceManager> httpServiceManagerProvider;

  private Provider<RightMenuFragmentFragmentConstants.MvpPresenter> providePresenterProvider;

  private DaggerRightMenuFragmentFragmentComponent(
      RightMenuFragmentFragmentModule rightMenuFragmentFragmentModuleParam,
      AppComponent appComponentParam) {

    initialize(rightMenuFragmentFragmentModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final RightMenuFragmentFragmentModule rightMenuFragmentFragmentModuleParam,
      final AppComponent appComponentParam) {
    // Providers are created in dependency order because the presenter factory below takes the
    // disposable, view and HTTP providers as arguments, so they must exist first. DoubleCheck
    // caches the first result, so every request on this component gets the same object.
    this.provideCompositeDisposableProvider =
        DoubleCheck.provider(
            RightMenuFragmentFragmentModule_ProvideCompositeDisposableFactory.create(
                rightMenuFragmentFragmentModuleParam));
    this.provideViewProvider =
        DoubleCheck.provider(
            RightMenuFragmentFragmentModule_ProvideViewFactory.create(
                rightMenuFragmentFragmentModuleParam));
    // This provider is not wrapped in DoubleCheck, so each get() calls through to the
    // AppComponent, and any caching is left to that component.
    this.httpServiceManagerProvider =
        new AppComponentHttpServiceManagerProvider(appComponentParam);
    this.providePresenterProvider =
        DoubleCheck.provider(
            RightMenuFragmentFragmentModule_ProvidePresenterFactory.create(
                rightMenuFragmentFragmentModuleParam,
                provideCompositeDisposableProvider,
                provideViewProvider,
                httpServiceManagerProvider));
  }

  @Override
  public void inject(RightMenuFragmentFragment fragment) {
    injectRightMenuFragmentFragment(fragment);
  }

  /**
   * The first providePresenterProvider.get() builds the presenter, and later injections through
   * the same component reuse that instance.
   */
  private RightMenuFragmentFragment injectRightMenuFragmentFragment(
      RightMenuFragmentFragment instance) {
    AbstractMvpFragment_MembersInjector.injectMPresenter(
        instance, providePresenterProvider.get());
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
      // A null from the AppComponent fails here with the given message instead of reaching the
      // presenter.
      return Preconditions.checkNotNull(
          appComponent.httpServiceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private RightMenuFragmentFragmentModule rightMenuFragmentFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder rightMenuFragmentFragmentModule(
        RightMenuFragmentFragmentModule rightMenuFragmentFragmentModule) {
      this.rightMenuFragmentFragmentModule =
          Preconditions.checkNotNull(rightMenuFragmentFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Both the module and the AppComponent must have been set; if either is missing,
     * checkBuilderRequirement throws instead of building a half-wired component.
     */
    public RightMenuFragmentFragmentComponent build() {
      Preconditions.checkBuilderRequirement(
          rightMenuFragmentFragmentModule, RightMenuFragmentFragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerRightMenuFragmentFragmentComponent(rightMenuFragmentFragmentModule, appComponent);
    }
  }
}
