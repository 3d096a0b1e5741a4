/*
 * Binds three views of the my-movie fragment layout into the fragment's fields when constructed
 * and clears them again on unbind. Each lookup is required, so a layout that lacks any of the
 * three ids fails at binding time rather than later.
 */
package com.zenvivex.ynyn.module.user.mymovie;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyMovieFragment_ViewBinding implements Unbinder {
  private MyMovieFragment target;

  public MyMovieFragment_ViewBinding(MyMovieFragment target, View source) {
    this.target = target;

    target.fragment_mine_recycler = Utils.findRequiredViewAsType(source, R.id.fragment_mine_recycler, "field 'fragment_mine_recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.llTeenager = Utils.findRequiredViewAsType(source, R.id.ll_teenager, "field 'llTeenager'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyMovieFragment target = this.target;
    // A second unbind call throws, because the first call nulls target on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragment_mine_recycler = null;
    target.refresh = null;
    target.llTeenager = null;
  }
}
