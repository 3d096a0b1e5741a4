/*
 * Binds the activity's seven view fields by id and clears them again in unbind.
 */
package com.zenvivex.ynyn.module.login.testingCode;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;

public class TestingCodeActivity_ViewBinding implements Unbinder {
  private TestingCodeActivity target;

  public TestingCodeActivity_ViewBinding(TestingCodeActivity target) {
    // This one-argument form looks up views in the window's decor view, so it works only after the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public TestingCodeActivity_ViewBinding(TestingCodeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when an id is missing
    // or the view has the wrong type.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
    target.activity_testing_code_phone_num = Utils.findRequiredViewAsType(source, R.id.activity_testing_code_phone_num, "field 'activity_testing_code_phone_num'", TextView.class);
    target.activity_testing_code_input = Utils.findRequiredViewAsType(source, R.id.activity_testing_code_input, "field 'activity_testing_code_input'", EditText.class);
    target.activity_testing_code_get = Utils.findRequiredViewAsType(source, R.id.activity_testing_code_get, "field 'activity_testing_code_get'", TextView.class);
    target.activity_testing_code_login_btn = Utils.findRequiredViewAsType(source, R.id.activity_testing_code_login_btn, "field 'activity_testing_code_login_btn'", TextView.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.tvVoiceCode = Utils.findRequiredViewAsType(source, R.id.tv_voice_code, "field 'tvVoiceCode'", TextView.class);
  }

  @Override
  public void unbind() {
    TestingCodeActivity target = this.target;
    // A second unbind fails, because target is cleared here and so the bindings cannot be dropped
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the references to the views, so the activity must not touch them
    // afterwards.
    target.back = null;
    target.activity_testing_code_phone_num = null;
    target.activity_testing_code_input = null;
    target.activity_testing_code_get = null;
    target.activity_testing_code_login_btn = null;
    target.etPwd = null;
    target.tvVoiceCode = null;
  }
}
