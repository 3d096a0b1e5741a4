/*
 * Supplies a Retrofit, the type the API service factories here take through their Retrofit
 * providers. get() calls HttpModule.provideRetrofit on every request, and the static helper turns
 * a null result into a NullPointerException.
 */
package com.zenvivex.ynyn.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class HttpModule_ProvideRetrofitFactory implements Factory<Retrofit> {
    private final HttpModule module;

    public HttpModule_ProvideRetrofitFactory(HttpModule module) {
        this.module = module;
    }

    @Override
    public Retrofit get() {
        return provideRetrofit(module);
    }

    public static HttpModule_ProvideRetrofitFactory create(HttpModule module) {
        return new HttpModule_ProvideRetrofitFactory(module);
    }

    public static Retrofit provideRetrofit(HttpModule instance) {
        return Preconditions.checkNotNull(instance.provideRetrofit(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
