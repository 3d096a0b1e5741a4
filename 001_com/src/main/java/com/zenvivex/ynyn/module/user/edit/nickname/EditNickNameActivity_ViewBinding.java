/*
 * ButterKnife binding for EditNickNameActivity: the constructor finds the text field and the
 * counter and hooks the back and save views to onViewClicked, and unbind reverses all of it. The
 * one-argument constructor searches the window's decor view.
 */
package com.zenvivex.ynyn.module.user.edit.nickname;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;

public class EditNickNameActivity_ViewBinding implements Unbinder {
  private EditNickNameActivity target;

  private View backView;

  private View saveView;

  public EditNickNameActivity_ViewBinding(EditNickNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditNickNameActivity_ViewBinding(final EditNickNameActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the id or the view has a different type, with the quoted
    // description in the message.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    EditNickNameActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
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
