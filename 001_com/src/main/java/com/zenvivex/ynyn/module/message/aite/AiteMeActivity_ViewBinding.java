/*
 * Connects AiteMeActivity to its layout. The constructor looks up the ad view and the title by id,
 * and wires the back view's click to onClickedView through a debouncing listener. unbind reverses
 * each step and may run only once.
 */
package com.zenvivex.ynyn.module.message.aite;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.view.ad.CustomAdView;

public class AiteMeActivity_ViewBinding implements Unbinder {
  private AiteMeActivity target;

  /**
   * Kept so unbind can detach the click listener, since the activity has no field for the back
   * view.
   */
  private View backView;

  public AiteMeActivity_ViewBinding(AiteMeActivity target) {
    // The one-argument form searches the whole window decor view, so the content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public AiteMeActivity_ViewBinding(AiteMeActivity target, View source) {
    this.target = target;

    View view;
    target.customAdView = Utils.findRequiredViewAsType(source, R.id.layout, "field 'customAdView'", CustomAdView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClickedView'");
    backView = view;
    // DebouncingOnClickListener drops clicks that come in a rapid burst, so a quick double tap
    // calls onClickedView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedView();
      }
    });
  }

  @Override
  public void unbind() {
    AiteMeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customAdView = null;
    target.title = null;

    // Detaching the listener stops later clicks from reaching the now-unbound activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
