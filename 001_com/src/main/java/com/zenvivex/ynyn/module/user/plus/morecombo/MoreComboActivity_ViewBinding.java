/*
 * Wires MoreComboActivity's fields and click handlers to views in its layout and undoes that
 * wiring on unbind. The constructor looks up each required view by id, checks it against the
 * field's type and stores it on the target. Five views also get debounced listeners, and each of
 * them calls target.onClickViewed. The view7f… fields keep those five clickable views so unbind()
 * can detach their listeners. unbind() may run only once, and afterwards the bound fields on the
 * target are null.
 */
package com.zenvivex.ynyn.module.user.plus.morecombo;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MoreComboActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(); a null here is how a second unbind() is
   * detected.
   */
  private MoreComboActivity target;

  private View view7f090309;

  private View view7f0900ba;

  private View view7f090288;

  private View view7f090289;

  private View view7f09028a;

  public MoreComboActivity_ViewBinding(MoreComboActivity target) {
    // Uses the window's decor view as the search root, so every id must be present in the
    // activity's current content when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MoreComboActivity_ViewBinding(final MoreComboActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field when the id is absent or the view
    // is not of the requested class.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userId = Utils.findRequiredViewAsType(source, R.id.user_id, "field 'userId'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", CircleImageView.class);
    target.userTypeImg = Utils.findRequiredViewAsType(source, R.id.user_type_img, "field 'userTypeImg'", ImageView.class);
    target.imgVipType = Utils.findRequiredViewAsType(source, R.id.img_vip_type, "field 'imgVipType'", ImageView.class);
    target.listPay = Utils.findRequiredViewAsType(source, R.id.list_pay, "field 'listPay'", RecyclerView.class);
    target.rcPlusPrivilege = Utils.findRequiredViewAsType(source, R.id.rc_plus_privilege, "field 'rcPlusPrivilege'", RecyclerView.class);
    target.rcPlusAward = Utils.findRequiredViewAsType(source, R.id.rc_plus_award, "field 'rcPlusAward'", RecyclerView.class);
    // The more view is both a field and a click target, so it is looked up once and then cast, and
    // the plain reference is kept in view7f090309 for unbind().
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onClickViewed'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", LinearLayout.class);
    view7f090309 = view;
    // ButterKnife's debouncing listener runs doClick only while a shared enabled flag is set and
    // restores the flag on a later main-thread post, so a rapid second tap on any bound view is
    // ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickViewed(clicked);
      }
    });
    target.tvVip1 = Utils.findRequiredViewAsType(source, R.id.tv_vip1, "field 'tvVip1'", TextView.class);
    target.tvVip2 = Utils.findRequiredViewAsType(source, R.id.tv_vip2, "field 'tvVip2'", TextView.class);
    target.tvVip3 = Utils.findRequiredViewAsType(source, R.id.tv_vip3, "field 'tvVip3'", TextView.class);
    target.tvLine1 = Utils.findRequiredViewAsType(source, R.id.tv_line1, "field 'tvLine1'", TextView.class);
    target.tvLine2 = Utils.findRequiredViewAsType(source, R.id.tv_line2, "field 'tvLine2'", TextView.class);
    target.tvLine3 = Utils.findRequiredViewAsType(source, R.id.tv_line3, "field 'tvLine3'", TextView.class);
    target.btnUpdate = Utils.findRequiredViewAsType(source, R.id.btn_update, "field 'btnUpdate'", Button.class);
    target.btnAutoPay = Utils.findRequiredViewAsType(source, R.id.btn_auto_pay, "field 'btnAutoPay'", Button.class);
    // The back view and the three layout_v views are bound only for clicks, not to fields, so
    // these references exist only so their listeners can be cleared later.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClickViewed'");
    view7f0900ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickViewed(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_v1, "method 'onClickViewed'");
    view7f090288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickViewed(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_v2, "method 'onClickViewed'");
    view7f090289 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickViewed(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_v3, "method 'onClickViewed'");
    view7f09028a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickViewed(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MoreComboActivity target = this.target;
    // target is nulled just below, so a repeated unbind() throws here instead of touching the
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.userName = null;
    target.userId = null;
    target.tvTime = null;
    target.userImg = null;
    target.userTypeImg = null;
    target.imgVipType = null;
    target.listPay = null;
    target.rcPlusPrivilege = null;
    target.rcPlusAward = null;
    target.more = null;
    target.tvVip1 = null;
    target.tvVip2 = null;
    target.tvVip3 = null;
    target.tvLine1 = null;
    target.tvLine2 = null;
    target.tvLine3 = null;
    target.btnUpdate = null;
    target.btnAutoPay = null;

    // Listeners are removed before the references are dropped, because otherwise the views would
    // keep anonymous listeners that hold the target activity.
    view7f090309.setOnClickListener(null);
    view7f090309 = null;
    view7f0900ba.setOnClickListener(null);
    view7f0900ba = null;
    view7f090288.setOnClickListener(null);
    view7f090288 = null;
    view7f090289.setOnClickListener(null);
    view7f090289 = null;
    view7f09028a.setOnClickListener(null);
    view7f09028a = null;
  }
}
