/*
 * Builds the RetrofitHelper from AppModule, taking its MarketApi argument from marketApiProvider.
 * Each get() first asks the provider for a MarketApi, then calls the module method and throws
 * NullPointerException if the module returns null; the factory keeps no instance between calls.
 */
package com.zenvivex.ynyn.di.module;

import com.zenvivex.ynyn.http.RetrofitHelper;
import com.zenvivex.ynyn.http.api.MarketApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRetrofitHelperFactory implements Factory<RetrofitHelper> {
  private final AppModule module;

  private final Provider<MarketApi> marketApiProvider;

  public AppModule_ProvideRetrofitHelperFactory(
      AppModule module, Provider<MarketApi> marketApiProvider) {
    this.module = module;
    this.marketApiProvider = marketApiProvider;
  }

  @Override
  public RetrofitHelper get() {
    // The provider is queried on every call, so whether the same MarketApi comes back depends on
    // that provider's own scoping.
    return provideRetrofitHelper(module, marketApiProvider.get());
  }

  public static AppModule_ProvideRetrofitHelperFactory create(
      AppModule module, Provider<MarketApi> marketApiProvider) {
    return new AppModule_ProvideRetrofitHelperFactory(module, marketApiProvider);
  }

  public static RetrofitHelper provideRetrofitHelper(AppModule instance, MarketApi marketApi) {
    return Preconditions.checkNotNull(instance.provideRetrofitHelper(marketApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
