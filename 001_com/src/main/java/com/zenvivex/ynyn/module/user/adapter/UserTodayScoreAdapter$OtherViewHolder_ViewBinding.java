/*
 * Binds the three text views of UserTodayScoreAdapter.OtherViewHolder through
 * Utils.findOptionalViewAsType, which leaves a field null instead of throwing when its id is
 * absent. The adapter calls setText on all three, so item_appeal_video must contain each id.
 * unbind clears the fields once only.
 */
package com.zenvivex.ynyn.module.user.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;

@UiThread
public class UserTodayScoreAdapter$OtherViewHolder_ViewBinding implements Unbinder {
  private UserTodayScoreAdapter.OtherViewHolder target;

  @UiThread
  public UserTodayScoreAdapter$OtherViewHolder_ViewBinding(
      UserTodayScoreAdapter.OtherViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findOptionalViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNumber = Utils.findOptionalViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserTodayScoreAdapter.OtherViewHolder target = this.target;
    // A second call sees the already nulled target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvNumber = null;
  }
}
