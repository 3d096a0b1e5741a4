/*
 * Dagger factory that returns the view held by GoodsActivityModule. It throws NullPointerException
 * if the module returns null.
 */
package com.zenvivex.ynyn.module.goods;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodsActivityModule_ProvideActivityFactory implements Factory<GoodsActivityConstants.MvpView> {
  private final GoodsActivityModule module;

  public GoodsActivityModule_ProvideActivityFactory(GoodsActivityModule module) {
    this.module = module;
  }

  @Override
  public GoodsActivityConstants.MvpView get() {
    return provideActivity(module);
  }

  public static GoodsActivityModule_ProvideActivityFactory create(GoodsActivityModule module) {
    return new GoodsActivityModule_ProvideActivityFactory(module);
  }

  /**
   * Static entry point that lets generated code call the module without creating a factory
   * instance.
   */
  public static GoodsActivityConstants.MvpView provideActivity(GoodsActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
