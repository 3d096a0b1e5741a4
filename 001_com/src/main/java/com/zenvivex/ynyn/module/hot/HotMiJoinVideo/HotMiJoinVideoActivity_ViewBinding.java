/*
 * Connects HotMiJoinVideoActivity's annotated fields and click handler to the views in its layout,
 * and later releases them. The constructor looks up five views into the activity's fields. It also
 * attaches a debouncing click listener to the back and event buttons, both routed to
 * onViewClicked. unbind clears those fields and listeners and can succeed only once.
 */
package com.zenvivex.ynyn.module.hot.HotMiJoinVideo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HotMiJoinVideoActivity_ViewBinding implements Unbinder {
  private HotMiJoinVideoActivity target;

  private View view7f0900ba;

  private View view7f090545;

  @UiThread
  public HotMiJoinVideoActivity_ViewBinding(HotMiJoinVideoActivity target) {
    // When only the activity is given, views are searched from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotMiJoinVideoActivity_ViewBinding(final HotMiJoinVideoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has another type, so a layout mismatch fails here at bind time.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rvHotMiVideo = Utils.findRequiredViewAsType(source, R.id.rv_hot_miVideo, "field 'rvHotMiVideo'", RecyclerView.class);
    target.tvHotJoinTi = Utils.findRequiredViewAsType(source, R.id.tv_hot_join_ti, "field 'tvHotJoinTi'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.clHotJoin = Utils.findRequiredViewAsType(source, R.id.cl_hot_join, "field 'clHotJoin'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f0900ba = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's reset has
    // run on the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hot_join_event, "method 'onViewClicked'");
    view7f090545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HotMiJoinVideoActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvHotMiVideo = null;
    target.tvHotJoinTi = null;
    target.refresh = null;
    target.clHotJoin = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // classes above.
    view7f0900ba.setOnClickListener(null);
    view7f0900ba = null;
    view7f090545.setOnClickListener(null);
    view7f090545 = null;
  }
}
