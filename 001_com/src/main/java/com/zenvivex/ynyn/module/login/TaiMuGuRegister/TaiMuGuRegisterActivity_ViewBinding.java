/*
 * ButterKnife binding for TaiMuGuRegisterActivity. The constructor finds the WebView and the back
 * layout in the given root view and attaches a click handler to the back layout. unbind() undoes
 * both by clearing the field and removing the listener.
 */
package com.zenvivex.ynyn.module.login.TaiMuGuRegister;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;

public class TaiMuGuRegisterActivity_ViewBinding implements Unbinder {
  private TaiMuGuRegisterActivity target;

  private View layoutBackView;

  public TaiMuGuRegisterActivity_ViewBinding(TaiMuGuRegisterActivity target) {
    // With no root given, the activity's decor view is searched, so the layout must already be set
    // or the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public TaiMuGuRegisterActivity_ViewBinding(final TaiMuGuRegisterActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    layoutBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TaiMuGuRegisterActivity target = this.target;
    // Calling unbind() a second time throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    layoutBackView.setOnClickListener(null);
    layoutBackView = null;
  }
}
