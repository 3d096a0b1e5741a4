/*
 * Butter Knife view binding for VideoTrimActivity. The constructor looks up the two seek bars and
 * the range text under the given root view, assigns them to the activity's fields, and routes
 * clicks on the back and next views to onViewClicked through debouncing listeners. unbind reverses
 * all of this and can be called only once.
 */
package com.zenvivex.ynyn.shortvideo;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;

/**
 * Binds the two range bars, the range text and the back and next clicks of VideoTrimActivity.
 */
public class VideoTrimActivity_ViewBinding implements Unbinder {
  private VideoTrimActivity target;

  private View backView;

  private View nextView;

  public VideoTrimActivity_ViewBinding(VideoTrimActivity target) {
    // The one-argument form uses the window's decor view as root, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public VideoTrimActivity_ViewBinding(final VideoTrimActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // string names the field in that error.
    target.sbStart = Utils.findRequiredViewAsType(source, R.id.sb_start, "field 'sbStart'", SeekBar.class);
    target.sbEnd = Utils.findRequiredViewAsType(source, R.id.sb_end, "field 'sbEnd'", SeekBar.class);
    target.tvRange = Utils.findRequiredViewAsType(source, R.id.tv_range, "field 'tvRange'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener ignores repeat clicks in quick succession, so a double tap on next
    // is not handled twice at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoTrimActivity target = this.target;
    // A second unbind fails at once, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sbStart = null;
    target.sbEnd = null;
    target.tvRange = null;

    // Listeners are removed and the views dropped, so the binding no longer holds references to
    // the activity's views.
    backView.setOnClickListener(null);
    backView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
