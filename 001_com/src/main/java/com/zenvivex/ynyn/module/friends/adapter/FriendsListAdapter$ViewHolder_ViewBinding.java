/*
 * Binds the friends-list row holder's four view fields from the row view by id, and nulls them on
 * unbind. The stored target is cleared before the fields, so calling unbind twice throws an
 * IllegalStateException.
 */
package com.zenvivex.ynyn.module.friends.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FriendsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FriendsListAdapter.ViewHolder target;

  public FriendsListAdapter$ViewHolder_ViewBinding(FriendsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes this lookup fail at bind time rather than
    // leaving a null field.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvFansId = Utils.findRequiredViewAsType(source, R.id.tv_fans_id, "field 'tvFansId'", TextView.class);
    target.concat_item = Utils.findRequiredViewAsType(source, R.id.concat_item, "field 'concat_item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FriendsListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tvName = null;
    target.tvFansId = null;
    target.concat_item = null;
  }
}
