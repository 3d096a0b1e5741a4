/*
 * Exposes the view stored in LiveFragmentModule as a Dagger factory. Every get() returns what the
 * module holds, and a null view fails with a NullPointerException carrying this file's message.
 */
package com.zenvivex.ynyn.module.live;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveFragmentModule_ProvideViewFactory
    implements Factory<LiveFragmentConstants.MvpView> {
  private final LiveFragmentModule module;

  public LiveFragmentModule_ProvideViewFactory(LiveFragmentModule module) {
    this.module = module;
  }

  @Override
  public LiveFragmentConstants.MvpView get() {
    return provideView(module);
  }

  public static LiveFragmentModule_ProvideViewFactory create(LiveFragmentModule module) {
    return new LiveFragmentModule_ProvideViewFactory(module);
  }

  public static LiveFragmentConstants.MvpView provideView(LiveFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
