/*
 * Supplies TeamApi objects to Dagger: get() fetches a Retrofit from the provider and passes it to
 * the module method teamApiService through the static helper. Unlike the other API factories, this
 * module method has no provide prefix. No instance is cached, so each get() calls the module
 * again.
 */
package com.zenvivex.ynyn.di.module;

import com.zenvivex.ynyn.http.api.TeamApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_TeamApiServiceFactory implements Factory<TeamApi> {
    private final HttpModule module;
    private final Provider<Retrofit> retrofitProvider;

    public HttpModule_TeamApiServiceFactory(HttpModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public TeamApi get() {
        return teamApiService(module, retrofitProvider.get());
    }

    public static HttpModule_TeamApiServiceFactory create(HttpModule module, Provider<Retrofit> retrofitProvider) {
        return new HttpModule_TeamApiServiceFactory(module, retrofitProvider);
    }

    /**
     * Can be called directly with a Retrofit. A null TeamApi from the module causes a
     * NullPointerException with the message below.
     */
    public static TeamApi teamApiService(HttpModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.teamApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
