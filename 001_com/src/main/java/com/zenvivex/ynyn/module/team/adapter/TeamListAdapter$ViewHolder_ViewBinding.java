/*
 * Binds the four text views of one team list row into the holder's fields by resource id, and
 * clears them again on unbind. The constructor fills the fields that onBindViewHolder writes to.
 * unbind nulls them and drops the target, so a second unbind throws IllegalStateException.
 */
package com.zenvivex.ynyn.module.team.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;

public class TeamListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeamListAdapter.ViewHolder target;

  @UiThread
  public TeamListAdapter$ViewHolder_ViewBinding(TeamListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or the view is not a
    // TextView, so a layout change fails at bind time rather than at the first setText.
    target.id_number = Utils.findRequiredViewAsType(source, R.id.tv_team_idNumber, "field 'id_number'", TextView.class);
    target.user_name = Utils.findRequiredViewAsType(source, R.id.tv_team_user_name, "field 'user_name'", TextView.class);
    target.contribution_num = Utils.findRequiredViewAsType(source, R.id.tv_team_contribution_num, "field 'contribution_num'", TextView.class);
    target.created_time = Utils.findRequiredViewAsType(source, R.id.tv_team_created_time, "field 'created_time'", TextView.class);
  }

  @Override
  public void unbind() {
    TeamListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.id_number = null;
    target.user_name = null;
    target.contribution_num = null;
    target.created_time = null;
  }
}
