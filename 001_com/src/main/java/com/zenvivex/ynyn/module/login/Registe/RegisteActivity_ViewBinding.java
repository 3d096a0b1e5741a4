/*
 * Connects RegisteActivity's annotated fields to views in its layout. It routes clicks on back,
 * the two agreement links, the get-code button and the country label to onViewClicked. The
 * constructor looks up each view, failing if one is missing or of the wrong type. It keeps each
 * clickable view so that unbind can remove its listener. unbind clears the activity's fields and
 * listeners and may run only once.
 */
package com.zenvivex.ynyn.module.login.Registe;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;

public class RegisteActivity_ViewBinding implements Unbinder {
  private RegisteActivity target;

  /**
   * Keeps the back view after binding so unbind can detach its listener; the four fields below do
   * the same for the other clickable views.
   */
  private View view7f0900ba;

  private View view7f090084;

  private View view7f090083;

  private View view7f090081;

  private View view7f090518;

  public RegisteActivity_ViewBinding(RegisteActivity target) {
    // Uses the window's decor view as the root, so views are searched in the activity's whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public RegisteActivity_ViewBinding(final RegisteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, naming the field and method in its
    // message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    view7f0900ba = view;
    // DebouncingOnClickListener filters rapid repeat taps before forwarding the click to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The phone field only gets its reference and no click listener, so unbind has no listener to
    // remove for it.
    target.activity_regist_phone_num = Utils.findRequiredViewAsType(source, R.id.activity_regist_phone_num, "field 'activity_regist_phone_num'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_regist_tips_user_agreement, "field 'activity_regist_tips_user_agreement' and method 'onViewClicked'");
    target.activity_regist_tips_user_agreement = Utils.castView(view, R.id.activity_regist_tips_user_agreement, "field 'activity_regist_tips_user_agreement'", TextView.class);
    view7f090084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_regist_tips_secret, "field 'activity_regist_tips_secret' and method 'onViewClicked'");
    target.activity_regist_tips_secret = Utils.castView(view, R.id.activity_regist_tips_secret, "field 'activity_regist_tips_secret'", TextView.class);
    view7f090083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_regist_getcode_btn, "field 'activity_regist_getcode_btn' and method 'onViewClicked'");
    target.activity_regist_getcode_btn = Utils.castView(view, R.id.activity_regist_getcode_btn, "field 'activity_regist_getcode_btn'", TextView.class);
    view7f090081 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_country, "field 'tvCountry' and method 'onViewClicked'");
    target.tvCountry = Utils.castView(view, R.id.tv_country, "field 'tvCountry'", TextView.class);
    view7f090518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisteActivity target = this.target;
    // A second unbind throws IllegalStateException instead of clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.activity_regist_phone_num = null;
    target.activity_regist_tips_user_agreement = null;
    target.activity_regist_tips_secret = null;
    target.activity_regist_getcode_btn = null;
    target.tvCountry = null;

    // Listeners are removed so the views no longer hold the activity through their click handlers.
    view7f0900ba.setOnClickListener(null);
    view7f0900ba = null;
    view7f090084.setOnClickListener(null);
    view7f090084 = null;
    view7f090083.setOnClickListener(null);
    view7f090083 = null;
    view7f090081.setOnClickListener(null);
    view7f090081 = null;
    view7f090518.setOnClickListener(null);
    view7f090518 = null;
  }
}
