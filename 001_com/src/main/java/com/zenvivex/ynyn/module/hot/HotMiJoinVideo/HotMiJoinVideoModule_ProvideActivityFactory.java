/*
 * Exposes the view held by a HotMiJoinVideoModule as a Factory, with no caching of its own.
 */
package com.zenvivex.ynyn.module.hot.HotMiJoinVideo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HotMiJoinVideoModule_ProvideActivityFactory
    implements Factory<HotMiJoinVideoConstants.HotMiJoinVideoView> {
  private final HotMiJoinVideoModule module;

  public HotMiJoinVideoModule_ProvideActivityFactory(HotMiJoinVideoModule module) {
    this.module = module;
  }

  @Override
  public HotMiJoinVideoConstants.HotMiJoinVideoView get() {
    return provideActivity(module);
  }

  public static HotMiJoinVideoModule_ProvideActivityFactory create(HotMiJoinVideoModule module) {
    return new HotMiJoinVideoModule_ProvideActivityFactory(module);
  }

  public static HotMiJoinVideoConstants.HotMiJoinVideoView provideActivity(
      HotMiJoinVideoModule instance) {
    // A null view from the module raises NullPointerException here. Because the module constructor
    // accepts null, that case fails on first request rather than at construction.
    return Preconditions.checkNotNull(
        instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
