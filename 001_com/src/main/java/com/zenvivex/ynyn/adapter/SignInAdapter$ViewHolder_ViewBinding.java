package com.zenvivex.ynyn.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;

/**
 * ButterKnife binding for the sign-in row. tvNum is looked up as a CheckBox, so the layout view
 * must be one.
 */
public class SignInAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SignInAdapter.ViewHolder target;

  public SignInAdapter$ViewHolder_ViewBinding(SignInAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", CheckBox.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    SignInAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Unbind works once. The next call throws.
    this.target = null;

    target.tvNum = null;
    target.tvScore = null;
    target.img = null;
  }
}
