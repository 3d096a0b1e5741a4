/*
 * Provider that returns the view held by a ConcernFragmentModule, so that other factories can take
 * it as a Provider. The constructor and create only store the module, and get delegates to the
 * static provideActivity.
 */
package com.zenvivex.ynyn.module.FansAttention.Concern;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConcernFragmentModule_ProvideActivityFactory
    implements Factory<ConcernFragmentConstants.ConcernFragmentView> {
  private final ConcernFragmentModule module;

  public ConcernFragmentModule_ProvideActivityFactory(ConcernFragmentModule module) {
    this.module = module;
  }

  @Override
  public ConcernFragmentConstants.ConcernFragmentView get() {
    return provideActivity(module);
  }

  public static ConcernFragmentModule_ProvideActivityFactory create(ConcernFragmentModule module) {
    return new ConcernFragmentModule_ProvideActivityFactory(module);
  }

  public static ConcernFragmentConstants.ConcernFragmentView provideActivity(
      ConcernFragmentModule instance) {
    // Throws NullPointerException with this message if the module was built with a null view.
    return Preconditions.checkNotNull(
        instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
