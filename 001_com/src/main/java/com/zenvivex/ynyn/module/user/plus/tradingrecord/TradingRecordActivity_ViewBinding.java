/*
 * Binds TradingRecordActivity's title and record list fields by id and sends clicks on the back
 * view to onClickView. unbind clears those fields and the listener, and throws if it is called a
 * second time.
 */
package com.zenvivex.ynyn.module.user.plus.tradingrecord;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;

public class TradingRecordActivity_ViewBinding implements Unbinder {
  private TradingRecordActivity target;

  /**
   * Kept only so that unbind can detach the click listener; back has no field on the activity.
   */
  private View backView;

  @UiThread
  public TradingRecordActivity_ViewBinding(TradingRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradingRecordActivity_ViewBinding(final TradingRecordActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rcTradingRecord = Utils.findRequiredViewAsType(source, R.id.rc_trading_record, "field 'rcTradingRecord'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClickView'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because onClickView takes no arguments.
        target.onClickView();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TradingRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rcTradingRecord = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
