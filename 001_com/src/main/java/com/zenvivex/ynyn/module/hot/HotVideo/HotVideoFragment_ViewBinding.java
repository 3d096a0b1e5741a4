/*
 * Connects the hot-video fragment's fields to views found in source by resource id, and routes
 * clicks on four views to the fragment's onViewClicked with the clicked view. Each lookup throws
 * if the view is missing or of the wrong type, naming the field in the message. Clicked views are
 * also kept in the four view fields so unbind can detach their listeners. unbind works once: it
 * nulls every bound field on the fragment, removes the listeners and drops the fragment reference,
 * and a second call throws IllegalStateException.
 */
package com.zenvivex.ynyn.module.hot.HotVideo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.zenvivex.ynyn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class HotVideoFragment_ViewBinding implements Unbinder {
  private HotVideoFragment target;

  /**
   * These four fields hold the clickable views in binding order: banner image, works text, join
   * image and the rv_toobar view, so unbind can clear their listeners.
   */
  private View view7f090229;

  private View view7f090542;

  private View view7f0901fa;

  private View view7f0903a5;

  public HotVideoFragment_ViewBinding(final HotVideoFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // The banner is both a field and a click target, so it is found once as a plain View,
    // remembered for unbind, then cast for the field.
    View view = Utils.findRequiredView(source, R.id.iv_hot_banner, "field 'ivHotBanner' and method 'onViewClicked'");
    target.ivHotBanner = Utils.castView(view, R.id.iv_hot_banner, "field 'ivHotBanner'", ImageView.class);
    view7f090229 = view;
    // DebouncingOnClickListener ignores clicks that follow another before the main thread
    // re-enables it, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hot_MiWorks, "field 'tvHotMiWorks' and method 'onViewClicked'");
    target.tvHotMiWorks = Utils.castView(view, R.id.tv_hot_MiWorks, "field 'tvHotMiWorks'", TextView.class);
    view7f090542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.civHotMiImage = Utils.findRequiredViewAsType(source, R.id.civ_hot_MiImage, "field 'civHotMiImage'", CircleImageView.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.svTeam = Utils.findRequiredViewAsType(source, R.id.sv_team, "field 'svTeam'", NestedScrollView.class);
    // img_join and rv_toobar get no fragment field, only a listener, so the view field alone keeps
    // them reachable for unbind.
    view = Utils.findRequiredView(source, R.id.img_join, "method 'onViewClicked'");
    view7f0901fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_toobar, "method 'onViewClicked'");
    view7f0903a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    HotVideoFragment target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so a repeated call fails at the check above.
    this.target = null;

    target.recyclerView = null;
    target.refresh = null;
    target.imgEmpty = null;
    target.line = null;
    target.ivHotBanner = null;
    target.tvHotMiWorks = null;
    target.civHotMiImage = null;
    target.mainContent = null;
    target.appbar = null;
    target.back = null;
    target.title = null;
    target.tvRight = null;
    target.svTeam = null;

    // Removing listeners stops the views from holding the anonymous listeners, each of which
    // references the fragment.
    view7f090229.setOnClickListener(null);
    view7f090229 = null;
    view7f090542.setOnClickListener(null);
    view7f090542 = null;
    view7f0901fa.setOnClickListener(null);
    view7f0901fa = null;
    view7f0903a5.setOnClickListener(null);
    view7f0903a5 = null;
  }
}
