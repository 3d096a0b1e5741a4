/*
 * Dagger factory that asks a TradingRecordActivityModule for a CompositeDisposable. The module
 * returns a new one on every call, so one disposable per component depends on the DoubleCheck
 * wrapper that the component puts around this factory.
 */
package com.zenvivex.ynyn.module.user.plus.tradingrecord;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class TradingRecordActivityModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final TradingRecordActivityModule module;

  public TradingRecordActivityModule_ProvideCompositeDisposableFactory(TradingRecordActivityModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  public static TradingRecordActivityModule_ProvideCompositeDisposableFactory create(TradingRecordActivityModule module) {
    return new TradingRecordActivityModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(TradingRecordActivityModule instance) {
    // checkNotNull enforces the non-nullable contract, so a null result throws with this message.
    return Preconditions.checkNotNull(instance.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
