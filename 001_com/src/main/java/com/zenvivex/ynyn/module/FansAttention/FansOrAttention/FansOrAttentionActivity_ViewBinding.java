/*
 * Binds the activity's title text, tab layout and view pager by id with ButterKnife, and routes
 * clicks on the back and right layouts to onViewClicked. The one-argument constructor searches the
 * window's decor view. unbind nulls the fields, detaches both click listeners and throws if called
 * twice.
 */
package com.zenvivex.ynyn.module.FansAttention.FansOrAttention;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zenvivex.ynyn.R;

public class FansOrAttentionActivity_ViewBinding implements Unbinder {
  private FansOrAttentionActivity target;

  /**
   * Kept so that unbind can remove the listener set on this view.
   */
  private View layoutBackView;

  private View layoutRightView;

  public FansOrAttentionActivity_ViewBinding(FansOrAttentionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FansOrAttentionActivity_ViewBinding(final FansOrAttentionActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    layoutBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable, posted after each
    // handled click, has run. A quick double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_right, "method 'onViewClicked'");
    layoutRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FansOrAttentionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tablayout = null;
    target.viewPager = null;

    // Removing the listeners drops their references to the former target.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    layoutRightView.setOnClickListener(null);
    layoutRightView = null;
  }
}
