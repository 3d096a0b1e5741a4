/*
 * Supplies the application object from AppModule to the Dagger graph: each get() calls the
 * module's provideApplicationContext again, and a null result becomes a NullPointerException
 * carrying the fixed message.
 */
package com.zenvivex.ynyn.di.module;

import com.zenvivex.ynyn.app.MyApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideApplicationContextFactory implements Factory<MyApplication> {
  private final AppModule module;

  public AppModule_ProvideApplicationContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MyApplication get() {
    return provideApplicationContext(module);
  }

  public static AppModule_ProvideApplicationContextFactory create(AppModule module) {
    return new AppModule_ProvideApplicationContextFactory(module);
  }

  /**
   * Static form lets callers get the value from a module instance without building a factory.
   */
  public static MyApplication provideApplicationContext(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
