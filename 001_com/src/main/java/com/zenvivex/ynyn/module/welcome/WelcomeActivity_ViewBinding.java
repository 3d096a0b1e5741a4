/*
 * Connects WelcomeActivity's fields and its advert click to views found in a source view. The
 * constructor fills layoutPhpAdvert, imgAdvert, tvWelTime and adView, and throws if any required
 * id is missing or has another type. unbind sets those fields and the click listener back to null.
 */
package com.zenvivex.ynyn.module.welcome;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.view.ad.CustomAdView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  private View view_img_advert;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    // With only the activity given, views are looked up from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    target.layoutPhpAdvert = Utils.findRequiredViewAsType(source, R.id.layout_php_advert, "field 'layoutPhpAdvert'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_advert, "field 'imgAdvert' and method 'onAdvertClicked'");
    target.imgAdvert = Utils.castView(view, R.id.img_advert, "field 'imgAdvert'", ImageView.class);
    // Kept so that unbind can remove the listener.
    view_img_advert = view;
    // The debouncing listener drops a click that follows another before the first has been
    // handled, so a double tap opens the advert page only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdvertClicked();
      }
    });
    target.tvWelTime = Utils.findRequiredViewAsType(source, R.id.tv_wel_time, "field 'tvWelTime'", TextView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'adView'", CustomAdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutPhpAdvert = null;
    target.imgAdvert = null;
    target.tvWelTime = null;
    target.adView = null;

    view_img_advert.setOnClickListener(null);
    view_img_advert = null;
  }
}
