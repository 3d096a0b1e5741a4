/*
 * Supplies MallApi objects to Dagger: get() pulls a Retrofit from its provider and passes it to
 * HttpModule.provideMallApiService through the static helper, which refuses a null result. Each
 * get() repeats the provider lookup and the module call, since this class keeps no instance.
 */
package com.zenvivex.ynyn.di.module;

import com.zenvivex.ynyn.http.api.MallApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideMallApiServiceFactory implements Factory<MallApi> {
    private final HttpModule module;
    private final Provider<Retrofit> retrofitProvider;

    public HttpModule_ProvideMallApiServiceFactory(HttpModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MallApi get() {
        return provideMallApiService(module, retrofitProvider.get());
    }

    public static HttpModule_ProvideMallApiServiceFactory create(HttpModule module, Provider<Retrofit> retrofitProvider) {
        return new HttpModule_ProvideMallApiServiceFactory(module, retrofitProvider);
    }

    /**
     * Usable directly when a Retrofit is already at hand. A null MallApi from the module becomes a
     * NullPointerException with the message below.
     */
    public static MallApi provideMallApiService(HttpModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.provideMallApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
