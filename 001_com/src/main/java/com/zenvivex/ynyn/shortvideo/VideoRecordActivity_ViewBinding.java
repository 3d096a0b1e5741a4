/*
 * Binds the views of VideoRecordActivity's layout to the activity's fields and sends clicks on
 * seven of them to the activity's single onViewClicked method, using Butter Knife's runtime
 * helpers. The constructor looks up each view by id under the given root, casts it to the field's
 * type and assigns it. Views that only need a click handler get no activity field and are kept
 * here instead. unbind reverses the work: it nulls the activity's fields and detaches every
 * listener. The binding needs a root that already holds the layout, and unbind may run only once.
 */
package com.zenvivex.ynyn.shortvideo;

import android.opengl.GLSurfaceView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;

public class VideoRecordActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which also marks the binding as cleared.
   */
  private VideoRecordActivity target;

  /**
   * Each clickable view is held only so unbind can detach its listener. Four of them have no field
   * on the activity to reach them by.
   */
  private View btnBeautyView;

  private View previewView;

  private View tvPictureView;

  private View imgCloseView;

  private View chooseMusicView;

  private View tvSpeedView;

  private View tvFilterView;

  public VideoRecordActivity_ViewBinding(VideoRecordActivity target) {
    // Uses the window's decor view as the root, so the lookup covers the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  public VideoRecordActivity_ViewBinding(final VideoRecordActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw IllegalStateException when the id is absent from the layout, and
    // castView throws when the view has another class. The quoted text only builds those error
    // messages.
    target.llSpeed = Utils.findRequiredViewAsType(source, R.id.ll_speed, "field 'llSpeed'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_beauty, "field 'btnBeauty' and method 'onViewClicked'");
    target.btnBeauty = Utils.castView(view, R.id.btn_beauty, "field 'btnBeauty'", RadioButton.class);
    btnBeautyView = view;
    // Every click handler forwards to the same onViewClicked, which must tell the views apart by
    // id. The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.preview, "field 'preview' and method 'onViewClicked'");
    target.preview = Utils.castView(view, R.id.preview, "field 'preview'", GLSurfaceView.class);
    previewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutUpload = Utils.findRequiredViewAsType(source, R.id.layout_upload, "field 'layoutUpload'", LinearLayout.class);
    target.tvDraft = Utils.findRequiredViewAsType(source, R.id.tv_draft, "field 'tvDraft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_picture, "field 'tvPicture' and method 'onViewClicked'");
    target.tvPicture = Utils.castView(view, R.id.tv_picture, "field 'tvPicture'", TextView.class);
    tvPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.filterRecycler = Utils.findRequiredViewAsType(source, R.id.filter_recycler, "field 'filterRecycler'", RecyclerView.class);
    target.layoutFilter = Utils.findRequiredViewAsType(source, R.id.layout_filter, "field 'layoutFilter'", LinearLayout.class);
    target.musicRecycler = Utils.findRequiredViewAsType(source, R.id.music_recycler, "field 'musicRecycler'", RecyclerView.class);
    target.layoutMusic = Utils.findRequiredViewAsType(source, R.id.layout_music, "field 'layoutMusic'", RelativeLayout.class);
    // From here on, views are bound for clicks only, so no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.choose_music, "method 'onViewClicked'");
    chooseMusicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_speed, "method 'onViewClicked'");
    tvSpeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter, "method 'onViewClicked'");
    tvFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoRecordActivity target = this.target;
    // A second call fails here rather than touching listener fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSpeed = null;
    target.btnBeauty = null;
    target.preview = null;
    target.layoutUpload = null;
    target.tvDraft = null;
    target.tvPicture = null;
    target.filterRecycler = null;
    target.layoutFilter = null;
    target.musicRecycler = null;
    target.layoutMusic = null;

    // Removing the listeners releases the anonymous classes that capture target, so views that
    // outlive the activity don't keep it reachable.
    btnBeautyView.setOnClickListener(null);
    btnBeautyView = null;
    previewView.setOnClickListener(null);
    previewView = null;
    tvPictureView.setOnClickListener(null);
    tvPictureView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    chooseMusicView.setOnClickListener(null);
    chooseMusicView = null;
    tvSpeedView.setOnClickListener(null);
    tvSpeedView = null;
    tvFilterView.setOnClickListener(null);
    tvFilterView = null;
  }
}
