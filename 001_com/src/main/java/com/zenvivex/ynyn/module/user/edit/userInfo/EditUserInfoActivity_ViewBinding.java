/*
 * Wires the edit-info activity to its layout: it looks up ten display views and assigns them to
 * the activity's fields, then attaches click listeners to nine row and button views that all
 * forward to the activity's single onViewClicked(View) handler. The views with listeners are kept
 * in fields so unbind() can detach each listener and drop each reference, after which the binding
 * cannot be used again. Lookups throw when a required view is missing or of the wrong type, so a
 * layout change that removes an id fails at bind time.
 */
package com.zenvivex.ynyn.module.user.edit.userInfo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class EditUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind is detected.
   */
  private EditUserInfoActivity target;

  /**
   * This and the eight fields below each hold one view given a click listener in the constructor,
   * kept only so unbind() can remove that listener.
   */
  private View view2131230789;

  private View view2131230892;

  private View view2131230910;

  private View view2131230904;

  private View view2131230901;

  private View view2131230903;

  private View view2131230888;

  private View view2131230905;

  private View view2131230902;

  public EditUserInfoActivity_ViewBinding(EditUserInfoActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public EditUserInfoActivity_ViewBinding(final EditUserInfoActivity target, View source) {
    this.target = target;

    // Reused as a temporary holder for each clickable view before it is stored in its own field.
    View view;
    // The description string is used only in the error message thrown when the view is absent or
    // not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", CircleImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_id_number, "field 'tvIdNumber'", TextView.class);
    target.tvBriefInfo = Utils.findRequiredViewAsType(source, R.id.tv_brief_info, "field 'tvBriefInfo'", TextView.class);
    target.tvSchool = Utils.findRequiredViewAsType(source, R.id.tv_school, "field 'tvSchool'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.tvBirth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'tvBirth'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131230789 = view;
    // The debouncing listener ignores further clicks until a re-enable step it posts to the main
    // thread has run, so a fast double tap calls onViewClicked once; the handler tells rows apart
    // by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_head, "method 'onViewClicked'");
    view2131230892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_nick_name, "method 'onViewClicked'");
    view2131230910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_brief_info, "method 'onViewClicked'");
    view2131230904 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_school, "method 'onViewClicked'");
    view2131230901 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_gender, "method 'onViewClicked'");
    view2131230903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_birth, "method 'onViewClicked'");
    view2131230888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_area, "method 'onViewClicked'");
    view2131230905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_invite_code, "method 'onViewClicked'");
    view2131230902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditUserInfoActivity target = this.target;
    // Checked before anything is cleared, so a second call fails without touching the already-null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code in the activity that reads these fields sees null.
    target.title = null;
    target.headImg = null;
    target.tvNickName = null;
    target.tvIdNumber = null;
    target.tvBriefInfo = null;
    target.tvSchool = null;
    target.tvGender = null;
    target.tvBirth = null;
    target.tvArea = null;
    target.tvInviteCode = null;

    // Each listener is removed before its reference is dropped; the listeners capture the
    // activity, so this stops the views from holding on to it.
    view2131230789.setOnClickListener(null);
    view2131230789 = null;
    view2131230892.setOnClickListener(null);
    view2131230892 = null;
    view2131230910.setOnClickListener(null);
    view2131230910 = null;
    view2131230904.setOnClickListener(null);
    view2131230904 = null;
    view2131230901.setOnClickListener(null);
    view2131230901 = null;
    view2131230903.setOnClickListener(null);
    view2131230903 = null;
    view2131230888.setOnClickListener(null);
    view2131230888 = null;
    view2131230905.setOnClickListener(null);
    view2131230905 = null;
    view2131230902.setOnClickListener(null);
    view2131230902 = null;
  }
}
