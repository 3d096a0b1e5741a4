/*
 * Binds the liked-videos fragment's four view fields from its inflated layout and clears them
 * again on unbind. Each lookup is required, so a missing id or wrong view type fails at bind time.
 */
package com.zenvivex.ynyn.module.user.mylike;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyLikeFragment_ViewBinding implements Unbinder {
  private MyLikeFragment target;

  public MyLikeFragment_ViewBinding(MyLikeFragment target, View source) {
    this.target = target;

    // Each call checks both the id and the type and names the field in its error.
    target.fragment_mine_recycler = Utils.findRequiredViewAsType(source, R.id.fragment_mine_recycler, "field 'fragment_mine_recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.llTeenager = Utils.findRequiredViewAsType(source, R.id.ll_teenager, "field 'llTeenager'", LinearLayout.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyLikeFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragment_mine_recycler = null;
    target.refresh = null;
    target.llTeenager = null;
    target.layoutEmpty = null;
  }
}
