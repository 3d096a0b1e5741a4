/*
 * Builds the object graph for the trading record screen and injects its presenter. The Builder
 * collects a TradingRecordActivityModule and an AppComponent, and both are required. build creates
 * the component, whose initialize step wires the providers in dependency order: first the
 * disposable and view providers, then the app-level HttpServiceManager, then the presenter
 * provider that uses all three. The scoped providers are wrapped in DoubleCheck, so each component
 * instance hands out one CompositeDisposable, one view and one presenter, however many times
 * inject runs.
 */
package com.zenvivex.ynyn.module.user.plus.tradingrecord;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.module.user.plus.tradingrecord.TradingRecordActivityConstants.MvpPresenter;
import com.zenvivex.ynyn.module.user.plus.tradingrecord.TradingRecordActivityConstants.MvpView;
import com.zenvivex.ynyn.root.AbstractMvpActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class DaggerTradingRecordActivityComponent implements TradingRecordActivityComponent {
  private Provider<CompositeDisposable> provideCompositeDisposableProvider;

  private Provider<MvpView> provideActivityProvider;

  private Provider<HttpServiceManager> httpServiceManagerProvider;

  private Provider<MvpPresenter> providePresenterProvider;

  private DaggerTradingRecordActivityComponent(TradingRecordActivityModule tradingRecordActivityModuleParam, AppComponent appComponentParam) {

    initialize(tradingRecordActivityModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final TradingRecordActivityModule tradingRecordActivityModuleParam, final AppComponent appComponentParam) {
    // DoubleCheck caches the first result, which gives the ActivityScope rule of one instance per
    // component.
    this.provideCompositeDisposableProvider = DoubleCheck.provider(TradingRecordActivityModule_ProvideCompositeDisposableFactory.create(tradingRecordActivityModuleParam));
    this.provideActivityProvider = DoubleCheck.provider(TradingRecordActivityModule_ProvideActivityFactory.create(tradingRecordActivityModuleParam));
    // Not wrapped in DoubleCheck: every get asks the AppComponent again, so any caching is up to
    // that component.
    this.httpServiceManagerProvider = new AppComponentHttpServiceManagerProvider(appComponentParam);
    // Must come after the three providers it receives, because the factory stores them as they are
    // at this point.
    this.providePresenterProvider = DoubleCheck.provider(TradingRecordActivityModule_ProvidePresenterFactory.create(tradingRecordActivityModuleParam, provideCompositeDisposableProvider, provideActivityProvider, httpServiceManagerProvider));
  }

  @Override
  public void inject(TradingRecordActivity tradingRecordActivity) {
    injectTradingRecordActivity(tradingRecordActivity);
  }

  private TradingRecordActivity injectTradingRecordActivity(TradingRecordActivity instance) {
    // The first inject call reads providePresenterProvider, which creates the presenter and,
    // through it, the disposable and the view.
    AbstractMvpActivity_MembersInjector.injectMPresenter(instance, providePresenterProvider.get());
    return instance;
  }

  private static class AppComponentHttpServiceManagerProvider implements Provider<HttpServiceManager> {
    private final AppComponent appComponent;

    AppComponentHttpServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public HttpServiceManager get() {
      // A null from the AppComponent fails here with this message and never reaches the presenter.
      return Preconditions.checkNotNull(appComponent.httpServiceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private TradingRecordActivityModule tradingRecordActivityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder tradingRecordActivityModule(TradingRecordActivityModule tradingRecordActivityModule) {
      this.tradingRecordActivityModule = Preconditions.checkNotNull(tradingRecordActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public TradingRecordActivityComponent build() {
      // build throws if either setter was not called, and the setters themselves reject null
      // arguments.
      Preconditions.checkBuilderRequirement(tradingRecordActivityModule, TradingRecordActivityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerTradingRecordActivityComponent(tradingRecordActivityModule, appComponent);
    }
  }
}
