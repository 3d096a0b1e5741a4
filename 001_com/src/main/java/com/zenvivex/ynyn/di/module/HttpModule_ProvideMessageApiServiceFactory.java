/*
 * Supplies MessageApi objects to Dagger: get() fetches a Retrofit from its provider and gives it
 * to HttpModule.provideMessageApiService through the static helper, which rejects a null result.
 * No result is stored, so each get() consults the provider and calls the module method again.
 */
package com.zenvivex.ynyn.di.module;

import com.zenvivex.ynyn.http.api.MessageApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideMessageApiServiceFactory implements Factory<MessageApi> {
    private final HttpModule module;
    private final Provider<Retrofit> retrofitProvider;

    public HttpModule_ProvideMessageApiServiceFactory(HttpModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MessageApi get() {
        return provideMessageApiService(module, retrofitProvider.get());
    }

    public static HttpModule_ProvideMessageApiServiceFactory create(HttpModule module, Provider<Retrofit> retrofitProvider) {
        return new HttpModule_ProvideMessageApiServiceFactory(module, retrofitProvider);
    }

    /**
     * Works without a provider when the caller already has a Retrofit. A null MessageApi from the
     * module triggers a NullPointerException with the message below.
     */
    public static MessageApi provideMessageApiService(HttpModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.provideMessageApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
