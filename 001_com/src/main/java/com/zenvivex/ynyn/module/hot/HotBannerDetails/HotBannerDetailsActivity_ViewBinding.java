/*
 * Connects the activity's title field and back-button click to views found by id, and undoes both
 * in unbind().
 */
package com.zenvivex.ynyn.module.hot.HotBannerDetails;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;

public class HotBannerDetailsActivity_ViewBinding implements Unbinder {
  private HotBannerDetailsActivity target;

  /**
   * Holds the back view so unbind() can remove its click listener.
   */
  private View view2131296442;

  public HotBannerDetailsActivity_ViewBinding(HotBannerDetailsActivity target) {
    // Searches the whole window's decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public HotBannerDetailsActivity_ViewBinding(final HotBannerDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296442 = view;
    // ButterKnife's debouncing listener drops a second click that arrives within the same frame,
    // so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HotBannerDetailsActivity target = this.target;
    // A second unbind() call fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    view2131296442.setOnClickListener(null);
    view2131296442 = null;
  }
}
