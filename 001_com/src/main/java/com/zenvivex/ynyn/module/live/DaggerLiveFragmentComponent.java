/*
 * Builds the dependency graph for LiveFragment and injects its presenter. The builder needs a
 * LiveFragmentModule and the app component. initialize wires providers for the disposable
 * container, the view, the HTTP service manager and the presenter. inject then sets the presenter
 * on the fragment. All of these except the HTTP service manager are created once per component,
 * and that one is fetched from the app component on each request.
 */
package com.zenvivex.ynyn.module.live;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.root.AbstractMvpFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerLiveFragmentComponent implements LiveFragmentComponent {
  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  private Provider<LiveFragmentConstants.MvpView> provideViewProvider;

  private Provider<HttpServiceManager> httpServiceManagerProvider;

  private Provider<LiveFragmentConstants.MvpPresenter> providePresenterProvider;

  private DaggerLiveFragmentComponent(
      LiveFragmentModule liveFragmentModuleParam, AppComponent appComponentParam) {

    initialize(liveFragmentModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final LiveFragmentModule liveFragmentModuleParam, final AppComponent appComponentParam) {

    // DoubleCheck keeps the first value, so the presenter and any other consumer in this component
    // share one CompositeDisposable.
    this.provideCompositeDisposableProvider =
        DoubleCheck.provider(
            LiveFragmentModule_ProvideCompositeDisposableFactory.create(liveFragmentModuleParam));

    this.provideViewProvider =
        DoubleCheck.provider(LiveFragmentModule_ProvideViewFactory.create(liveFragmentModuleParam));

    // Each get() asks the app component again; nothing is cached here.
    this.httpServiceManagerProvider =
        new AppComponentHttpServiceManagerProvider(appComponentParam);

    // Must come after the three providers it receives, or the factory would capture null
    // references. Because it is cached, injecting twice through one component yields the same
    // presenter.
    this.providePresenterProvider =
        DoubleCheck.provider(
            LiveFragmentModule_ProvidePresenterFactory.create(
                liveFragmentModuleParam,
                provideCompositeDisposableProvider,
                provideViewProvider,
                httpServiceManagerProvider));
  }

  @Override
  public void inject(LiveFragment liveFragment) {
    injectLiveFragment(liveFragment);
  }

  /**
   * Sets only the presenter field and returns the same fragment it was given.
   */
  private LiveFragment injectLiveFragment(LiveFragment instance) {
    AbstractMvpFragment_MembersInjector.<LiveFragmentConstants.MvpView,
            LiveFragmentConstants.MvpPresenter>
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
      // A null HTTP service manager fails here with this message rather than later inside the
      // presenter.
      return Preconditions.checkNotNull(
          appComponent.httpServiceManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private LiveFragmentModule liveFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder liveFragmentModule(LiveFragmentModule liveFragmentModule) {
      this.liveFragmentModule = Preconditions.checkNotNull(liveFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if the module or app component was never set; the setters
     * already reject null with NullPointerException.
     */
    public LiveFragmentComponent build() {
      Preconditions.checkBuilderRequirement(liveFragmentModule, LiveFragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLiveFragmentComponent(liveFragmentModule, appComponent);
    }
  }
}
