/*
 * Adapts FansActivityModule.provideCompositeDisposable to a Provider. Each direct get would create
 * a new CompositeDisposable, because the module method builds one per call. The component wraps
 * this factory in DoubleCheck, so the presenter receives one shared instance per component. A null
 * result is rejected with an exception.
 */
package com.zenvivex.ynyn.module.user.fans.fansList;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class FansActivityModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final FansActivityModule module;

  public FansActivityModule_ProvideCompositeDisposableFactory(FansActivityModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {  
    return Preconditions.checkNotNull(
        module.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FansActivityModule_ProvideCompositeDisposableFactory create(FansActivityModule module) {  
    return new FansActivityModule_ProvideCompositeDisposableFactory(module);
  }

  /** Proxies {@link FansActivityModule#provideCompositeDisposable()}. */
  public static CompositeDisposable provideCompositeDisposable(FansActivityModule instance) {  
    return Preconditions.checkNotNull(
        instance.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
