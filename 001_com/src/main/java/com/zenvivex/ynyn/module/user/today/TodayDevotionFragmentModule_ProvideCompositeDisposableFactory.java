/*
 * Adapts TodayDevotionFragmentModule.provideCompositeDisposable to the Factory interface so the
 * component can wrap it in a cached provider; every get() on this factory itself calls the module
 * method again.
 */
package com.zenvivex.ynyn.module.user.today;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class TodayDevotionFragmentModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final TodayDevotionFragmentModule module;

  public TodayDevotionFragmentModule_ProvideCompositeDisposableFactory(TodayDevotionFragmentModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static TodayDevotionFragmentModule_ProvideCompositeDisposableFactory create(TodayDevotionFragmentModule module) {
    return new TodayDevotionFragmentModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(TodayDevotionFragmentModule instance) {
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
