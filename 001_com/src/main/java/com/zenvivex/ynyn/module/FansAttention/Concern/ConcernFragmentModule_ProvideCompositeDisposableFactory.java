/*
 * Provider that obtains a CompositeDisposable from a ConcernFragmentModule. The constructor and
 * create only store the module, and get delegates to the static method, which checks the result.
 */
package com.zenvivex.ynyn.module.FansAttention.Concern;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class ConcernFragmentModule_ProvideCompositeDisposableFactory
    implements Factory<CompositeDisposable> {
  private final ConcernFragmentModule module;

  public ConcernFragmentModule_ProvideCompositeDisposableFactory(ConcernFragmentModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static ConcernFragmentModule_ProvideCompositeDisposableFactory create(
      ConcernFragmentModule module) {
    return new ConcernFragmentModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(ConcernFragmentModule instance) {
    // This factory does not cache, so each call returns whatever new container the module builds;
    // a module returning null raises NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideCompositeDisposable(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
