/*
 * Binds AddTagActivity's tag list and picks grid to its fields and sends back-button clicks to
 * onViewClicked, which returns the picks as the activity result. unbind clears these references.
 */
package com.zenvivex.ynyn.shortvideo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;

public class AddTagActivity_ViewBinding implements Unbinder {
  private AddTagActivity target;

  private View layoutBackView;

  public AddTagActivity_ViewBinding(AddTagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddTagActivity_ViewBinding(final AddTagActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, naming
    // the field in the message.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.chooseList = Utils.findRequiredViewAsType(source, R.id.choose_list, "field 'chooseList'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    layoutBackView = view;
    // Rapid repeated taps are filtered, so the result is set and the screen finished once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddTagActivity target = this.target;
    // Guards against unbinding twice, since target is set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.chooseList = null;

    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
