/*
 * Supplies the hot-video fragment's view as a Dagger Factory: get() forwards to the static
 * provideActivity, which calls the module's provideActivity and turns a null result into a
 * NullPointerException carrying the shown message.
 */
package com.zenvivex.ynyn.module.hot.HotVideo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HotVideoFragmentModule_ProvideActivityFactory implements Factory<HotVideoFragmentConstants.HotVideoFragmentView> {
  private final HotVideoFragmentModule module;

  public HotVideoFragmentModule_ProvideActivityFactory(HotVideoFragmentModule module) {
    this.module = module;
  }

  @Override
  public HotVideoFragmentConstants.HotVideoFragmentView get() {
    return provideActivity(module);
  }

  /**
   * Same as the constructor; the module is asked again on every get(), with nothing cached here.
   */
  public static HotVideoFragmentModule_ProvideActivityFactory create(HotVideoFragmentModule module) {
    return new HotVideoFragmentModule_ProvideActivityFactory(module);
  }

  public static HotVideoFragmentConstants.HotVideoFragmentView provideActivity(
      HotVideoFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
