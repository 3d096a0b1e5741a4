/*
 * Builds the dependency graph for the goods screen. The builder needs both a GoodsActivityModule
 * and an AppComponent, and initialize wires the providers from them. inject then gives the
 * activity its presenter. The disposable, view and presenter providers are wrapped in DoubleCheck,
 * so each one is created once per component instance. The HTTP service manager is fetched from the
 * AppComponent on every request.
 */
package com.zenvivex.ynyn.module.goods;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.module.goods.GoodsActivityConstants.MvpPresenter;
import com.zenvivex.ynyn.module.goods.GoodsActivityConstants.MvpView;
import com.zenvivex.ynyn.root.AbstractMvpActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerGoodsActivityComponent implements GoodsActivityComponent {
  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  private Provider<MvpView> provideActivityProvider;

  private Provider<HttpServiceManager> httpServiceManagerProvider;

  private Provider<MvpPresenter> providePresenterProvider;

  private DaggerGoodsActivityComponent(GoodsActivityModule goodsActivityModuleParam,
      AppComponent appComponentParam) {
    initialize(goodsActivityModuleParam, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final GoodsActivityModule goodsActivityModuleParam,
      final AppComponent appComponentParam) {
    // Order matters: the presenter factory at the end takes the three providers assigned above, so
    // they must be set first.
    this.provideCompositeDisposableProvider = DoubleCheck.provider(GoodsActivityModule_ProvideCompositeDisposableFactory.create(goodsActivityModuleParam));
    this.provideActivityProvider = DoubleCheck.provider(GoodsActivityModule_ProvideActivityFactory.create(goodsActivityModuleParam));
    // Not cached here; every get() asks the AppComponent again.
    this.httpServiceManagerProvider = new com_zenvivex_ynyn_di_component_AppComponent_httpServiceManager(appComponentParam);
    this.providePresenterProvider = DoubleCheck.provider(GoodsActivityModule_ProvidePresenterFactory.create(goodsActivityModuleParam, provideCompositeDisposableProvider, provideActivityProvider, httpServiceManagerProvider));
  }

  @Override
  public void inject(GoodsActivity goodsActivity) {
    injectGoodsActivity(goodsActivity);
  }

  private GoodsActivity injectGoodsActivity(GoodsActivity instance) {
    // get() on the DoubleCheck provider returns the same presenter each time this component
    // injects.
    AbstractMvpActivity_MembersInjector.injectMPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private GoodsActivityModule goodsActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder goodsActivityModule(GoodsActivityModule goodsActivityModule) {
      this.goodsActivityModule = Preconditions.checkNotNull(goodsActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public GoodsActivityComponent build() {
      // Throws IllegalStateException if either setter was never called; the setters themselves
      // already reject null.
      Preconditions.checkBuilderRequirement(goodsActivityModule, GoodsActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGoodsActivityComponent(goodsActivityModule, appComponent);
    }
  }

  private static class com_zenvivex_ynyn_di_component_AppComponent_httpServiceManager implements Provider<HttpServiceManager> {
    private final AppComponent appComponent;

    com_zenvivex_ynyn_di_component_AppComponent_httpServiceManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HttpServiceManager get() {
      // A null from the AppComponent raises NullPointerException when the manager is requested,
      // not when the component is built.
      return Preconditions.checkNotNull(appComponent.httpServiceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
