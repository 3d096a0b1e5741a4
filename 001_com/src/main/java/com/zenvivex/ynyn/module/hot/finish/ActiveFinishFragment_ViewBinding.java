/*
 * Connects ActiveFinishFragment to its layout: the constructor finds each required view, stores it
 * in the fragment's fields and routes clicks on the three tab buttons to onViewClicked. unbind
 * reverses this by clearing the fields and removing the click listeners, and may be called only
 * once.
 */
package com.zenvivex.ynyn.module.hot.finish;

import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActiveFinishFragment_ViewBinding implements Unbinder {
  private ActiveFinishFragment target;

  /**
   * Kept so unbind can remove the click listeners after the fragment's fields are cleared.
   */
  private View activeBtn1View;

  private View activeBtn2View;

  private View activeBtn3View;

  public ActiveFinishFragment_ViewBinding(final ActiveFinishFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout lacks the id, so a renamed id
    // fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.active_btn_1, "field 'activeBtn1' and method 'onViewClicked'");
    target.activeBtn1 = Utils.castView(view, R.id.active_btn_1, "field 'activeBtn1'", RadioButton.class);
    activeBtn1View = view;
    // A debouncing listener filters rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.active_btn_2, "field 'activeBtn2' and method 'onViewClicked'");
    target.activeBtn2 = Utils.castView(view, R.id.active_btn_2, "field 'activeBtn2'", RadioButton.class);
    activeBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.active_btn_3, "field 'activeBtn3' and method 'onViewClicked'");
    target.activeBtn3 = Utils.castView(view, R.id.active_btn_3, "field 'activeBtn3'", RadioButton.class);
    activeBtn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ActiveFinishFragment target = this.target;
    // A second unbind throws, since the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activeBtn1 = null;
    target.activeBtn2 = null;
    target.activeBtn3 = null;
    target.recyclerView = null;
    target.refresh = null;

    // Removing the listeners drops their references to the fragment held by the button views.
    activeBtn1View.setOnClickListener(null);
    activeBtn1View = null;
    activeBtn2View.setOnClickListener(null);
    activeBtn2View = null;
    activeBtn3View.setOnClickListener(null);
    activeBtn3View = null;
  }
}
