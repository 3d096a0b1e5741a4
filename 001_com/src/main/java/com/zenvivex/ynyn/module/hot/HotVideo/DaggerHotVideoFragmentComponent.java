/*
 * Builds the dependency graph for HotVideoFragment from HotVideoFragmentModule and AppComponent.
 * DoubleCheck wraps the disposable, view and presenter providers so that each is created once per
 * component instance, while HttpServiceManager is asked from AppComponent on every get. The
 * Builder must receive both the module and the AppComponent before build. inject then places the
 * cached presenter into the fragment's mPresenter.
 */
package com.zenvivex.ynyn.module.hot.HotVideo;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.root.AbstractMvpFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerHotVideoFragmentComponent implements HotVideoFragmentComponent {
  /**
   * Filled once in initialize and read by injectHotVideoFragment; the presenter provider depends
   * on the other three.
   */
  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  private Provider<HotVideoFragmentConstants.HotVideoFragmentView> provideActivityProvider;

  private Provider<HttpServiceManager> httpServiceManagerProvider;

  private Provider<HotVideoFragmentConstants.HotVideoFragmentPresenter> providePresenterProvider;

  /**
   * Private, so instances only come from Builder.build, which has already checked both arguments.
   */
  private DaggerHotVideoFragmentComponent(
      HotVideoFragmentModule hotVideoFragmentModuleParam, AppComponent appComponentParam) {

    initialize(hotVideoFragmentModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final HotVideoFragmentModule hotVideoFragmentModuleParam,
      final AppComponent appComponentParam) {
    this.provideCompositeDisposableProvider =
        DoubleCheck.provider(
            HotVideoFragmentModule_ProvideCompositeDisposableFactory.create(
                hotVideoFragmentModuleParam));
    this.provideActivityProvider =
        DoubleCheck.provider(HotVideoFragmentModule_ProvideActivityFactory.create(hotVideoFragmentModuleParam));
    this.httpServiceManagerProvider =
        new HttpServiceManagerProvider(appComponentParam);
    // Created last because it takes the three providers above. DoubleCheck caches the presenter,
    // so repeated injections from one component share it.
    this.providePresenterProvider = DoubleCheck.provider(HotVideoFragmentModule_ProvidePresenterFactory.create(hotVideoFragmentModuleParam, provideCompositeDisposableProvider, provideActivityProvider, httpServiceManagerProvider));
  }

  @Override
  public void inject(HotVideoFragment fragment) {
    injectHotVideoFragment(fragment);
  }

  private HotVideoFragment injectHotVideoFragment(HotVideoFragment instance) {
    // Sets the fragment's mPresenter field through the base fragment's members injector.
    AbstractMvpFragment_MembersInjector.injectMPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  private static class HttpServiceManagerProvider implements Provider<HttpServiceManager> {
    private final AppComponent appComponent;

    HttpServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HttpServiceManager get() {
      // Throws a NullPointerException with this message if AppComponent returns null.
      return Preconditions.checkNotNull(
          appComponent.httpServiceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private HotVideoFragmentModule hotVideoFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder hotVideoFragmentModule(HotVideoFragmentModule hotVideoFragmentModule) {
      // A null module is rejected here instead of at build.
      this.hotVideoFragmentModule = Preconditions.checkNotNull(hotVideoFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public HotVideoFragmentComponent build() {
      // Throws IllegalStateException naming the missing type if either setter was never called.
      Preconditions.checkBuilderRequirement(hotVideoFragmentModule, HotVideoFragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHotVideoFragmentComponent(hotVideoFragmentModule, appComponent);
    }
  }
}
