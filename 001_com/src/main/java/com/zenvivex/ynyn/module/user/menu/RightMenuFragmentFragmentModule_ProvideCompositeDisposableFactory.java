/*
 * Dagger factory that calls the module's provideCompositeDisposable on each get(), so each call
 * yields a fresh CompositeDisposable. The component wraps it in DoubleCheck, so only one is made
 * per component.
 */
package com.zenvivex.ynyn.module.user.menu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class RightMenuFragmentFragmentModule_ProvideCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final RightMenuFragmentFragmentModule module;

  public RightMenuFragmentFragmentModule_ProvideCompositeDisposableFactory(
      RightMenuFragmentFragmentModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static RightMenuFragmentFragmentModule_ProvideCompositeDisposableFactory create(
      RightMenuFragmentFragmentModule module) {
    return new RightMenuFragmentFragmentModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(
      RightMenuFragmentFragmentModule module) {
    // A null from the module throws with this message instead of being handed to the presenter.
    return Preconditions.checkNotNull(
        module.provideCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
