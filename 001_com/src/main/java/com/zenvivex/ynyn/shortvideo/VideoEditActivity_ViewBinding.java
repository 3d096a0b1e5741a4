/*
 * Binds the views of a VideoEditActivity layout into that activity's fields and routes five click
 * targets to its single onViewClicked handler. The constructor finds every view under a root,
 * assigns fields, and keeps its own references to the clickable views so unbind can later detach
 * their listeners. unbind clears the activity's fields and listeners and may run only once.
 */
package com.zenvivex.ynyn.shortvideo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;

public class VideoEditActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses its null state to reject a second
   * call.
   */
  private VideoEditActivity target;

  private View playView;

  private View tvWaterView;

  private View tvNoneView;

  private View tvLogoView;

  private View tvYuanchuangView;

  /**
   * The decor view is the lookup root, so the content view must be set before this runs or the
   * required lookups throw.
   */
  public VideoEditActivity_ViewBinding(VideoEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoEditActivity_ViewBinding(final VideoEditActivity target, View source) {
    this.target = target;

    // One local reused for each view that needs a listener, since the listener is attached after
    // the lookup.
    View view;
    target.filterRecycler = Utils.findRequiredViewAsType(source, R.id.filter_recycler, "field 'filterRecycler'", RecyclerView.class);
    target.layoutFilter = Utils.findRequiredViewAsType(source, R.id.layout_filter, "field 'layoutFilter'", LinearLayout.class);
    target.musicRecycler = Utils.findRequiredViewAsType(source, R.id.music_recycler, "field 'musicRecycler'", RecyclerView.class);
    target.layoutMusic = Utils.findRequiredViewAsType(source, R.id.layout_music, "field 'layoutMusic'", RelativeLayout.class);
    target.layoutWater = Utils.findRequiredViewAsType(source, R.id.layout_water, "field 'layoutWater'", RelativeLayout.class);
    target.etText = Utils.findRequiredViewAsType(source, R.id.et_text, "field 'etText'", EditText.class);
    // The play view serves as both a field and a click target, so it is found once, then castView
    // checks it is an ImageView before it goes into the field; the same object is kept in
    // playView.
    view = Utils.findRequiredView(source, R.id.play, "field 'play' and method 'onViewClicked'");
    target.play = Utils.castView(view, R.id.play, "field 'play'", ImageView.class);
    playView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The save button is bound only as a field here and gets no listener from this binding.
    target.saveTv = Utils.findRequiredViewAsType(source, R.id.save_button, "field 'saveTv'", TextView.class);
    // These four views only receive click handlers; the activity has no field for them, so the
    // binding's own references are the only way unbind can reach them.
    view = Utils.findRequiredView(source, R.id.tv_water, "method 'onViewClicked'");
    tvWaterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_none, "method 'onViewClicked'");
    tvNoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logo, "method 'onViewClicked'");
    tvLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yuanchuang, "method 'onViewClicked'");
    tvYuanchuangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filterRecycler = null;
    target.layoutFilter = null;
    target.musicRecycler = null;
    target.layoutMusic = null;
    target.layoutWater = null;
    target.etText = null;
    target.play = null;
    target.saveTv = null;

    // Each listener is removed before its reference is dropped, so a view outliving the activity
    // no longer forwards clicks to it.
    playView.setOnClickListener(null);
    playView = null;
    tvWaterView.setOnClickListener(null);
    tvWaterView = null;
    tvNoneView.setOnClickListener(null);
    tvNoneView = null;
    tvLogoView.setOnClickListener(null);
    tvLogoView = null;
    tvYuanchuangView.setOnClickListener(null);
    tvYuanchuangView = null;
  }
}
