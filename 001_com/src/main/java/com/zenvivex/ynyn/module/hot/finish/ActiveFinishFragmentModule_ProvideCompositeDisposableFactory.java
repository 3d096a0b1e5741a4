/*
 * Supplies the CompositeDisposable binding by asking the module on every get call; any caching
 * comes from whatever the component wraps around this factory.
 */
package com.zenvivex.ynyn.module.hot.finish;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class ActiveFinishFragmentModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final ActiveFinishFragmentModule module;

  public ActiveFinishFragmentModule_ProvideCompositeDisposableFactory(ActiveFinishFragmentModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static ActiveFinishFragmentModule_ProvideCompositeDisposableFactory create(
      ActiveFinishFragmentModule module) {
    return new ActiveFinishFragmentModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(ActiveFinishFragmentModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
