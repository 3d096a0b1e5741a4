/*
 * Looks up the six views of one daily-task row by id and stores them in the holder's fields;
 * unbind nulls those fields again. findRequiredViewAsType throws if a view is missing or of the
 * wrong type, and names the field in its error.
 */
package com.zenvivex.ynyn.module.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;

public class EveryDayTaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EveryDayTaskAdapter.ViewHolder target;

  public EveryDayTaskAdapter$ViewHolder_ViewBinding(EveryDayTaskAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.finishTask = Utils.findRequiredViewAsType(source, R.id.finish_task, "field 'finishTask'", TextView.class);
  }

  @Override
  public void unbind() {
    EveryDayTaskAdapter.ViewHolder target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before clearing each view field on the holder.
    this.target = null;

    target.img = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvNum = null;
    target.tvTotal = null;
    target.finishTask = null;
  }
}
