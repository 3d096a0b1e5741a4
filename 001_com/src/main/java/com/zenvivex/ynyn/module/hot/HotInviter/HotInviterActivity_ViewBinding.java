/*
 * Connects HotInviterActivity's fields and click handler to the views of its layout. The
 * constructor looks up title and the image view, then attaches a debouncing listener to each of
 * the six buttons, and each listener forwards to onViewClicked. unbind later clears the fields and
 * listeners. The button views are stored only so unbind can detach them.
 */
package com.zenvivex.ynyn.module.hot.HotInviter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;

public class HotInviterActivity_ViewBinding implements Unbinder {
  private HotInviterActivity target;

  private View backView;

  private View wxView;

  private View wxqypView;

  private View qqView;

  private View qqpyqView;

  private View wbView;

  public HotInviterActivity_ViewBinding(HotInviterActivity target) {
    // Searches from the window's decor view, so the content layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public HotInviterActivity_ViewBinding(final HotInviterActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail when the id is missing from the layout or the view has another type,
    // naming the field in the error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivHotInviterImage = Utils.findRequiredViewAsType(source, R.id.iv_hot_inviter_image, "field 'ivHotInviterImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // ButterKnife's debouncing listener drops further clicks until a queued reset runs on the main
    // thread, so a fast double tap usually reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_hot_inviter_wx, "method 'onViewClicked'");
    wxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_hot_inviter_wxqyp, "method 'onViewClicked'");
    wxqypView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_hot_inviter_qq, "method 'onViewClicked'");
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_hot_inviter_qqpyq, "method 'onViewClicked'");
    qqpyqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_hot_inviter_wb, "method 'onViewClicked'");
    wbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    HotInviterActivity target = this.target;
    // A second unbind throws, because target is cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ivHotInviterImage = null;

    // Listeners are removed so these views no longer hold a reference to the activity through the
    // binding.
    backView.setOnClickListener(null);
    backView = null;
    wxView.setOnClickListener(null);
    wxView = null;
    wxqypView.setOnClickListener(null);
    wxqypView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    qqpyqView.setOnClickListener(null);
    qqpyqView = null;
    wbView.setOnClickListener(null);
    wbView = null;
  }
}
