/*
 * Binds the seven header views of UserTodayScoreAdapter.HeadViewHolder: the total, personal and
 * team score texts, the invite text, and the radio group with its team and person buttons. Each
 * lookup goes through Utils.findRequiredViewAsType, so today_head_view must contain every id with
 * the matching widget type or the constructor throws. unbind nulls the same seven fields and may
 * be called only once.
 */
package com.zenvivex.ynyn.module.user.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;

@UiThread
public class UserTodayScoreAdapter$HeadViewHolder_ViewBinding implements Unbinder {
  private UserTodayScoreAdapter.HeadViewHolder target;

  @UiThread
  public UserTodayScoreAdapter$HeadViewHolder_ViewBinding(
      UserTodayScoreAdapter.HeadViewHolder target, View source) {
    this.target = target;

    target.tvTotalNumber = Utils.findRequiredViewAsType(source, R.id.tv_total_number, "field 'tvTotalNumber'", TextView.class);
    target.tvInviteFriend = Utils.findRequiredViewAsType(source, R.id.tv_invite_friend, "field 'tvInviteFriend'", TextView.class);
    target.tvPersonNumber = Utils.findRequiredViewAsType(source, R.id.tv_person_number, "field 'tvPersonNumber'", TextView.class);
    target.tvTeamNumber = Utils.findRequiredViewAsType(source, R.id.tv_team_number, "field 'tvTeamNumber'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.btnTeam = Utils.findRequiredViewAsType(source, R.id.btn_team, "field 'btnTeam'", RadioButton.class);
    target.btnPerson = Utils.findRequiredViewAsType(source, R.id.btn_person, "field 'btnPerson'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading the target into a local before nulling the field makes a repeated unbind fail fast
    // with IllegalStateException.
    UserTodayScoreAdapter.HeadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalNumber = null;
    target.tvInviteFriend = null;
    target.tvPersonNumber = null;
    target.tvTeamNumber = null;
    target.radioGroup = null;
    target.btnTeam = null;
    target.btnPerson = null;
  }
}
