/*
 * Binds PayInfoActivity's views and click handling. The constructor looks up eight views by id and
 * stores them in the activity's fields. It then attaches debouncing click listeners to four views,
 * and each listener forwards to onClickView. unbind reverses this: it clears the activity fields,
 * detaches each listener and drops the saved view references. It may run only once; a second call
 * throws IllegalStateException.
 */
package com.zenvivex.ynyn.module.user.plus.pay;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;

public class PayInfoActivity_ViewBinding implements Unbinder {
  private PayInfoActivity target;

  private View view7f0900ba;

  private View view7f0905ba;

  private View view7f09028e;

  private View view7f090251;

  public PayInfoActivity_ViewBinding(PayInfoActivity target) {
    // The single-argument form searches the window's decor view, so it must run after the
    // activity's content is in place, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public PayInfoActivity_ViewBinding(final PayInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not in the layout or the view is not of the given
    // class; the quoted field name is used only in that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.etRecordId = Utils.findRequiredViewAsType(source, R.id.et_record_id, "field 'etRecordId'", EditText.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.weChatCheck = Utils.findRequiredViewAsType(source, R.id.weChat_check, "field 'weChatCheck'", CheckBox.class);
    target.aliPayCheck = Utils.findRequiredViewAsType(source, R.id.aliPay_check, "field 'aliPayCheck'", CheckBox.class);
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'btnSure'", Button.class);
    // Each clickable view is kept in its own field so unbind can remove its listener later; the
    // local variable view is reused for all four lookups.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClickView'");
    view7f0900ba = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, so a fast double tap calls onClickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip_service, "method 'onClickView'");
    view7f0905ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The whole payment-option row is clickable, not just its check box, and onClickView receives
    // the row view itself.
    view = Utils.findRequiredView(source, R.id.layout_weChat_pay, "method 'onClickView'");
    view7f09028e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_ali_pay, "method 'onClickView'");
    view7f090251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayInfoActivity target = this.target;
    // A null target means unbind has already run, so a repeated call fails loudly instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field work is what makes any later call hit the check above.
    this.target = null;

    target.title = null;
    target.tvTime = null;
    target.tvMoney = null;
    target.etRecordId = null;
    target.tvInfo = null;
    target.weChatCheck = null;
    target.aliPayCheck = null;
    target.btnSure = null;

    // Each listener is removed before its view field is nulled, so the views stop holding
    // listeners that reference the activity.
    view7f0900ba.setOnClickListener(null);
    view7f0900ba = null;
    view7f0905ba.setOnClickListener(null);
    view7f0905ba = null;
    view7f09028e.setOnClickListener(null);
    view7f09028e = null;
    view7f090251.setOnClickListener(null);
    view7f090251 = null;
  }
}
