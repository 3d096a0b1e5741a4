/*
 * Connects a MessageLabelAdapter.ViewHolder to the views of one inflated row. The constructor
 * looks up four views by id and stores them in the holder's fields, and unbind clears the same
 * fields again. The two calls pair up, and a second unbind throws.
 */
package com.zenvivex.ynyn.module.message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;

public class MessageLabelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessageLabelAdapter.ViewHolder target;

  public MessageLabelAdapter$ViewHolder_ViewBinding(MessageLabelAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing from the row or has another view type, so
    // the row layout must hold all four views.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.imgMessage = Utils.findRequiredViewAsType(source, R.id.img_message, "field 'imgMessage'", ImageView.class);
  }

  @Override
  public void unbind() {
    MessageLabelAdapter.ViewHolder target = this.target;
    // The target field doubles as the bound flag. Nulling it before clearing makes a repeated
    // unbind fail with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.tvName = null;
    target.tvTime = null;
    target.imgMessage = null;
  }
}
