/*
 * Connects the activity's layout to its fields and click handler. It looks up views by id, stores
 * four of them in the activity's fields, and routes clicks on five of them to onViewClicked.
 * unbind undoes all of this and may be called only once per binding.
 */
package com.zenvivex.ynyn.module.login.ForgetSetPwd;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;

public class ForgetSetPwdActivity_ViewBinding implements Unbinder {
  private ForgetSetPwdActivity target;

  private View activityTestingCodeGetView;

  private View tvVoiceCodeView;

  private View layoutBackView;

  private View tvHelpView;

  private View btnCodeView;

  public ForgetSetPwdActivity_ViewBinding(ForgetSetPwdActivity target) {
    // Searches from the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetSetPwdActivity_ViewBinding(final ForgetSetPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, with the given description in
    // the message naming the field or method involved.
    target.activityTestingCodeInput = Utils.findRequiredViewAsType(source, R.id.activity_testing_code_input, "field 'activityTestingCodeInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.activity_testing_code_get, "field 'activityTestingCodeGet' and method 'onViewClicked'");
    target.activityTestingCodeGet = Utils.castView(view, R.id.activity_testing_code_get, "field 'activityTestingCodeGet'", TextView.class);
    activityTestingCodeGetView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_voice_code, "field 'tvVoiceCode' and method 'onViewClicked'");
    target.tvVoiceCode = Utils.castView(view, R.id.tv_voice_code, "field 'tvVoiceCode'", TextView.class);
    tvVoiceCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // layout_back, tv_help and btn_code have no activity fields, so only the View is kept here,
    // for clearing its listener in unbind.
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help, "method 'onViewClicked'");
    tvHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_code, "method 'onViewClicked'");
    btnCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetSetPwdActivity target = this.target;
    // A second unbind throws IllegalStateException because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled and listeners removed so the views and this binding no longer hold the
    // activity.
    target.activityTestingCodeInput = null;
    target.activityTestingCodeGet = null;
    target.etPwd = null;
    target.tvVoiceCode = null;

    activityTestingCodeGetView.setOnClickListener(null);
    activityTestingCodeGetView = null;
    tvVoiceCodeView.setOnClickListener(null);
    tvVoiceCodeView = null;
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
    tvHelpView.setOnClickListener(null);
    tvHelpView = null;
    btnCodeView.setOnClickListener(null);
    btnCodeView = null;
  }
}
