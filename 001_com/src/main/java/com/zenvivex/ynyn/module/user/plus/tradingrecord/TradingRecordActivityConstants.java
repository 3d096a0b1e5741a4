/*
 * Groups the view and presenter contracts for the trading record screen; the view receives String
 * data.
 */
package com.zenvivex.ynyn.module.user.plus.tradingrecord;

import com.zenvivex.ynyn.root.AbstractContentView;
import com.zenvivex.ynyn.root.AbstractPresenter;

public interface TradingRecordActivityConstants {

  interface MvpView extends AbstractContentView<String> {
  }

  interface MvpPresenter extends AbstractPresenter<MvpView> {
  }
}
