/*
 * Binds EditInviteCodeActivity's views. The constructor finds the input field and the counter
 * under a root view. Clicks on back and save go to onViewClicked with the clicked view, which
 * picks the action by its id. unbind detaches all of these.
 */
package com.zenvivex.ynyn.module.user.edit.invite;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;

public class EditInviteCodeActivity_ViewBinding implements Unbinder {
  private EditInviteCodeActivity target;

  private View view7f0900ba;

  private View view7f090580;

  public EditInviteCodeActivity_ViewBinding(EditInviteCodeActivity target) {
    // Starts the search at the window's decor view, so the whole window is covered.
    this(target, target.getWindow().getDecorView());
  }

  public EditInviteCodeActivity_ViewBinding(final EditInviteCodeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view7f0900ba = view;
    // The debouncing listener ignores clicks that arrive before its posted reset runs, so a fast
    // double tap triggers the action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    view7f090580 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditInviteCodeActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.tvNumber = null;

    view7f0900ba.setOnClickListener(null);
    view7f0900ba = null;
    view7f090580.setOnClickListener(null);
    view7f090580 = null;
  }
}
