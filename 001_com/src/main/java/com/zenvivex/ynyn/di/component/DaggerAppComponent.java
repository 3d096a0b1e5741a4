/*
 * Implements AppComponent as a graph of cached providers: one Retrofit feeds nine API service
 * providers, MarketApi feeds RetrofitHelper, all nine APIs feed HttpServiceManager, and the
 * application context feeds the Room database. Every provider is wrapped in DoubleCheck, so each
 * object is created lazily on its first request and then reused for the component's life. The
 * Builder requires an AppModule and creates a default HttpModule and DbModule when none are given.
 */
package com.zenvivex.ynyn.di.component;

import com.zenvivex.ynyn.app.MyApplication;
import com.zenvivex.ynyn.db.AppDatabase;
import com.zenvivex.ynyn.di.module.AppModule;
import com.zenvivex.ynyn.di.module.AppModule_ProvideApplicationContextFactory;
import com.zenvivex.ynyn.di.module.AppModule_ProvideRetrofitHelperFactory;
import com.zenvivex.ynyn.di.module.DbModule;
import com.zenvivex.ynyn.di.module.DbModule_ProvidesAppDatabaseFactory;
import com.zenvivex.ynyn.di.module.HttpModule;
import com.zenvivex.ynyn.di.module.HttpModule_ProvideAuthenticationApiServiceFactory;
import com.zenvivex.ynyn.di.module.HttpModule_ProvideFanOrConcernApiServiceFactory;
import com.zenvivex.ynyn.di.module.HttpModule_ProvideHomeApiServiceFactory;
import com.zenvivex.ynyn.di.module.HttpModule_ProvideHttpServiceManagerFactory;
import com.zenvivex.ynyn.di.module.HttpModule_ProvideMallApiServiceFactory;
import com.zenvivex.ynyn.di.module.HttpModule_ProvideMarketApiServiceFactory;
import com.zenvivex.ynyn.di.module.HttpModule_ProvideMessageApiServiceFactory;
import com.zenvivex.ynyn.di.module.HttpModule_ProvideRetrofitFactory;
import com.zenvivex.ynyn.di.module.HttpModule_ProvideUserApiServiceFactory;
import com.zenvivex.ynyn.di.module.HttpModule_ProvideVideoApiServiceFactory;
import com.zenvivex.ynyn.di.module.HttpModule_TeamApiServiceFactory;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.http.RetrofitHelper;
import com.zenvivex.ynyn.http.api.AuthenticationApi;
import com.zenvivex.ynyn.http.api.FanOrConcernApi;
import com.zenvivex.ynyn.http.api.HomeApi;
import com.zenvivex.ynyn.http.api.MallApi;
import com.zenvivex.ynyn.http.api.MarketApi;
import com.zenvivex.ynyn.http.api.MessageApi;
import com.zenvivex.ynyn.http.api.TeamApi;
import com.zenvivex.ynyn.http.api.UserApi;
import com.zenvivex.ynyn.http.api.VideoApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  private Provider<MarketApi> provideMarketApiServiceProvider;

  private Provider<UserApi> provideUserApiServiceProvider;

  private Provider<MallApi> provideMallApiServiceProvider;

  private Provider<VideoApi> provideVideoApiServiceProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<HomeApi> provideHomeApiServiceProvider;

  private Provider<MessageApi> provideMessageApiServiceProvider;

  private Provider<AuthenticationApi> provideAuthenticationApiServiceProvider;

  private Provider<FanOrConcernApi> provideFanOrConcernApiServiceProvider;

  /**
   * Of the API providers, only UserApi has its own getter; the rest are reached through
   * HttpServiceManager, and MarketApi also through RetrofitHelper.
   */
  private Provider<TeamApi> teamApiServiceProvider;

  private Provider<MyApplication> provideApplicationContextProvider;

  private Provider<RetrofitHelper> provideRetrofitHelperProvider;

  private Provider<HttpServiceManager> provideHttpServiceManagerProvider;

  private Provider<AppDatabase> providesAppDatabaseProvider;

  /**
   * Nothing is built eagerly: initialize only wires factories, so no network client or database is
   * created until a getter is called.
   */
  private DaggerAppComponent(AppModule appModule, HttpModule httpModule, DbModule dbModule) {
    initialize(appModule, httpModule, dbModule);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final AppModule appModule, final HttpModule httpModule, final DbModule dbModule) {

    this.provideApplicationContextProvider =
        DoubleCheck.provider(
            AppModule_ProvideApplicationContextFactory.create(appModule));
    // Order matters: each factory captures the provider passed to create(), so a dependency's
    // field must be assigned before it is passed; moving this line below the API providers would
    // hand them null.
    this.provideRetrofitProvider =
        DoubleCheck.provider(HttpModule_ProvideRetrofitFactory.create(httpModule));
    this.provideMarketApiServiceProvider =
        DoubleCheck.provider(
            HttpModule_ProvideMarketApiServiceFactory.create(
                httpModule, provideRetrofitProvider));
    // RetrofitHelper is built from MarketApi alone, so requesting it first also creates Retrofit
    // and MarketApi through their cached providers.
    this.provideRetrofitHelperProvider =
        DoubleCheck.provider(
            AppModule_ProvideRetrofitHelperFactory.create(
                appModule, provideMarketApiServiceProvider));
    this.provideUserApiServiceProvider =
        DoubleCheck.provider(
            HttpModule_ProvideUserApiServiceFactory.create(
                httpModule, provideRetrofitProvider));
    this.provideMallApiServiceProvider =
        DoubleCheck.provider(
            HttpModule_ProvideMallApiServiceFactory.create(
                httpModule, provideRetrofitProvider));
    this.provideVideoApiServiceProvider =
        DoubleCheck.provider(
            HttpModule_ProvideVideoApiServiceFactory.create(
                httpModule, provideRetrofitProvider));
    this.provideHomeApiServiceProvider =
        DoubleCheck.provider(
            HttpModule_ProvideHomeApiServiceFactory.create(
                httpModule, provideRetrofitProvider));
    this.provideMessageApiServiceProvider =
        DoubleCheck.provider(
            HttpModule_ProvideMessageApiServiceFactory.create(
                httpModule, provideRetrofitProvider));
    this.provideAuthenticationApiServiceProvider =
        DoubleCheck.provider(
            HttpModule_ProvideAuthenticationApiServiceFactory.create(
                httpModule, provideRetrofitProvider));
    this.provideFanOrConcernApiServiceProvider =
        DoubleCheck.provider(
            HttpModule_ProvideFanOrConcernApiServiceFactory.create(
                httpModule, provideRetrofitProvider));
    this.teamApiServiceProvider =
        DoubleCheck.provider(
            HttpModule_TeamApiServiceFactory.create(httpModule, provideRetrofitProvider));
    // The factory receives the same cached providers that the getters use, so HttpServiceManager
    // and userApi() share one UserApi instance.
    this.provideHttpServiceManagerProvider =
        DoubleCheck.provider(
            HttpModule_ProvideHttpServiceManagerFactory.create(
                httpModule,
                provideMarketApiServiceProvider,
                provideMallApiServiceProvider,
                provideUserApiServiceProvider,
                provideVideoApiServiceProvider,
                provideHomeApiServiceProvider,
                provideMessageApiServiceProvider,
                provideAuthenticationApiServiceProvider,
                provideFanOrConcernApiServiceProvider,
                teamApiServiceProvider));
    // Database creation waits until appDatabase() is first called and uses the cached application
    // context, so it runs at most once per component.
    this.providesAppDatabaseProvider =
        DoubleCheck.provider(
            DbModule_ProvidesAppDatabaseFactory.create(
                dbModule, provideApplicationContextProvider));
  }

  @Override
  public MyApplication getContext() {
    // Returns the application object supplied by AppModule, the same object on every call.
    return provideApplicationContextProvider.get();
  }

  @Override
  public RetrofitHelper retrofitHelper() {
    return provideRetrofitHelperProvider.get();
  }

  @Override
  public UserApi userApi() {
    return provideUserApiServiceProvider.get();
  }

  @Override
  public HttpServiceManager httpServiceManager() {
    // The first call also creates Retrofit and any of the nine API services not yet requested.
    return provideHttpServiceManagerProvider.get();
  }

  @Override
  public AppDatabase appDatabase() {
    return providesAppDatabaseProvider.get();
  }

  /**
   * Fluent builder; setters reject null at once and return this for chaining.
   */
  public static final class Builder {
    private AppModule appModule;

    private HttpModule httpModule;

    private DbModule dbModule;

    private Builder() {}

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder httpModule(HttpModule httpModule) {
      this.httpModule = Preconditions.checkNotNull(httpModule);
      return this;
    }

    public Builder dbModule(DbModule dbModule) {
      this.dbModule = Preconditions.checkNotNull(dbModule);
      return this;
    }

    public AppComponent build() {
      // AppModule has no default and must be set, otherwise IllegalStateException is thrown.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // HttpModule and DbModule fall back to new no-argument instances, so
      // builder().appModule(m).build() is enough; the defaults are written back into the Builder,
      // so a second build() reuses the same module objects.
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      if (dbModule == null) {
        this.dbModule = new DbModule();
      }
      // Each call returns a new component with its own set of singletons, so objects are shared
      // app-wide only while a single component is kept and reused.
      return new DaggerAppComponent(appModule, httpModule, dbModule);
    }
  }
}
