/*
 * Supplies UserApi objects to Dagger: get() takes a Retrofit from the provider and passes it to
 * HttpModule.provideUserApiService through the static helper, which refuses null. Nothing is held
 * between calls, so each get() repeats the provider lookup and the module call.
 */
package com.zenvivex.ynyn.di.module;

import com.zenvivex.ynyn.http.api.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideUserApiServiceFactory implements Factory<UserApi> {
    private final HttpModule module;
    private final Provider<Retrofit> retrofitProvider;

    public HttpModule_ProvideUserApiServiceFactory(HttpModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public UserApi get() {
        return provideUserApiService(module, retrofitProvider.get());
    }

    public static HttpModule_ProvideUserApiServiceFactory create(HttpModule module, Provider<Retrofit> retrofitProvider) {
        return new HttpModule_ProvideUserApiServiceFactory(module, retrofitProvider);
    }

    /**
     * Callable directly with an existing Retrofit. If the module returns null, a
     * NullPointerException with the message below is thrown, so a null UserApi never reaches an
     * injection site.
     */
    public static UserApi provideUserApiService(HttpModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.provideUserApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }
}
