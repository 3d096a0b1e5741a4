/*
 * Feeds the application from applicationProvider into DbModule.providesAppDatabase on each get(),
 * and fails with NullPointerException if the module returns null. The factory caches nothing, so
 * each call builds a new Room database unless the graph wraps this factory in a scoped provider.
 */
package com.zenvivex.ynyn.di.module;

import com.zenvivex.ynyn.app.MyApplication;
import com.zenvivex.ynyn.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvidesAppDatabaseFactory implements Factory<AppDatabase> {
  private final DbModule module;

  private final Provider<MyApplication> applicationProvider;

  public DbModule_ProvidesAppDatabaseFactory(
      DbModule module, Provider<MyApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDatabase get() {
    return providesAppDatabase(module, applicationProvider.get());
  }

  public static DbModule_ProvidesAppDatabaseFactory create(
      DbModule module, Provider<MyApplication> applicationProvider) {
    return new DbModule_ProvidesAppDatabaseFactory(module, applicationProvider);
  }

  public static AppDatabase providesAppDatabase(DbModule instance, MyApplication application) {
    return Preconditions.checkNotNull(instance.providesAppDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
