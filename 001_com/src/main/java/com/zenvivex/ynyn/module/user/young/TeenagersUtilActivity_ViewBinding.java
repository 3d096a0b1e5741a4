/*
 * ButterKnife Unbinder for TeenagersUtilActivity. It binds the back and tvTeenagerType fields and
 * sends clicks on the back view and the layout_teenager_switch view to onViewClicked. The switch
 * layout gets no field, only a listener, so its view is kept in layoutTeenagerSwitchView until
 * unbind removes the listener.
 */
package com.zenvivex.ynyn.module.user.young;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;

/**
 * 青少年模式设置界面
 */
public class TeenagersUtilActivity_ViewBinding implements Unbinder {
  private TeenagersUtilActivity target;

  private View backView;

  private View layoutTeenagerSwitchView;

  public TeenagersUtilActivity_ViewBinding(TeenagersUtilActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public TeenagersUtilActivity_ViewBinding(final TeenagersUtilActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTeenagerType = Utils.findRequiredViewAsType(source, R.id.tv_teenager_type, "field 'tvTeenagerType'", TextView.class);
    // The description mentions only the method because this view is used just for its click
    // listener.
    view = Utils.findRequiredView(source, R.id.layout_teenager_switch, "method 'onViewClicked'");
    layoutTeenagerSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TeenagersUtilActivity target = this.target;
    // Guards against a second call; after the first, target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tvTeenagerType = null;

    // Clearing both listeners drops the view-to-activity references made in the constructor.
    backView.setOnClickListener(null);
    backView = null;
    layoutTeenagerSwitchView.setOnClickListener(null);
    layoutTeenagerSwitchView = null;
  }
}
