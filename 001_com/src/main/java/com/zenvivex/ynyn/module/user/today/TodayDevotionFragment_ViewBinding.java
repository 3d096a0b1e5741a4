/*
 * Connects TodayDevotionFragment's bound fields and click handler to views in its layout, and
 * clears them on unbind. The constructor looks up each view by id in the given root. unbind must
 * then run exactly once to release the fragment and the button listener.
 */
package com.zenvivex.ynyn.module.user.today;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TodayDevotionFragment_ViewBinding implements Unbinder {
  private TodayDevotionFragment target;

  private View btnView;

  public TodayDevotionFragment_ViewBinding(final TodayDevotionFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.llTeenager = Utils.findRequiredViewAsType(source, R.id.ll_teenager, "field 'llTeenager'", LinearLayout.class);
    // One lookup serves both the btnToMain field and the click handler; btnView keeps it so unbind
    // can remove the listener.
    View view = Utils.findRequiredView(source, R.id.btn, "field 'btnToMain' and method 'onClickedView'");
    target.btnToMain = Utils.castView(view, R.id.btn, "field 'btnToMain'", TextView.class);
    btnView = view;
    // The debouncing listener ignores rapid repeat clicks before calling onClickedView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedView();
      }
    });
    // Unlike the other lookups this one is optional: a layout without R.id.refresh leaves the
    // field null instead of throwing.
    target.refresh = Utils.findOptionalViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TodayDevotionFragment target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llTeenager = null;
    target.btnToMain = null;
    target.refresh = null;

    btnView.setOnClickListener(null);
    btnView = null;
  }
}
