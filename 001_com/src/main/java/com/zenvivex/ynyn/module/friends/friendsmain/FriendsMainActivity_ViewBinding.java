/*
 * Finds the activity's three views in its layout, stores them in its fields and routes their
 * clicks to onViewClicked; unbind() reverses all of it. Each view is also kept in a field here so
 * its listener can be removed later, and clicks go through a debouncing listener so rapid repeated
 * taps are collapsed into one.
 */
package com.zenvivex.ynyn.module.friends.friendsmain;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zenvivex.ynyn.R;

public class FriendsMainActivity_ViewBinding implements Unbinder {
  private FriendsMainActivity target;

  private View backClickView;

  private View mineTabLayoutClickView;

  private View mineViewpagerClickView;

  public FriendsMainActivity_ViewBinding(FriendsMainActivity target) {
    // Without an explicit root, the lookup starts from the window's decor view, so the layout must
    // already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public FriendsMainActivity_ViewBinding(final FriendsMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent, and castView throws if
    // the view is not of the field's type.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_tab_layout, "field 'mineTabLayout' and method 'onViewClicked'");
    target.mineTabLayout = Utils.castView(view, R.id.mine_tab_layout, "field 'mineTabLayout'", TabLayout.class);
    mineTabLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_viewpager, "field 'mineViewpager' and method 'onViewClicked'");
    target.mineViewpager = Utils.castView(view, R.id.mine_viewpager, "field 'mineViewpager'", ViewPager.class);
    mineViewpagerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FriendsMainActivity target = this.target;
    // A second unbind() is rejected because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.mineTabLayout = null;
    target.mineViewpager = null;

    // Clearing the listeners drops the views' references back to the activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
    mineTabLayoutClickView.setOnClickListener(null);
    mineTabLayoutClickView = null;
    mineViewpagerClickView.setOnClickListener(null);
    mineViewpagerClickView = null;
  }
}
