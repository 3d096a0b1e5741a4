/*
 * Produces the FanOrConcernApi service: get() fetches a Retrofit from retrofitProvider, passes it
 * to HttpModule.provideFanOrConcernApiService, and turns a null result into a NullPointerException
 * with the fixed message. The factory holds no instance, so reuse depends on the scope the graph
 * gives it.
 */
package com.zenvivex.ynyn.di.module;

import com.zenvivex.ynyn.http.api.FanOrConcernApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideFanOrConcernApiServiceFactory implements Factory<FanOrConcernApi> {
  private final HttpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideFanOrConcernApiServiceFactory(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FanOrConcernApi get() {
    // retrofitProvider.get() runs before the module call, so a failure building Retrofit surfaces
    // here before any service is made.
    return provideFanOrConcernApiService(module, retrofitProvider.get());
  }

  public static HttpModule_ProvideFanOrConcernApiServiceFactory create(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideFanOrConcernApiServiceFactory(module, retrofitProvider);
  }

  public static FanOrConcernApi provideFanOrConcernApiService(HttpModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideFanOrConcernApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
