/*
 * Binds the fragment's seven annotated view fields to views found in the inflated layout, and
 * clears them again on unbind. The constructor looks up each id in the source view and assigns it.
 * unbind nulls every field and its own target reference, so a binding can be released only once.
 */
package com.zenvivex.ynyn.module.FansAttention.Concern;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ConcernFragment_ViewBinding implements Unbinder {
  private ConcernFragment target;

  public ConcernFragment_ViewBinding(ConcernFragment target, View source) {
    this.target = target;

    // Fails if the layout lacks this id or the view found has another type, so the layout must
    // contain every bound view.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", LinearLayout.class);
    target.tvEmptyNotice = Utils.findRequiredViewAsType(source, R.id.tv_empty_notice, "field 'tvEmptyNotice'", TextView.class);
    target.tvEmptyTips = Utils.findRequiredViewAsType(source, R.id.tv_empty_tips, "field 'tvEmptyTips'", TextView.class);
  }

  @Override
  public void unbind() {
    ConcernFragment target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling the fields makes a repeated call fail at the check above
    // instead of running again.
    this.target = null;

    target.etSearch = null;
    target.recyclerView = null;
    target.refresh = null;
    target.layoutEmpty = null;
    target.layoutContent = null;
    target.tvEmptyNotice = null;
    target.tvEmptyTips = null;
  }
}
