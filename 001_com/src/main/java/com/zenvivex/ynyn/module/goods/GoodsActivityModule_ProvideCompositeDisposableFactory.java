/*
 * Dagger factory for the goods screen's CompositeDisposable.
 */
package com.zenvivex.ynyn.module.goods;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class GoodsActivityModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final GoodsActivityModule module;

  public GoodsActivityModule_ProvideCompositeDisposableFactory(GoodsActivityModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static GoodsActivityModule_ProvideCompositeDisposableFactory create(
      GoodsActivityModule module) {
    return new GoodsActivityModule_ProvideCompositeDisposableFactory(module);
  }

  /**
   * Each call asks the module again and gets a new container; the component's DoubleCheck wrapper
   * is what limits it to one per component.
   */
  public static CompositeDisposable provideCompositeDisposable(GoodsActivityModule instance) {
    return Preconditions.checkNotNull(instance.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
