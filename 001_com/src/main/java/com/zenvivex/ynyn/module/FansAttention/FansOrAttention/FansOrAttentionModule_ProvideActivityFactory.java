/*
 * Dagger factory that returns the view held by a FansOrAttentionModule each time get is called.
 */
package com.zenvivex.ynyn.module.FansAttention.FansOrAttention;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FansOrAttentionModule_ProvideActivityFactory
    implements Factory<FansOrAttentionConstants.FansOrAttentionView> {
  private final FansOrAttentionModule module;

  public FansOrAttentionModule_ProvideActivityFactory(FansOrAttentionModule module) {
    this.module = module;
  }

  @Override
  public FansOrAttentionConstants.FansOrAttentionView get() {
    // Delegates to the static method, so both ways of providing share the same null check.
    return provideActivity(module);
  }

  public static FansOrAttentionModule_ProvideActivityFactory create(FansOrAttentionModule module) {
    return new FansOrAttentionModule_ProvideActivityFactory(module);
  }

  public static FansOrAttentionConstants.FansOrAttentionView provideActivity(
      FansOrAttentionModule instance) {
    // A null view from the module fails here with a NullPointerException carrying this message,
    // instead of reaching the presenter.
    return Preconditions.checkNotNull(
        instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
