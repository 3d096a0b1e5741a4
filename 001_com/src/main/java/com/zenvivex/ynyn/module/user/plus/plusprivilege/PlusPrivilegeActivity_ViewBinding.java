/*
 * Binds the views of a PlusPrivilegeActivity to its fields and sends clicks on three views to the
 * activity's onViewClicked method. The constructor looks up each view by id under a source view
 * and casts it to the field's type. It keeps the clickable views in its own fields so that unbind
 * can detach their listeners. unbind clears the activity's fields and the listeners, and can run
 * only once, because a second call finds target null and throws.
 */
package com.zenvivex.ynyn.module.user.plus.plusprivilege;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PlusPrivilegeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private PlusPrivilegeActivity target;

  /**
   * moreView, backView and btnRechargeView hold the clickable views so that unbind can remove
   * their listeners after the activity's fields are cleared.
   */
  private View moreView;

  private View backView;

  private View btnRechargeView;

  @UiThread
  public PlusPrivilegeActivity_ViewBinding(PlusPrivilegeActivity target) {
    // Uses the window's decor view as the root, so every id must be present in the activity's
    // whole view tree when this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlusPrivilegeActivity_ViewBinding(final PlusPrivilegeActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The more view is both a field and a click source, so it is found untyped first and cast
    // afterwards; a missing id fails with the given description.
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onViewClicked'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", LinearLayout.class);
    moreView = view;
    // DebouncingOnClickListener ignores repeated clicks that come in quick succession, and it
    // passes the clicked view on so that onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'userImg'", CircleImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'userName'", TextView.class);
    target.userId = Utils.findRequiredViewAsType(source, R.id.tv_id_number, "field 'userId'", TextView.class);
    target.userTypeImg = Utils.findRequiredViewAsType(source, R.id.user_type_img, "field 'userTypeImg'", ImageView.class);
    target.rcPlusPeivilege = Utils.findRequiredViewAsType(source, R.id.rc_plus_peivilege, "field 'rcPlusPeivilege'", RecyclerView.class);
    target.rcPlusAward = Utils.findRequiredViewAsType(source, R.id.rc_plus_award, "field 'rcPlusAward'", RecyclerView.class);
    // back and btn_recharge have no fields on the activity; they are kept only to attach their
    // click listeners and later detach them.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_recharge, "method 'onViewClicked'");
    btnRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlusPrivilegeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding cannot be reused even if a later step throws.
    this.target = null;

    target.title = null;
    target.more = null;
    target.userImg = null;
    target.userName = null;
    target.userId = null;
    target.userTypeImg = null;
    target.rcPlusPeivilege = null;
    target.rcPlusAward = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which
    // reference the activity.
    moreView.setOnClickListener(null);
    moreView = null;
    backView.setOnClickListener(null);
    backView = null;
    btnRechargeView.setOnClickListener(null);
    btnRechargeView = null;
  }
}
