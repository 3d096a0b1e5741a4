/*
 * Adapts HotInviterModule.provideCompositeDisposable to a provider. Each get() goes through the
 * static method, which asks the module for a new CompositeDisposable and throws
 * NullPointerException if it got null. The component's DoubleCheck wrapper keeps the first one, so
 * the presenter shares one disposable per component.
 */
package com.zenvivex.ynyn.module.hot.HotInviter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class HotInviterModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final HotInviterModule module;

  public HotInviterModule_ProvideCompositeDisposableFactory(HotInviterModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static HotInviterModule_ProvideCompositeDisposableFactory create(HotInviterModule module) {
    return new HotInviterModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(HotInviterModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
