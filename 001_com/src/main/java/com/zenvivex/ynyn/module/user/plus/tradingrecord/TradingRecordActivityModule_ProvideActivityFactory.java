/*
 * Dagger factory that returns the MvpView held by a TradingRecordActivityModule. get delegates to
 * the static provideActivity, which rejects a null result. The component wraps this factory in
 * DoubleCheck, so one view is used per component.
 */
package com.zenvivex.ynyn.module.user.plus.tradingrecord;

import com.zenvivex.ynyn.module.user.plus.tradingrecord.TradingRecordActivityConstants.MvpView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TradingRecordActivityModule_ProvideActivityFactory implements Factory<MvpView> {
  private final TradingRecordActivityModule module;

  public TradingRecordActivityModule_ProvideActivityFactory(TradingRecordActivityModule module) {
    this.module = module;
  }

  @Override
  public MvpView get() {
    return provideActivity(module);
  }

  public static TradingRecordActivityModule_ProvideActivityFactory create(TradingRecordActivityModule module) {
    return new TradingRecordActivityModule_ProvideActivityFactory(module);
  }

  public static MvpView provideActivity(TradingRecordActivityModule instance) {
    // A module built with a null view fails here with this message.
    return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
