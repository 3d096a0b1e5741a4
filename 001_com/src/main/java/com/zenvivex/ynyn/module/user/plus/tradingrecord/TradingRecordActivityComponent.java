/*
 * Declares the activity-scoped Dagger component for the trading record screen, which takes
 * HttpServiceManager from AppComponent and everything else from TradingRecordActivityModule.
 */
package com.zenvivex.ynyn.module.user.plus.tradingrecord;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.root.AbstractComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TradingRecordActivityModule.class)
public interface TradingRecordActivityComponent extends AbstractComponent<TradingRecordActivity> {
}
