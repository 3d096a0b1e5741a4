/*
 * Connects EditSchoolActivity to its layout. The constructor looks up the text field and counter,
 * fails if any required view is missing, and routes clicks on the back and save views to
 * onViewClicked. unbind reverses this and may be called only once.
 */
package com.zenvivex.ynyn.module.user.edit.school;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;

public class EditSchoolActivity_ViewBinding implements Unbinder {
  private EditSchoolActivity target;

  private View backView;

  private View saveView;

  public EditSchoolActivity_ViewBinding(EditSchoolActivity target) {
    // Uses the window's decor view as the root to search, so the layout must already be set or the
    // required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public EditSchoolActivity_ViewBinding(final EditSchoolActivity target, View source) {
    this.target = target;

    View view;
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener ignores a click that comes in before the previous click's re-enable
    // has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditSchoolActivity target = this.target;
    // A second unbind throws here because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.tvNumber = null;

    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
