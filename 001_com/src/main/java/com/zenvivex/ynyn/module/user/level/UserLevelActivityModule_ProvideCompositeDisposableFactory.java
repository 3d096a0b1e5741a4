/*
 * Dagger factory that asks UserLevelActivityModule for a CompositeDisposable on each get and
 * rejects null. Each call makes a new container, since the module builds one per call; sharing
 * comes only from the DoubleCheck wrapper in the component.
 */
package com.zenvivex.ynyn.module.user.level;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class UserLevelActivityModule_ProvideCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final UserLevelActivityModule module;

  public UserLevelActivityModule_ProvideCompositeDisposableFactory(UserLevelActivityModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static UserLevelActivityModule_ProvideCompositeDisposableFactory create(
      UserLevelActivityModule module) {
    return new UserLevelActivityModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(UserLevelActivityModule instance) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
