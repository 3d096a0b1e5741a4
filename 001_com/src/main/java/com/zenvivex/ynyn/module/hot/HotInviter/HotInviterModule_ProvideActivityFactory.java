/*
 * Adapts HotInviterModule.provideActivity to a provider. get() calls the static method, which
 * throws NullPointerException with the given message if the module holds a null view; the
 * component's DoubleCheck then keeps the returned view for later calls.
 */
package com.zenvivex.ynyn.module.hot.HotInviter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HotInviterModule_ProvideActivityFactory implements Factory<HotInviterConstants.HotInviterView> {
  private final HotInviterModule module;

  public HotInviterModule_ProvideActivityFactory(HotInviterModule module) {
    this.module = module;
  }

  @Override
  public HotInviterConstants.HotInviterView get() {
    return provideActivity(module);
  }

  public static HotInviterModule_ProvideActivityFactory create(HotInviterModule module) {
    return new HotInviterModule_ProvideActivityFactory(module);
  }

  public static HotInviterConstants.HotInviterView provideActivity(HotInviterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
