/*
 * Finds the fragment's recycler, empty-state views and refresh layout in its root view and assigns
 * them to AuthLikeFragment's fields, then clears them on unbind. Each lookup throws if the id is
 * missing or the view is of another class.
 */
package com.zenvivex.ynyn.module.home.author.authlike;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AuthLikeFragment_ViewBinding implements Unbinder {
  private AuthLikeFragment target;

  public AuthLikeFragment_ViewBinding(AuthLikeFragment target, View source) {
    this.target = target;

    target.fragment_mine_recycler = Utils.findRequiredViewAsType(source, R.id.fragment_mine_recycler, "field 'fragment_mine_recycler'", RecyclerView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AuthLikeFragment target = this.target;
    // Only one unbind is allowed; the target is cleared first, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragment_mine_recycler = null;
    target.layoutEmpty = null;
    target.tvEmpty = null;
    target.refresh = null;
  }
}
