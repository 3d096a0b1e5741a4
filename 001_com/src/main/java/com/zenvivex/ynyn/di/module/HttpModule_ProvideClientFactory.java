/*
 * Wraps HttpModule.provideClient for the graph; each get() calls it again and a null OkHttpClient
 * raises NullPointerException, so sharing one client relies on the graph's singleton scoping.
 */
package com.zenvivex.ynyn.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class HttpModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final HttpModule module;

  public HttpModule_ProvideClientFactory(HttpModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideClient(module);
  }

  public static HttpModule_ProvideClientFactory create(HttpModule module) {
    return new HttpModule_ProvideClientFactory(module);
  }

  public static OkHttpClient provideClient(HttpModule instance) {
    return Preconditions.checkNotNull(instance.provideClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
