/*
 * Connects the fields of FansAdapter.ViewHolder to the views inside one inflated row. The
 * constructor looks up each view by id in source and stores it in the holder. If a view is missing
 * or has the wrong type, the lookup fails with the quoted field name in the message. unbind()
 * clears every reference and can run only once per binding.
 */
package com.zenvivex.ynyn.module.user.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.view.ClickCheckBox;

import de.hdodenhof.circleimageview.CircleImageView;

public class FansAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled in; it stays set until unbind() runs, and being null afterwards is how
   * a second unbind is detected.
   */
  private FansAdapter.ViewHolder target;

  @UiThread
  public FansAdapter$ViewHolder_ViewBinding(FansAdapter.ViewHolder target, View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvFansId = Utils.findRequiredViewAsType(source, R.id.tv_fans_id, "field 'tvFansId'", TextView.class);
    // The follow-time text goes into the view with id tv_fans_number, so any layout change must
    // keep that id for this field.
    target.tvFans_time = Utils.findRequiredViewAsType(source, R.id.tv_fans_number, "field 'tvFans_time'", TextView.class);
    target.btnConcern = Utils.findRequiredViewAsType(source, R.id.btn_concern, "field 'btnConcern'", ClickCheckBox.class);
    target.btn_more = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'btn_more'", LinearLayout.class);
    target.concat_item = Utils.findRequiredViewAsType(source, R.id.concat_item, "field 'concat_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FansAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tvName = null;
    target.tvFansId = null;
    target.tvFans_time = null;
    target.btnConcern = null;
    target.btn_more = null;
    target.concat_item = null;
  }
}
