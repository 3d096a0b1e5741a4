/*
 * Produces the AuthenticationApi service for the graph: get() takes a Retrofit from
 * retrofitProvider and hands it to HttpModule.provideAuthenticationApiService, and a null return
 * becomes a NullPointerException with the fixed message. No instance is kept here; reuse across
 * calls comes only from how the graph scopes this factory.
 */
package com.zenvivex.ynyn.di.module;

import com.zenvivex.ynyn.http.api.AuthenticationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvideAuthenticationApiServiceFactory implements Factory<AuthenticationApi> {
  private final HttpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideAuthenticationApiServiceFactory(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthenticationApi get() {
    return provideAuthenticationApiService(module, retrofitProvider.get());
  }

  public static HttpModule_ProvideAuthenticationApiServiceFactory create(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideAuthenticationApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Static form for callers that already hold a Retrofit, skipping the provider.
   */
  public static AuthenticationApi provideAuthenticationApiService(HttpModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideAuthenticationApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
