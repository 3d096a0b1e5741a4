/*
 * Binds the main bottom activity's views and click handling. The constructor looks up each id
 * under the source view, stores the view in the activity's field cast to the expected type, and
 * sends clicks from eight of those views to the activity's single onViewClicked handler. unbind
 * reverses this by clearing the activity's fields and detaching the listeners. It works only after
 * construction and only once.
 */
package com.zenvivex.ynyn.module.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;

public class MainBottomActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and the null value is how a second unbind is detected.
   */
  private MainBottomActivity target;

  /**
   * Each of these fields keeps a separate handle on a clickable view, so unbind can still detach
   * its listener after the activity's own field has been cleared.
   */
  private View homeBtnView;

  private View shopBtnView;

  private View liveBtnView;

  private View hotVideoBtnView;

  private View msgBtnView;

  private View mineBtnView;

  private View imgTagView;

  private View addVideoView;

  /**
   * Searches from the window's decor view, so every id must already be in the activity's view
   * hierarchy when this runs.
   */
  public MainBottomActivity_ViewBinding(MainBottomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainBottomActivity_ViewBinding(final MainBottomActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string names the field and the
    // method so that the error says which binding failed.
    view = Utils.findRequiredView(source, R.id.home_btn, "field 'homeBtn' and method 'onViewClicked'");
    target.homeBtn = Utils.castView(view, R.id.home_btn, "field 'homeBtn'", RadioButton.class);
    homeBtnView = view;
    // Butterknife's DebouncingOnClickListener ignores a click that arrives before the main thread
    // re-enables debounced clicks, so a fast double tap reaches onViewClicked once. The handler
    // gets the clicked view, which it can use to tell the eight sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop_btn, "field 'shopBtn' and method 'onViewClicked'");
    target.shopBtn = Utils.castView(view, R.id.shop_btn, "field 'shopBtn'", RadioButton.class);
    shopBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_btn, "field 'liveBtn' and method 'onViewClicked'");
    target.liveBtn = Utils.castView(view, R.id.live_btn, "field 'liveBtn'", RadioButton.class);
    liveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hot_video_btn, "field 'hotVideoBtn' and method 'onViewClicked'");
    target.hotVideoBtn = Utils.castView(view, R.id.hot_video_btn, "field 'hotVideoBtn'", RadioButton.class);
    hotVideoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.message_btn, "field 'msgBtn' and method 'onViewClicked'");
    target.msgBtn = Utils.castView(view, R.id.message_btn, "field 'msgBtn'", RadioButton.class);
    msgBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_btn, "field 'mineBtn' and method 'onViewClicked'");
    target.mineBtn = Utils.castView(view, R.id.mine_btn, "field 'mineBtn'", RadioButton.class);
    mineBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imgMassage is looked up and cast in one call but gets no listener, so it has no handle field
    // and unbind only clears the activity's reference to it.
    target.imgMassage = Utils.findRequiredViewAsType(source, R.id.img_massage, "field 'imgMassage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_tag, "field 'imgTag' and method 'onViewClicked'");
    target.imgTag = Utils.castView(view, R.id.img_tag, "field 'imgTag'", ImageView.class);
    imgTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_video, "field 'addVideo' and method 'onViewClicked'");
    // addVideo is stored as a plain View without a cast, so any widget type under this id is
    // accepted.
    target.addVideo = view;
    addVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainBottomActivity target = this.target;
    // The target is copied to a local before the field is nulled. The activity's fields can then
    // still be cleared, while any later unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeBtn = null;
    target.shopBtn = null;
    target.liveBtn = null;
    target.hotVideoBtn = null;
    target.msgBtn = null;
    target.mineBtn = null;
    target.imgMassage = null;
    target.imgTag = null;
    target.addVideo = null;

    // The anonymous listeners capture the activity, so removing them stops these views from
    // holding onto it after unbinding.
    homeBtnView.setOnClickListener(null);
    homeBtnView = null;
    shopBtnView.setOnClickListener(null);
    shopBtnView = null;
    liveBtnView.setOnClickListener(null);
    liveBtnView = null;
    hotVideoBtnView.setOnClickListener(null);
    hotVideoBtnView = null;
    msgBtnView.setOnClickListener(null);
    msgBtnView = null;
    mineBtnView.setOnClickListener(null);
    mineBtnView = null;
    imgTagView.setOnClickListener(null);
    imgTagView = null;
    addVideoView.setOnClickListener(null);
    addVideoView = null;
  }
}
