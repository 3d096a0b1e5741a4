/*
 * Exposes UserMainFragmentModule.provideCompositeDisposable as a Factory. Each get calls the
 * module again and returns a new CompositeDisposable. The component's DoubleCheck wrapper turns
 * that into one instance per component. A null result raises NullPointerException with the message
 * given below.
 */
package com.zenvivex.ynyn.module.user.userMain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class UserMainFragmentModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final UserMainFragmentModule module;

  public UserMainFragmentModule_ProvideCompositeDisposableFactory(UserMainFragmentModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static UserMainFragmentModule_ProvideCompositeDisposableFactory create(
      UserMainFragmentModule module) {
    return new UserMainFragmentModule_ProvideCompositeDisposableFactory(module);
  }

  /**
   * Static so callers can obtain the value from a module without creating a factory.
   */
  public static CompositeDisposable provideCompositeDisposable(UserMainFragmentModule module) {
    return Preconditions.checkNotNull(
        module.provideCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
