/*
 * Connects LoginActivity's @BindView fields to their views and releases them again. The
 * constructor looks up each id under a root view and assigns the result to the matching field.
 * unbind clears those same fields, so the activity stops holding its views. Each binding object
 * owns one target and can be unbound only once.
 */
package com.zenvivex.ynyn.module.login.loginaty;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already cleared.
   */
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no root view given, the activity window's decor view is searched, so the layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing under source or the
    // view is not of the given class. A layout mismatch therefore fails at bind time instead of
    // surfacing later as a null field.
    target.activity_login_help = Utils.findRequiredViewAsType(source, R.id.activity_login_help, "field 'activity_login_help'", TextView.class);
    target.activity_login_title = Utils.findRequiredViewAsType(source, R.id.activity_login_title, "field 'activity_login_title'", TextView.class);
    target.activity_login_type_phone = Utils.findRequiredViewAsType(source, R.id.activity_login_type_phone, "field 'activity_login_type_phone'", LinearLayout.class);
    target.activity_login_phone_num = Utils.findRequiredViewAsType(source, R.id.activity_login_phone_num, "field 'activity_login_phone_num'", TextView.class);
    // The password input is bound as EditText; the other inputs are bound as TextView.
    target.activity_login_phone_password = Utils.findRequiredViewAsType(source, R.id.activity_login_phone_password, "field 'activity_login_phone_password'", EditText.class);
    target.activity_login_phone_forget_password = Utils.findRequiredViewAsType(source, R.id.activity_login_phone_forget_password, "field 'activity_login_phone_forget_password'", TextView.class);
    target.activity_login_type_code = Utils.findRequiredViewAsType(source, R.id.activity_login_type_code, "field 'activity_login_type_code'", LinearLayout.class);
    target.activity_login_code_inputNum = Utils.findRequiredViewAsType(source, R.id.activity_login_code_inputNum, "field 'activity_login_code_inputNum'", TextView.class);
    target.activity_login_btn = Utils.findRequiredViewAsType(source, R.id.activity_login_btn, "field 'activity_login_btn'", TextView.class);
    target.activity_login_use_password = Utils.findRequiredViewAsType(source, R.id.activity_login_use_password, "field 'activity_login_use_password'", TextView.class);
    target.activity_login_use_taimugu = Utils.findRequiredViewAsType(source, R.id.activity_login_use_taimugu, "field 'activity_login_use_taimugu'", TextView.class);
    target.activity_login_use_code = Utils.findRequiredViewAsType(source, R.id.activity_login_use_code, "field 'activity_login_use_code'", TextView.class);
    target.activity_login_regist_from_phone = Utils.findRequiredViewAsType(source, R.id.activity_login_regist_from_phone, "field 'activity_login_regist_from_phone'", TextView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", LinearLayout.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.tvCodeCountry = Utils.findRequiredViewAsType(source, R.id.tv_code_country, "field 'tvCodeCountry'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local before the field is cleared, so a second call sees null
    // and throws instead of quietly doing nothing.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned. A field added to one list must also be added to
    // the other.
    target.activity_login_help = null;
    target.activity_login_title = null;
    target.activity_login_type_phone = null;
    target.activity_login_phone_num = null;
    target.activity_login_phone_password = null;
    target.activity_login_phone_forget_password = null;
    target.activity_login_type_code = null;
    target.activity_login_code_inputNum = null;
    target.activity_login_btn = null;
    target.activity_login_use_password = null;
    target.activity_login_use_taimugu = null;
    target.activity_login_use_code = null;
    target.activity_login_regist_from_phone = null;
    target.layoutBack = null;
    target.tvCountry = null;
    target.tvCodeCountry = null;
  }
}
