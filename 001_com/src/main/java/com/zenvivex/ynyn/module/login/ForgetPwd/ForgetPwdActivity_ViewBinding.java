/*
 * Binds the phone input, code button and country text to the activity's fields. It attaches
 * debouncing click listeners to btn_code, tv_country, layout_back and tv_help, and all four call
 * onViewClicked with the clicked view, which switches on its id. Each clicked view is kept in a
 * field so unbind can detach its listener. unbind also nulls the bound fields and throws if called
 * twice.
 */
package com.zenvivex.ynyn.module.login.ForgetPwd;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  private View view2131296473;

  private View view2131296853;

  private View view2131297560;

  private View view2131297599;

  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // btn_code is both a field and a click source, so it is found once and then cast to Button.
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'btnCode' and method 'onViewClicked'");
    target.btnCode = Utils.castView(view, R.id.btn_code, "field 'btnCode'", Button.class);
    view2131296473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through because onViewClicked picks its branch from the
        // view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_country, "field 'tvCountry' and method 'onViewClicked'");
    target.tvCountry = Utils.castView(view, R.id.tv_country, "field 'tvCountry'", TextView.class);
    view2131297560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layout_back and tv_help get no activity field, only a listener held here.
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    view2131296853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help, "method 'onViewClicked'");
    view2131297599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.btnCode = null;
    target.tvCountry = null;

    // Each listener is detached before its reference is dropped, so the views stop calling into
    // the finished activity.
    view2131296473.setOnClickListener(null);
    view2131296473 = null;
    view2131297560.setOnClickListener(null);
    view2131297560 = null;
    view2131296853.setOnClickListener(null);
    view2131296853 = null;
    view2131297599.setOnClickListener(null);
    view2131297599 = null;
  }
}
