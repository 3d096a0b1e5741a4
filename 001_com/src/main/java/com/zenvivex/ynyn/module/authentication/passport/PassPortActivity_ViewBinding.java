/*
 * Wires the views of the PassPortActivity layout into the activity's fields and routes clicks on
 * six of them to the activity's single onViewClicked method. The constructor finds each view under
 * a root view, checks and casts its type, and keeps each clickable view in a private field so
 * unbind can detach its listener later. unbind clears the activity's fields and listeners and can
 * run only once per binding; a second call throws IllegalStateException.
 */
package com.zenvivex.ynyn.module.authentication.passport;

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

public class PassPortActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  private PassPortActivity target;
  
  /**
   * The six View fields hold only the views that were given listeners, so unbind can remove those
   * listeners.
   */
  private View view7f0901ea;
  
  private View view7f0901e1;
  
  private View view7f090160;
  
  private View view7f0900d6;
  
  private View view7f0900ba;
  
  private View view7f090500;
  
  /**
   * Searches from the window's decor view, so the activity's layout must already be in place, or
   * the required lookups throw.
   */
  public PassPortActivity_ViewBinding(PassPortActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }
  
  public PassPortActivity_ViewBinding(final PassPortActivity target, View source) {
    this.target = target;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error. The same view is both stored in the activity and given a listener,
    // with castView checking that it really is an ImageView.
    View view = Utils.findRequiredView(source, R.id.img_del, "field 'imgDel' and method 'onViewClicked'");
    target.imgDel = Utils.castView(view, R.id.img_del, "field 'imgDel'", ImageView.class);
    this.view7f0901ea = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a rapid
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
    // Every clickable view shares the same handler, so onViewClicked has to tell them apart by the
    // id of the View it receives.
    view = Utils.findRequiredView(source, R.id.img_1, "field 'img' and method 'onViewClicked'");
    target.img = Utils.castView(view, R.id.img_1, "field 'img'", ImageView.class);
    this.view7f0901e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
    // Bound without a listener, so no copy is kept here: unbind has nothing to detach for these.
    target.etXing = Utils.findRequiredViewAsType(source, R.id.et_xing, "field 'etXing'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_date, "field 'etDate' and method 'onViewClicked'");
    target.etDate = Utils.castView(view, R.id.et_date, "field 'etDate'", EditText.class);
    this.view7f090160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
    view = Utils.findRequiredView(source, R.id.btn_auth, "field 'btnAuth' and method 'onViewClicked'");
    target.btnAuth = Utils.castView(view, R.id.btn_auth, "field 'btnAuth'", Button.class);
    this.view7f0900d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
    target.tvAuthNotice = Utils.findRequiredViewAsType(source, R.id.tv_auth_notice, "field 'tvAuthNotice'", TextView.class);
    target.layoutAuth = Utils.findRequiredViewAsType(source, R.id.layout_auth, "field 'layoutAuth'", LinearLayout.class);
    target.llPassPortHint1 = Utils.findRequiredViewAsType(source, R.id.ll_pass_port_hint1, "field 'llPassPortHint1'", LinearLayout.class);
    target.llPassPortHint2 = Utils.findRequiredViewAsType(source, R.id.ll_pass_port_hint2, "field 'llPassPortHint2'", LinearLayout.class);
    // back and tv_agreement get click listeners but no activity field; only this binding keeps a
    // reference to them.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    this.view7f0900ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    this.view7f090500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.onViewClicked(v);
          }
        });
  }
  
  @Override
  public void unbind() {
    // Copied to a local before target is nulled, so the activity's fields can still be cleared
    // through it.
    PassPortActivity passPortActivity = this.target;
    if (passPortActivity != null) {
      this.target = null;
      passPortActivity.title = null;
      passPortActivity.imgDel = null;
      passPortActivity.img = null;
      passPortActivity.etXing = null;
      passPortActivity.etName = null;
      passPortActivity.etNumber = null;
      passPortActivity.etDate = null;
      passPortActivity.btnAuth = null;
      passPortActivity.tvAuthNotice = null;
      passPortActivity.layoutAuth = null;
      passPortActivity.llPassPortHint1 = null;
      passPortActivity.llPassPortHint2 = null;
      // Removing the listeners drops the anonymous listener objects, which capture target. All six
      // fields are non-null here because the constructor either set them all or threw.
      this.view7f0901ea.setOnClickListener(null);
      this.view7f0901ea = null;
      this.view7f0901e1.setOnClickListener(null);
      this.view7f0901e1 = null;
      this.view7f090160.setOnClickListener(null);
      this.view7f090160 = null;
      this.view7f0900d6.setOnClickListener(null);
      this.view7f0900d6 = null;
      this.view7f0900ba.setOnClickListener(null);
      this.view7f0900ba = null;
      this.view7f090500.setOnClickListener(null);
      this.view7f090500 = null;
      return;
    } 
    // Reached only when target is already null, meaning unbind has run before.
    throw new IllegalStateException("Bindings already cleared.");
  }
}
