/*
 * Binds AddLocationActivity's search box and result list to its fields and sends back-button
 * clicks to onViewClicked. unbind reverses both and may run only once.
 */
package com.zenvivex.ynyn.shortvideo;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;

public class AddLocationActivity_ViewBinding implements Unbinder {
  private AddLocationActivity target;

  private View layoutBackView;

  public AddLocationActivity_ViewBinding(AddLocationActivity target) {
    // Uses the window's decor view as the lookup root, so the bound views must be part of the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public AddLocationActivity_ViewBinding(final AddLocationActivity target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    layoutBackView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap closes the screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddLocationActivity target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.recycler = null;

    // Detaching the listener drops the view's reference back to the activity.
    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
