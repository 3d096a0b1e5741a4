/*
 * ButterKnife binding that fills the rlImg, imgQr and imgSign fields of SingShareActivity and
 * sends clicks on the close, share and download views to onViewClicked. The constructor looks up
 * each view in the source and fails if a required id is absent. It keeps the three clickable views
 * so unbind can detach their listeners. unbind runs only once: it clears the target first, then
 * nulls the fields and listeners.
 */
package com.zenvivex.ynyn.module.user.singShare;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;

public class SingShareActivity_ViewBinding implements Unbinder {
  private SingShareActivity target;

  private View layoutCloseView;

  private View tvShareView;

  private View tvDownloadView;

  public SingShareActivity_ViewBinding(SingShareActivity target) {
    // With no source view given, the activity's decor view is searched, so the content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SingShareActivity_ViewBinding(final SingShareActivity target, View source) {
    this.target = target;

    View view;
    target.rlImg = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
    target.imgQr = Utils.findRequiredViewAsType(source, R.id.img_qr, "field 'imgQr'", ImageView.class);
    target.imgSign = Utils.findRequiredViewAsType(source, R.id.img_sign, "field 'imgSign'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.layout_close, "method 'onViewClicked'");
    layoutCloseView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not start two
    // saves or shares.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_download, "method 'onViewClicked'");
    tvDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SingShareActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlImg = null;
    target.imgQr = null;
    target.imgSign = null;

    layoutCloseView.setOnClickListener(null);
    layoutCloseView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvDownloadView.setOnClickListener(null);
    tvDownloadView = null;
  }
}
