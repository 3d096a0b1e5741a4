/*
 * Adapts the module's provideActivity() to a Factory. Each get() calls the module again with no
 * caching; the component adds caching by wrapping this factory in DoubleCheck.
 */
package com.zenvivex.ynyn.module.hot.HotBannerDetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HotBannerDetailsModule_ProvideActivityFactory implements Factory<HotBannerDetailsActivityConstants.HotBannerDetailsActivityView> {
  private final HotBannerDetailsModule module;

  public HotBannerDetailsModule_ProvideActivityFactory(HotBannerDetailsModule module) {
    this.module = module;
  }

  @Override
  public HotBannerDetailsActivityConstants.HotBannerDetailsActivityView get() {
    return provideActivity(module);
  }

  public static HotBannerDetailsModule_ProvideActivityFactory create(
      HotBannerDetailsModule module) {
    return new HotBannerDetailsModule_ProvideActivityFactory(module);
  }

  public static HotBannerDetailsActivityConstants.HotBannerDetailsActivityView provideActivity(
      HotBannerDetailsModule module) {
    // A null view from the module raises a NullPointerException carrying this message instead of
    // being passed on.
    return Preconditions.checkNotNull(
        module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
