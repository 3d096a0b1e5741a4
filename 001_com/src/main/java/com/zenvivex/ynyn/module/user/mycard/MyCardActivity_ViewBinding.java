/*
 * Binds five views of the card layout into MyCardActivity fields and routes clicks on four views
 * to onViewClicked. unbind undoes both steps. Each clickable view is kept in its own field so
 * unbind can detach its listener, and unbind throws if it runs twice.
 */
package com.zenvivex.ynyn.module.user.mycard;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;

public class MyCardActivity_ViewBinding implements Unbinder {
  private MyCardActivity target;

  private View view7f0900ba;

  private View view7f090389;

  private View view7f090581;

  private View view7f090582;

  public MyCardActivity_ViewBinding(MyCardActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MyCardActivity_ViewBinding(final MyCardActivity target, View source) {
    this.target = target;

    View view;
    target.imgQr = Utils.findRequiredViewAsType(source, R.id.img_qr, "field 'imgQr'", ImageView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.imgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'imgType'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", RelativeLayout.class);
    // findRequiredView checks only that the id exists, not the view's class, because only
    // setOnClickListener is needed.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f0900ba = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the main thread has moved
    // past the previous one, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.right, "method 'onViewClicked'");
    view7f090389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_pic, "method 'onViewClicked'");
    view7f090581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scan, "method 'onViewClicked'");
    view7f090582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgQr = null;
    target.imgHead = null;
    target.imgType = null;
    target.tvName = null;
    target.layoutContent = null;

    // Removing each listener stops the views from referring, through it, to the activity.
    view7f0900ba.setOnClickListener(null);
    view7f0900ba = null;
    view7f090389.setOnClickListener(null);
    view7f090389 = null;
    view7f090581.setOnClickListener(null);
    view7f090581 = null;
    view7f090582.setOnClickListener(null);
    view7f090582 = null;
  }
}
