/*
 * Exposes the module's view as a Dagger factory: both get and the static provideActivity call the
 * module and reject a null result. A module built with a null view therefore fails only when the
 * view is first requested, with a NullPointerException carrying the message below.
 */
package com.zenvivex.ynyn.module.main;

import com.zenvivex.ynyn.module.main.MainBottomActivityConstants.MvpView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainBottomActivityModule_ProvideActivityFactory
    implements Factory<MvpView> {
  private final MainBottomActivityModule module;

  public MainBottomActivityModule_ProvideActivityFactory(MainBottomActivityModule module) {
    this.module = module;
  }

  @Override
  public MvpView get() {
    return provideActivity(module);
  }

  public static MainBottomActivityModule_ProvideActivityFactory create(
      MainBottomActivityModule module) {
    return new MainBottomActivityModule_ProvideActivityFactory(module);
  }

  public static MvpView provideActivity(MainBottomActivityModule instance) {
    return Preconditions.checkNotNull(
        instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
