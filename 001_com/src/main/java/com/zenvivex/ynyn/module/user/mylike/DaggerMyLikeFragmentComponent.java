/*
 * Builds the object graph for the liked-videos fragment and injects its presenter. Builder
 * requires both a MyLikeFragmentModule and an AppComponent; build passes them to initialize, which
 * wires the providers in dependency order. The view, the CompositeDisposable and the presenter are
 * wrapped in DoubleCheck, so each is created once per component instance. HttpServiceManager is
 * read from AppComponent through a small adapter provider. inject stores the presenter in the
 * fragment's mPresenter field.
 */
package com.zenvivex.ynyn.module.user.mylike;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.root.AbstractMvpFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerMyLikeFragmentComponent implements MyLikeFragmentComponent {
  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  private Provider<MyLikeFragmentConstants.MvpView> provideViewProvider;

  private Provider<HttpServiceManager> httpServiceManagerProvider;

  /**
   * Depends on the other three providers, so initialize must assign them before this one.
   */
  private Provider<MyLikeFragmentConstants.MvpPresenter> providePresenterProvider;

  private DaggerMyLikeFragmentComponent(
      MyLikeFragmentModule myLikeFragmentModuleParam, AppComponent appComponent) {
    initialize(myLikeFragmentModuleParam, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(
      final MyLikeFragmentModule myLikeFragmentModuleParam, final AppComponent appComponent) {
    // DoubleCheck caches the first result, so the presenter and any later lookup share one
    // CompositeDisposable per component.
    this.provideCompositeDisposableProvider =
        DoubleCheck.provider(
            MyLikeFragmentModule_ProvideCompositeDisposableFactory.create(
                myLikeFragmentModuleParam));
    this.provideViewProvider =
        DoubleCheck.provider(MyLikeFragmentModule_ProvideViewFactory.create(myLikeFragmentModuleParam));
    // Not cached: each get asks AppComponent again. Because the presenter is cached, this runs
    // only once in practice.
    this.httpServiceManagerProvider =
        new com_zenvivex_ynyn_di_component_AppComponent_httpServiceManager(appComponent);
    this.providePresenterProvider =
        DoubleCheck.provider(
            MyLikeFragmentModule_ProvidePresenterFactory.create(
                myLikeFragmentModuleParam,
                provideCompositeDisposableProvider,
                provideViewProvider,
                httpServiceManagerProvider));
  }

  @Override
  public void inject(MyLikeFragment fragment) {
    injectMyLikeFragment(fragment);
  }

  private MyLikeFragment injectMyLikeFragment(MyLikeFragment instance) {
    // The first inject creates the presenter. A second inject on the same component hands over the
    // same instance.
    AbstractMvpFragment_MembersInjector.injectMPresenter(
        instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private MyLikeFragmentModule myLikeFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder myLikeFragmentModule(MyLikeFragmentModule myLikeFragmentModule) {
      this.myLikeFragmentModule = Preconditions.checkNotNull(myLikeFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public MyLikeFragmentComponent build() {
      // build throws if either setter was never called. Each setter has already rejected null.
      Preconditions.checkBuilderRequirement(myLikeFragmentModule, MyLikeFragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMyLikeFragmentComponent(myLikeFragmentModule, appComponent);
    }
  }

  private static class com_zenvivex_ynyn_di_component_AppComponent_httpServiceManager
      implements Provider<HttpServiceManager> {
    private final AppComponent appComponent;

    com_zenvivex_ynyn_di_component_AppComponent_httpServiceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HttpServiceManager get() {
      // A null from AppComponent fails here at injection rather than later inside the presenter.
      return Preconditions.checkNotNull(
          appComponent.httpServiceManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
