/*
 * Binds MessageFragment's fields to views in an inflated layout and routes taps on four text views
 * to target.onViewClicked. The constructor looks up each view by id, casts it to the field's type,
 * and gives the mine, fans, zan and comment views a debouncing click listener. It keeps those four
 * views so unbind() can detach their listeners. unbind() clears the fragment's fields and
 * listeners, and a second call throws IllegalStateException.
 */
package com.zenvivex.ynyn.module.message.messHome;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.view.ad.CustomAdView;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  /**
   * Held only so unbind() can remove the click listener; fansView, zanView and commentView exist
   * for the same reason.
   */
  private View mineView;

  private View fansView;

  private View zanView;

  private View commentView;

  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from source, and this description names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_mine, "field 'tvMine' and method 'onViewClicked'");
    target.tvMine = Utils.castView(view, R.id.tv_mine, "field 'tvMine'", TextView.class);
    mineView = view;
    // The debouncing listener ignores further clicks until its re-enable is posted to the main
    // thread, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.llTeenager = Utils.findRequiredViewAsType(source, R.id.ll_teenager, "field 'llTeenager'", LinearLayout.class);
    target.llMessage = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    target.imgFans = Utils.findRequiredViewAsType(source, R.id.img_fans, "field 'imgFans'", ImageView.class);
    target.imgZan = Utils.findRequiredViewAsType(source, R.id.img_zan, "field 'imgZan'", ImageView.class);
    target.imgMine = Utils.findRequiredViewAsType(source, R.id.img_mine, "field 'imgMine'", ImageView.class);
    target.bnMessageAdvert = Utils.findRequiredViewAsType(source, R.id.bn_message_advert, "field 'bnMessageAdvert'", BGABanner.class);
    target.imgComment = Utils.findRequiredViewAsType(source, R.id.img_comment, "field 'imgComment'", ImageView.class);
    // This CustomAdView field is bound to the view whose id is R.id.layout.
    target.customAdView = Utils.findRequiredViewAsType(source, R.id.layout, "field 'customAdView'", CustomAdView.class);
    // These three ids need only a click listener, so the view is kept here but never assigned to a
    // fragment field.
    view = Utils.findRequiredView(source, R.id.tv_fans, "method 'onViewClicked'");
    fansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zan, "method 'onViewClicked'");
    zanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'onViewClicked'");
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // Nulling target first makes a repeated unbind() throw instead of clearing fields a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMine = null;
    target.recyclerView = null;
    target.llTeenager = null;
    target.llMessage = null;
    target.imgFans = null;
    target.imgZan = null;
    target.imgMine = null;
    target.bnMessageAdvert = null;
    target.imgComment = null;
    target.customAdView = null;

    // Removing the listeners drops the anonymous classes' references to the fragment, so the views
    // no longer hold it.
    mineView.setOnClickListener(null);
    mineView = null;
    fansView.setOnClickListener(null);
    fansView = null;
    zanView.setOnClickListener(null);
    zanView = null;
    commentView.setOnClickListener(null);
    commentView = null;
  }
}
