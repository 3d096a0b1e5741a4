/*
 * Supplies a CompositeDisposable to the dependency graph. get hands off to the static
 * provideCompositeDisposable, which asks the module for a value on every call instead of caching
 * one.
 */
package com.zenvivex.ynyn.module.team.teamaty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class TeamModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final TeamModule module;

  public TeamModule_ProvideCompositeDisposableFactory(TeamModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static TeamModule_ProvideCompositeDisposableFactory create(TeamModule module) {
    return new TeamModule_ProvideCompositeDisposableFactory(module);
  }

  /**
   * Shared by get and by callers that already hold the module; a null from the module fails here
   * with a NullPointerException instead of being returned.
   */
  public static CompositeDisposable provideCompositeDisposable(TeamModule instance) {
    return Preconditions.checkNotNull(instance.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
