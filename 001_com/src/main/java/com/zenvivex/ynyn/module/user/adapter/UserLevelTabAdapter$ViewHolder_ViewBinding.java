/*
 * Binds the four row views of UserLevelTabAdapter.ViewHolder from its item view and clears them
 * again later. The constructor looks each view up by id through Utils.findRequiredViewAsType,
 * which throws if a view is missing or has the wrong type. unbind nulls the same four fields and
 * can run only once.
 */
package com.zenvivex.ynyn.module.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;

@UiThread
public class UserLevelTabAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserLevelTabAdapter.ViewHolder target;

  @UiThread
  public UserLevelTabAdapter$ViewHolder_ViewBinding(UserLevelTabAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserLevelTabAdapter.ViewHolder target = this.target;
    // The target is copied to a local before the field is nulled, so a second unbind call finds
    // null here and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.layout = null;
  }
}
