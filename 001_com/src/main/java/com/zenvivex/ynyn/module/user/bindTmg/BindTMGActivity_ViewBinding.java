/*
 * Binds BindTMGActivity's views. The constructor finds the WebView and the back layout under a
 * root view and routes back clicks to onViewClicked, and unbind clears both.
 */
package com.zenvivex.ynyn.module.user.bindTmg;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;

public class BindTMGActivity_ViewBinding implements Unbinder {
  private BindTMGActivity target;

  private View view7f090255;

  public BindTMGActivity_ViewBinding(BindTMGActivity target) {
    // Starts the search at the window's decor view, so the whole window is covered.
    this(target, target.getWindow().getDecorView());
  }

  public BindTMGActivity_ViewBinding(final BindTMGActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view has this id or if the view is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    view7f090255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BindTMGActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    view7f090255.setOnClickListener(null);
    view7f090255 = null;
  }
}
