/*
 * Adapts FansActivityModule.provideActivity to a Provider. Both get and the static provideActivity
 * call the module method and throw with a fixed message if it returns null. The component wraps
 * this factory in DoubleCheck, so the module method runs only once per component.
 */
package com.zenvivex.ynyn.module.user.fans.fansList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FansActivityModule_ProvideActivityFactory implements Factory<FansActivityConstants.MvpView> {
  private final FansActivityModule module;

  public FansActivityModule_ProvideActivityFactory(FansActivityModule module) {
    this.module = module;
  }

  @Override
  public FansActivityConstants.MvpView get() {  
    return Preconditions.checkNotNull(
        module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FansActivityModule_ProvideActivityFactory create(FansActivityModule module) {  
    return new FansActivityModule_ProvideActivityFactory(module);
  }

  /** Proxies {@link FansActivityModule#provideActivity()}. */
  public static FansActivityConstants.MvpView provideActivity(FansActivityModule instance) {  
    return Preconditions.checkNotNull(
        instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
