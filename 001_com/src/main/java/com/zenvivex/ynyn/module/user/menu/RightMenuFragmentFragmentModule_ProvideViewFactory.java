/*
 * Dagger factory that returns the MvpView stored in the module and fails with a message if that
 * view is null; the component wraps it in DoubleCheck.
 */
package com.zenvivex.ynyn.module.user.menu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RightMenuFragmentFragmentModule_ProvideViewFactory
    implements Factory<RightMenuFragmentFragmentConstants.MvpView> {
  private final RightMenuFragmentFragmentModule module;

  public RightMenuFragmentFragmentModule_ProvideViewFactory(
      RightMenuFragmentFragmentModule module) {
    this.module = module;
  }

  @Override
  public RightMenuFragmentFragmentConstants.MvpView get() {
    return provideView(module);
  }

  public static RightMenuFragmentFragmentModule_ProvideViewFactory create(
      RightMenuFragmentFragmentModule module) {
    return new RightMenuFragmentFragmentModule_ProvideViewFactory(module);
  }

  public static RightMenuFragmentFragmentConstants.MvpView provideView(
      RightMenuFragmentFragmentModule module) {
    // Fails early when the module holds a null view, since the presenter factory takes this value
    // as its view.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
