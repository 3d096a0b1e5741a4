/*
 * Looks up each view in HomeFragment's layout by id and assigns it to the matching field. Clicks
 * on the two tab buttons and the mall icon go to onViewClicked through debouncing listeners.
 * unbind clears those fields and listeners, leaving HomeFragment's view fields null, and a second
 * unbind throws IllegalStateException.
 */
package com.zenvivex.ynyn.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.widget.CircleProgressView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private HomeFragment target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View btnAttentionClickView;

  private View btnRecordClickView;

  private View ivMallClickView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // A required lookup fails with an exception naming the field if the id is missing or the view
    // has the wrong type.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    View view;
    // The button is found once, cast into the field, and reused to attach the click handler.
    view = Utils.findRequiredView(source, R.id.btn_attention, "field 'btnAttention' and method 'onViewClicked'");
    target.btnAttention = Utils.castView(view, R.id.btn_attention, "field 'btnAttention'", RadioButton.class);
    btnAttentionClickView = view;
    // A DebouncingOnClickListener filters rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_record, "field 'btnRecord' and method 'onViewClicked'");
    target.btnRecord = Utils.castView(view, R.id.btn_record, "field 'btnRecord'", RadioButton.class);
    btnRecordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutAddScore = Utils.findRequiredViewAsType(source, R.id.layout_add_score, "field 'layoutAddScore'", RelativeLayout.class);
    target.rollingTextView = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'rollingTextView'", TextView.class);
    target.lottie = Utils.findRequiredViewAsType(source, R.id.lottieAnimationView, "field 'lottie'", LottieAnimationView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_mall, "field 'ivMall' and method 'onViewClicked'");
    target.ivMall = Utils.castView(view, R.id.iv_mall, "field 'ivMall'", ImageView.class);
    ivMallClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutNumNotice = Utils.findRequiredViewAsType(source, R.id.layout_num_notice, "field 'layoutNumNotice'", LinearLayout.class);
    target.circleProgressView = Utils.findRequiredViewAsType(source, R.id.circleProgressView, "field 'circleProgressView'", CircleProgressView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Guards against a second unbind after the fields are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so its callbacks must check them before use.
    target.viewpager = null;
    target.btnAttention = null;
    target.btnRecord = null;
    target.layoutAddScore = null;
    target.rollingTextView = null;
    target.lottie = null;
    target.tvNum = null;
    target.ivMall = null;
    target.layoutNumNotice = null;
    target.circleProgressView = null;

    // Removing the listeners stops the views from still calling into the fragment after unbind.
    btnAttentionClickView.setOnClickListener(null);
    btnAttentionClickView = null;
    btnRecordClickView.setOnClickListener(null);
    btnRecordClickView = null;
    ivMallClickView.setOnClickListener(null);
    ivMallClickView = null;
  }
}
