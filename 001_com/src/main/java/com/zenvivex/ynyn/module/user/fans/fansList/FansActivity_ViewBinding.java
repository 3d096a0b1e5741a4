/*
 * Binds FansActivity's views with ButterKnife. The constructor looks up the recycler view and the
 * refresh layout by id and stores them in the activity's fields. It routes clicks on the back
 * layout to onViewClicked through a debouncing listener. Unbind reverses all of this.
 */
package com.zenvivex.ynyn.module.user.fans.fansList;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FansActivity_ViewBinding implements Unbinder {
  private FansActivity target;

  private View layoutBackView;

  public FansActivity_ViewBinding(FansActivity target) {
    // Searches the window's whole decor view, so the content view must be set first or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public FansActivity_ViewBinding(final FansActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    FansActivity target = this.target;
    // Target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refresh = null;

    // Removing the listener drops its reference to the activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
