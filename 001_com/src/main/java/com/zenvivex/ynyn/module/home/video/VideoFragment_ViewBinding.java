/*
 * Binds the video fragment's views by resource id: the constructor looks up five views in the
 * source layout, assigns them to the fragment's fields and routes clicks on the close text and the
 * circular image to onViewClicked through debouncing listeners. unbind() reverses every assignment
 * and may run only once.
 */
package com.zenvivex.ynyn.module.home.video;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  /**
   * The two clickable views are kept so unbind() can detach their listeners.
   */
  private View view7f0904f9;

  private View view7f090107;

  public VideoFragment_ViewBinding(VideoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the message names both the
    // field and the click method.
    view = Utils.findRequiredView(source, R.id.tv_ab_close, "field 'tvAbClose' and method 'onViewClicked'");
    target.tvAbClose = Utils.castView(view, R.id.tv_ab_close, "field 'tvAbClose'", TextView.class);
    view7f0904f9 = view;
    // Both clickable views share one handler, and the clicked view is passed through so the
    // handler can tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.lyAbLayout = Utils.findRequiredViewAsType(source, R.id.ly_ab_layout, "field 'lyAbLayout'", LinearLayout.class);
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager2.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.civ_ab_image, "field 'civAbImage' and method 'onViewClicked'");
    target.civAbImage = Utils.castView(view, R.id.civ_ab_image, "field 'civAbImage'", CircleImageView.class);
    view7f090107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    VideoFragment target = this.target;
    // Clearing target first makes a second unbind() fail here instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAbClose = null;
    target.lyAbLayout = null;
    target.vpMain = null;
    target.refreshLayout = null;
    target.civAbImage = null;

    view7f0904f9.setOnClickListener(null);
    view7f0904f9 = null;
    view7f090107.setOnClickListener(null);
    view7f090107 = null;
  }
}
