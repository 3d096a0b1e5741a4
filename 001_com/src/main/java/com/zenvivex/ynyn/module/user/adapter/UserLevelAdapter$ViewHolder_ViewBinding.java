/*
 * Connects the fields of UserLevelAdapter.ViewHolder to the views inside one inflated level row.
 * Typed views are checked against their expected class. The two connector views are looked up as
 * plain Views. unbind() clears all ten references and throws if it is called a second time.
 */
package com.zenvivex.ynyn.module.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;

public class UserLevelAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept non-null between construction and unbind; clearing it marks the binding as used up.
   */
  private UserLevelAdapter.ViewHolder target;

  @UiThread
  public UserLevelAdapter$ViewHolder_ViewBinding(UserLevelAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCurrentDesc = Utils.findRequiredViewAsType(source, R.id.tv_current_desc, "field 'tvCurrentDesc'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
    target.tvUnknow = Utils.findRequiredViewAsType(source, R.id.tv_unknow, "field 'tvUnknow'", TextView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.recyclerViewTab = Utils.findRequiredViewAsType(source, R.id.recyclerView_tab, "field 'recyclerViewTab'", RecyclerView.class);
    // leftView and rightView are declared as plain View, so no cast type is needed.
    target.leftView = Utils.findRequiredView(source, R.id.left_view, "field 'leftView'");
    target.rightView = Utils.findRequiredView(source, R.id.right_view, "field 'rightView'");
    target.tvCurrentLevel = Utils.findRequiredViewAsType(source, R.id.tv_current_level, "field 'tvCurrentLevel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserLevelAdapter.ViewHolder target = this.target;
    // Detects a second unbind and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvCurrentDesc = null;
    target.tvInfo = null;
    target.tvTab = null;
    target.tvUnknow = null;
    target.imgIcon = null;
    target.recyclerViewTab = null;
    target.leftView = null;
    target.rightView = null;
    target.tvCurrentLevel = null;
  }
}
