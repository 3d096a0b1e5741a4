/*
 * Binds PlayerActivity's back layout, view pager and container frame from a root view, and clears
 * them on unbind. The one-argument constructor uses the window's decor view as that root. A
 * missing view, or one of the wrong type, makes the lookup throw while binding.
 */
package com.zenvivex.ynyn.module.player;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;

public class PlayerActivity_ViewBinding implements Unbinder {
  private PlayerActivity target;

  public PlayerActivity_ViewBinding(PlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlayerActivity_ViewBinding(PlayerActivity target, View source) {
    this.target = target;

    target.layoutBack = Utils.findRequiredView(source, R.id.layout_back, "field 'layoutBack'");
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager2.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PlayerActivity target = this.target;
    // target is nulled on the first unbind, so a second call always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutBack = null;
    target.vpMain = null;
    target.frameLayout = null;
  }
}
