/*
 * Dagger factory that asks a FansOrAttentionModule for a CompositeDisposable on each get. The
 * module makes a new one per call; only the DoubleCheck wrapping in the component turns that into
 * a single shared instance.
 */
package com.zenvivex.ynyn.module.FansAttention.FansOrAttention;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class FansOrAttentionModule_ProvideCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final FansOrAttentionModule module;

  public FansOrAttentionModule_ProvideCompositeDisposableFactory(FansOrAttentionModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static FansOrAttentionModule_ProvideCompositeDisposableFactory create(
      FansOrAttentionModule module) {
    return new FansOrAttentionModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(FansOrAttentionModule instance) {
    // Rejects a null result with a NullPointerException that states the non-Nullable rule.
    return Preconditions.checkNotNull(
        instance.provideCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
