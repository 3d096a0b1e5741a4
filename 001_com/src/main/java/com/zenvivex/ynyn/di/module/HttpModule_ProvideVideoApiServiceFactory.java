/*
 * Supplies VideoApi objects to Dagger: get() draws a Retrofit from its provider and hands it to
 * HttpModule.provideVideoApiService through the static helper, which rejects a null result. This
 * class caches nothing, so every get() asks the provider and the module again.
 */
package com.zenvivex.ynyn.di.module;

import com.zenvivex.ynyn.http.api.VideoApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideVideoApiServiceFactory implements Factory<VideoApi> {
    private final HttpModule module;
    private final Provider<Retrofit> retrofitProvider;

    public HttpModule_ProvideVideoApiServiceFactory(HttpModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public VideoApi get() {
        return provideVideoApiService(module, retrofitProvider.get());
    }

    public static HttpModule_ProvideVideoApiServiceFactory create(HttpModule module, Provider<Retrofit> retrofitProvider) {
        return new HttpModule_ProvideVideoApiServiceFactory(module, retrofitProvider);
    }

    /**
     * Usable without the provider when a Retrofit is already available. A null VideoApi from the
     * module turns into a NullPointerException carrying the message below.
     */
    public static VideoApi provideVideoApiService(HttpModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.provideVideoApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
