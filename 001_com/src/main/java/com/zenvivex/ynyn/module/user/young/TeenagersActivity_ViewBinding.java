/*
 * ButterKnife Unbinder for TeenagersActivity. The constructor looks up eight views by id under the
 * source view, casts each one to its field type and assigns it to the activity. It also sends
 * clicks on the back view and the toggle button to onViewClicked. Those two views are kept so that
 * unbind can remove their listeners. unbind clears every field and works only once.
 */
package com.zenvivex.ynyn.module.user.young;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;

/**
 * 青少年模式
 */
public class TeenagersActivity_ViewBinding implements Unbinder {
  private TeenagersActivity target;

  private View backView;

  private View btnTeenagerTypeView;

  public TeenagersActivity_ViewBinding(TeenagersActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public TeenagersActivity_ViewBinding(final TeenagersActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method for the error that is raised when the id
    // is missing from the layout.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    backView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not call
    // onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the cast for views that need no listener.
    target.tvTeenagerType = Utils.findRequiredViewAsType(source, R.id.tv_teenager_type, "field 'tvTeenagerType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_teenager_type, "field 'btnTeenagerType' and method 'onViewClicked'");
    target.btnTeenagerType = Utils.castView(view, R.id.btn_teenager_type, "field 'btnTeenagerType'", TextView.class);
    btnTeenagerTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgProtect = Utils.findRequiredViewAsType(source, R.id.img_protect, "field 'imgProtect'", ImageView.class);
    target.imgScreen = Utils.findRequiredViewAsType(source, R.id.img_screen, "field 'imgScreen'", ImageView.class);
    target.imgLeaf = Utils.findRequiredViewAsType(source, R.id.img_leaf, "field 'imgLeaf'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'tvContent1'", TextView.class);
  }

  @Override
  public void unbind() {
    TeenagersActivity target = this.target;
    // A second unbind call fails here because the target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.tvTeenagerType = null;
    target.btnTeenagerType = null;
    target.imgProtect = null;
    target.imgScreen = null;
    target.imgLeaf = null;
    target.tvContent = null;
    target.tvContent1 = null;

    // Removing the listeners stops the views' click handlers from keeping a reference to the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    btnTeenagerTypeView.setOnClickListener(null);
    btnTeenagerTypeView = null;
  }
}
