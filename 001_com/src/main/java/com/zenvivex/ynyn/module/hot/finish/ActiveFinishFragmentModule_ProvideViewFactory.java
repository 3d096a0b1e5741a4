/*
 * Supplies the view binding by returning the view the module was built with, checked to be
 * non-null on each get call.
 */
package com.zenvivex.ynyn.module.hot.finish;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActiveFinishFragmentModule_ProvideViewFactory implements Factory<ActiveFinishFragmentConstants.MvpView> {
  private final ActiveFinishFragmentModule module;

  public ActiveFinishFragmentModule_ProvideViewFactory(ActiveFinishFragmentModule module) {
    this.module = module;
  }

  @Override
  public ActiveFinishFragmentConstants.MvpView get() {
    return provideView(module);
  }

  public static ActiveFinishFragmentModule_ProvideViewFactory create(
      ActiveFinishFragmentModule module) {
    return new ActiveFinishFragmentModule_ProvideViewFactory(module);
  }

  public static ActiveFinishFragmentConstants.MvpView provideView(ActiveFinishFragmentModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module's view is null.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
