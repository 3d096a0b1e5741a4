/*
 * Supplies MarketApi objects to Dagger: get() obtains a Retrofit from the injected provider and
 * forwards it to HttpModule.provideMarketApiService through the static helper, which throws on
 * null. Because no instance is kept, every get() asks the provider and the module afresh.
 */
package com.zenvivex.ynyn.di.module;

import com.zenvivex.ynyn.http.api.MarketApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideMarketApiServiceFactory implements Factory<MarketApi> {
    private final HttpModule module;
    private final Provider<Retrofit> retrofitProvider;

    public HttpModule_ProvideMarketApiServiceFactory(HttpModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MarketApi get() {
        return provideMarketApiService(module, retrofitProvider.get());
    }

    public static HttpModule_ProvideMarketApiServiceFactory create(HttpModule module, Provider<Retrofit> retrofitProvider) {
        return new HttpModule_ProvideMarketApiServiceFactory(module, retrofitProvider);
    }

    /**
     * Also callable with a ready Retrofit, bypassing the provider. If the module returns null, a
     * NullPointerException carrying the message below is thrown, so injection sites never see a
     * null MarketApi.
     */
    public static MarketApi provideMarketApiService(HttpModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.provideMarketApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
