/*
 * Binds five views of a FansFragment's layout into its fields with ButterKnife and clears them
 * again on unbind. The constructor looks up each view by id inside the given root view. unbind may
 * be called only once per binding.
 */
package com.zenvivex.ynyn.module.FansAttention.Fans;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FansFragment_ViewBinding implements Unbinder {
  private FansFragment target;

  public FansFragment_ViewBinding(FansFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has a different type. The
    // quoted field name goes into that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.tvEmptyNotice = Utils.findRequiredViewAsType(source, R.id.tv_empty_notice, "field 'tvEmptyNotice'", TextView.class);
    target.tvEmptyTips = Utils.findRequiredViewAsType(source, R.id.tv_empty_tips, "field 'tvEmptyTips'", TextView.class);
  }

  @Override
  public void unbind() {
    FansFragment target = this.target;
    // A second call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refresh = null;
    target.layoutEmpty = null;
    target.tvEmptyNotice = null;
    target.tvEmptyTips = null;
  }
}
