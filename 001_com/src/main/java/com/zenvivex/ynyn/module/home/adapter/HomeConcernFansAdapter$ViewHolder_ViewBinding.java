/*
 * Looks up the six views of a follow/fans row by id and stores them in a
 * HomeConcernFansAdapter.ViewHolder. unbind clears those references again.
 */
package com.zenvivex.ynyn.module.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.view.ClickCheckBox;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeConcernFansAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeConcernFansAdapter.ViewHolder target;

  public HomeConcernFansAdapter$ViewHolder_ViewBinding(HomeConcernFansAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout or the view has another type. A layout change therefore breaks at bind time rather
    // than later.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvFansId = Utils.findRequiredViewAsType(source, R.id.tv_fans_id, "field 'tvFansId'", TextView.class);
    target.tvFansNumber = Utils.findRequiredViewAsType(source, R.id.tv_fans_number, "field 'tvFansNumber'", TextView.class);
    target.btnConcern = Utils.findRequiredViewAsType(source, R.id.btn_concern, "field 'btnConcern'", ClickCheckBox.class);
    target.concat_item = Utils.findRequiredViewAsType(source, R.id.concat_item, "field 'concat_item'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeConcernFansAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields means a second unbind hits the check above and throws.
    this.target = null;

    target.img = null;
    target.tvName = null;
    target.tvFansId = null;
    target.tvFansNumber = null;
    target.btnConcern = null;
    target.concat_item = null;
  }
}
