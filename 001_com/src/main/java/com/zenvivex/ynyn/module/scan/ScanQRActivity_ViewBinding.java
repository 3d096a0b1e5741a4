/*
 * Binds ScanQRActivity's scanner view and routes clicks on both back and tv_pic to the single
 * onViewClicked(View), which tells them apart by the view passed in. Both clickable views are kept
 * in fields so unbind can detach their listeners. DebouncingOnClickListener filters rapid repeat
 * clicks.
 */
package com.zenvivex.ynyn.module.scan;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;
import com.mylhyl.zxing.scanner.ScannerView;

public class ScanQRActivity_ViewBinding implements Unbinder {
  private ScanQRActivity target;

  private View backView;

  private View tvPicView;

  public ScanQRActivity_ViewBinding(ScanQRActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanQRActivity_ViewBinding(final ScanQRActivity target, View source) {
    this.target = target;

    target.scanner = Utils.findRequiredViewAsType(source, R.id.scanner, "field 'scanner'", ScannerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pic, "method 'onViewClicked'");
    tvPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ScanQRActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scanner = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // the activity.
    backView.setOnClickListener(null);
    backView = null;
    tvPicView.setOnClickListener(null);
    tvPicView = null;
  }
}
