/*
 * Wraps TodayDevotionFragmentModule.provideView as a Factory, returning on each get() the view the
 * module was constructed with.
 */
package com.zenvivex.ynyn.module.user.today;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TodayDevotionFragmentModule_ProvideViewFactory implements Factory<TodayDevotionFragmentConstants.MvpView> {
  private final TodayDevotionFragmentModule module;

  public TodayDevotionFragmentModule_ProvideViewFactory(TodayDevotionFragmentModule module) {
    this.module = module;
  }

  @Override
  public TodayDevotionFragmentConstants.MvpView get() {
    return provideView(module);
  }

  public static TodayDevotionFragmentModule_ProvideViewFactory create(TodayDevotionFragmentModule module) {
    return new TodayDevotionFragmentModule_ProvideViewFactory(module);
  }

  public static TodayDevotionFragmentConstants.MvpView provideView(TodayDevotionFragmentModule instance) {
    // Throws NullPointerException if the module was built with a null view, which surfaces when
    // the presenter is first created.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
