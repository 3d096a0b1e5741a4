/*
 * Wires the HotMiJoinVideo screen. The builder collects a HotMiJoinVideoModule and the
 * AppComponent, initialize chains their providers together, and inject hands the resulting
 * presenter to the activity. The disposable container, the view and the presenter are each wrapped
 * in DoubleCheck, so one component yields a single instance of each however often they are
 * requested. The HttpServiceManager, by contrast, is fetched from AppComponent on every request.
 * Build one component per activity and call inject before the presenter is used.
 */
package com.zenvivex.ynyn.module.hot.HotMiJoinVideo;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.root.AbstractMvpActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerHotMiJoinVideoComponent implements HotMiJoinVideoComponent {
  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  private Provider<HotMiJoinVideoConstants.HotMiJoinVideoView> provideActivityProvider;

  private Provider<HttpServiceManager> httpServiceManagerProvider;

  private Provider<HotMiJoinVideoConstants.HotMiJoinVideoPresenter> providePresenterProvider;

  private DaggerHotMiJoinVideoComponent(
      HotMiJoinVideoModule hotMiJoinVideoModuleParam, AppComponent appComponentParam) {
    initialize(hotMiJoinVideoModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final HotMiJoinVideoModule hotMiJoinVideoModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck keeps the first CompositeDisposable the module creates, so everything built by
    // this component shares it.
    this.provideCompositeDisposableProvider =
        DoubleCheck.provider(
            HotMiJoinVideoModule_ProvideCompositeDisposableFactory.create(
                hotMiJoinVideoModuleParam));
    this.provideActivityProvider =
        DoubleCheck.provider(
            HotMiJoinVideoModule_ProvideActivityFactory.create(hotMiJoinVideoModuleParam));
    this.httpServiceManagerProvider =
        new com_zenvivex_ynyn_di_component_AppComponent_httpServiceManager(appComponentParam);
    // Created after the three providers it reads, because it captures their current field values
    // and would otherwise capture nulls. DoubleCheck makes the presenter a single instance for
    // this component.
    this.providePresenterProvider =
        DoubleCheck.provider(
            HotMiJoinVideoModule_ProvidePresenterFactory.create(
                hotMiJoinVideoModuleParam,
                provideCompositeDisposableProvider,
                provideActivityProvider,
                httpServiceManagerProvider));
  }

  @Override
  public void inject(HotMiJoinVideoActivity activity) {
    injectHotMiJoinVideoActivity(activity);
  }

  /**
   * Sets the presenter through AbstractMvpActivity_MembersInjector and returns the same activity.
   * Repeated calls on one component pass the same cached presenter.
   */
  private HotMiJoinVideoActivity injectHotMiJoinVideoActivity(HotMiJoinVideoActivity instance) {
    AbstractMvpActivity_MembersInjector.injectMPresenter(
        instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private HotMiJoinVideoModule hotMiJoinVideoModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder hotMiJoinVideoModule(HotMiJoinVideoModule hotMiJoinVideoModule) {
      this.hotMiJoinVideoModule = Preconditions.checkNotNull(hotMiJoinVideoModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public HotMiJoinVideoComponent build() {
      // build throws IllegalStateException if either setter was never called. The setters
      // themselves reject null with a NullPointerException.
      Preconditions.checkBuilderRequirement(hotMiJoinVideoModule, HotMiJoinVideoModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHotMiJoinVideoComponent(hotMiJoinVideoModule, appComponent);
    }
  }

  /**
   * Adapts AppComponent.httpServiceManager to a Provider. It calls that method anew on each get
   * and throws NullPointerException if the result is null.
   */
  private static class com_zenvivex_ynyn_di_component_AppComponent_httpServiceManager
      implements Provider<HttpServiceManager> {
    private final AppComponent appComponent;

    com_zenvivex_ynyn_di_component_AppComponent_httpServiceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HttpServiceManager get() {
      return Preconditions.checkNotNull(
          appComponent.httpServiceManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
