/*
 * Connects an IdentityCardActivity to its layout. The constructor looks up each view by id, stores
 * it in the activity's fields and sends clicks on eight views to the single onViewClicked handler,
 * which must tell them apart by the view it receives. unbind reverses this once: it clears the
 * activity's fields and the click listeners, and throws if it is called again. The binder keeps
 * its own references to the clickable views so that unbind can still detach their listeners.
 */
package com.zenvivex.ynyn.module.authentication.identitycard;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;

public class IdentityCardActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null value is how a repeated unbind is detected.
   */
  private IdentityCardActivity target;

  /**
   * The eight ...ClickView fields hold the views that received listeners; back and tv_agreement
   * have no activity field, so these fields are the only way unbind can reach them.
   */
  private View img1ClickView;

  private View img2ClickView;

  private View imgDel1ClickView;

  private View imgDel2ClickView;

  private View btnAuthClickView;

  private View tvRightClickView;

  private View backClickView;

  private View tvAgreementClickView;

  public IdentityCardActivity_ViewBinding(IdentityCardActivity target) {
    // The window's decor view is the search root, so this overload needs the activity's layout to
    // be set first; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public IdentityCardActivity_ViewBinding(final IdentityCardActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view is of another type;
    // the quoted text names the field in that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    // A clickable view is found once as a plain View so the same reference serves both the typed
    // activity field and the listener.
    view = Utils.findRequiredView(source, R.id.img_1, "field 'img1' and method 'onViewClicked'");
    target.img1 = Utils.castView(view, R.id.img_1, "field 'img1'", ImageView.class);
    img1ClickView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_2, "field 'img2' and method 'onViewClicked'");
    target.img2 = Utils.castView(view, R.id.img_2, "field 'img2'", ImageView.class);
    img2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_del1, "field 'imgDel1' and method 'onViewClicked'");
    target.imgDel1 = Utils.castView(view, R.id.img_del1, "field 'imgDel1'", ImageView.class);
    imgDel1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_del2, "field 'imgDel2' and method 'onViewClicked'");
    target.imgDel2 = Utils.castView(view, R.id.img_del2, "field 'imgDel2'", ImageView.class);
    imgDel2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_auth, "field 'btnAuth' and method 'onViewClicked'");
    target.btnAuth = Utils.castView(view, R.id.btn_auth, "field 'btnAuth'", Button.class);
    btnAuthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views are bound only as fields, with no click handling.
    target.tvAuthNotice = Utils.findRequiredViewAsType(source, R.id.tv_auth_notice, "field 'tvAuthNotice'", TextView.class);
    target.layoutAuth = Utils.findRequiredViewAsType(source, R.id.layout_auth, "field 'layoutAuth'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // back and tv_agreement are bound only for clicks; the activity keeps no field for either.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    tvAgreementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IdentityCardActivity target = this.target;
    // A second call fails here with a clear message instead of failing later on the click view
    // fields, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields means the activity no longer holds the views once bindings are
    // released.
    target.title = null;
    target.etName = null;
    target.etIdCard = null;
    target.img1 = null;
    target.img2 = null;
    target.imgDel1 = null;
    target.imgDel2 = null;
    target.btnAuth = null;
    target.tvAuthNotice = null;
    target.layoutAuth = null;
    target.tvRight = null;

    // Removing each listener drops the anonymous class, which holds the activity through target.
    img1ClickView.setOnClickListener(null);
    img1ClickView = null;
    img2ClickView.setOnClickListener(null);
    img2ClickView = null;
    imgDel1ClickView.setOnClickListener(null);
    imgDel1ClickView = null;
    imgDel2ClickView.setOnClickListener(null);
    imgDel2ClickView = null;
    btnAuthClickView.setOnClickListener(null);
    btnAuthClickView = null;
    tvRightClickView.setOnClickListener(null);
    tvRightClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    tvAgreementClickView.setOnClickListener(null);
    tvAgreementClickView = null;
  }
}
