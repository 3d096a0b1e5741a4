/*
 * Binds ShopWepViewActivity's webView field to R.id.web_view, using the window's decor view when
 * no root is given, and nulls it on unbind. A second unbind throws IllegalStateException because
 * the first call clears target.
 */
package com.zenvivex.ynyn.module.shop;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;

public class ShopWepViewActivity_ViewBinding implements Unbinder {
  private ShopWepViewActivity target;

  public ShopWepViewActivity_ViewBinding(ShopWepViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopWepViewActivity_ViewBinding(ShopWepViewActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    ShopWepViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
