package com.zenvivex.ynyn.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;

/**
 * ButterKnife binding for the hot video row. All five ids must exist in item_hot_video, or
 * creation fails.
 */
public class HotVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HotVideoAdapter.ViewHolder target;

  public HotVideoAdapter$ViewHolder_ViewBinding(HotVideoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.imgDel = Utils.findRequiredViewAsType(source, R.id.img_del, "field 'imgDel'", ImageView.class);
    target.imgWg = Utils.findRequiredViewAsType(source, R.id.iv_hot_wg, "field 'imgWg'", ImageView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.tvHotAuditStatus = Utils.findRequiredViewAsType(source, R.id.tv_hot_audit_status, "field 'tvHotAuditStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    HotVideoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of repeating.
    this.target = null;

    target.tvInfo = null;
    target.imgDel = null;
    target.imgWg = null;
    target.img = null;
    target.tvHotAuditStatus = null;
  }
}
