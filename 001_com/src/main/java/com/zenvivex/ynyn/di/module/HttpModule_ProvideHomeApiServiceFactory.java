/*
 * Supplies HomeApi objects to Dagger: get() takes a Retrofit from the injected provider and passes
 * it to HttpModule.provideHomeApiService through the static helper. The helper rejects a null
 * result. Nothing is cached here, so each get() fetches a Retrofit and calls the module method
 * again.
 */
package com.zenvivex.ynyn.di.module;

import com.zenvivex.ynyn.http.api.HomeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideHomeApiServiceFactory implements Factory<HomeApi> {
    private final HttpModule module;
    private final Provider<Retrofit> retrofitProvider;

    public HttpModule_ProvideHomeApiServiceFactory(HttpModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public HomeApi get() {
        return provideHomeApiService(module, retrofitProvider.get());
    }

    public static HttpModule_ProvideHomeApiServiceFactory create(HttpModule module, Provider<Retrofit> retrofitProvider) {
        return new HttpModule_ProvideHomeApiServiceFactory(module, retrofitProvider);
    }

    /**
     * Lets callers that already hold a Retrofit skip the provider. A null from the module throws a
     * NullPointerException with the message below, so no null HomeApi is ever injected.
     */
    public static HomeApi provideHomeApiService(HttpModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.provideHomeApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
