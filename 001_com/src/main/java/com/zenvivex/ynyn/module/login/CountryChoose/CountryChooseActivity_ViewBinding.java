/*
 * Binds the activity's list and side bar fields to views found by id in a source view. It also
 * wires the back layout to onViewClicked through a debouncing click listener. unbind releases all
 * of this exactly once.
 */
package com.zenvivex.ynyn.module.login.CountryChoose;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.widget.SideBar;

public class CountryChooseActivity_ViewBinding implements Unbinder {
  private CountryChooseActivity target;

  private View view2131296853;

  public CountryChooseActivity_ViewBinding(CountryChooseActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CountryChooseActivity_ViewBinding(final CountryChooseActivity target, View source) {
    this.target = target;

    View view;
    target.countryList = Utils.findRequiredViewAsType(source, R.id.country_list, "field 'countryList'", RecyclerView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", SideBar.class);
    // The back layout has no field of its own. It is kept here only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    view2131296853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CountryChooseActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.countryList = null;
    target.sideBar = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the old activity.
    view2131296853.setOnClickListener(null);
    view2131296853 = null;
  }
}
