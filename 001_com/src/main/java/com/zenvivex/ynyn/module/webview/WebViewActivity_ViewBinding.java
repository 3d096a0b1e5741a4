/*
 * Binds the activity's three view fields to views in its layout and clears them again. The
 * one-argument constructor searches the window's decor view, and each lookup fails if the id is
 * missing or the view has the wrong type. unbind nulls the fields and drops the target, so a
 * second call throws IllegalStateException.
 */
package com.zenvivex.ynyn.module.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.view.ad.CustomAdView;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.customAdView = Utils.findRequiredViewAsType(source, R.id.layout, "field 'customAdView'", CustomAdView.class);
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'imgBanner'", ImageView.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.customAdView = null;
    target.imgBanner = null;
  }
}
