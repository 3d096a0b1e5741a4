/*
 * Binds the views of a PlaybackActivity layout into fields of that activity and wires its checkbox
 * and click targets to the activity's handlers. The constructor looks up every view under a root
 * view, writes twelve views into the activity's fields, and keeps its own references to the nine
 * listener-bearing views. Every checked-change and click event is forwarded to either onChecked or
 * a single shared onViewClicked. unbind must be called at most once: it clears the activity's
 * fields, detaches every listener and drops the binding's own references.
 */
package com.zenvivex.ynyn.shortvideo;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;

public class PlaybackActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private PlaybackActivity target;

  /**
   * Held as a plain View and cast to CompoundButton when the listener is attached and removed, so
   * the layout's checkbox id must resolve to a CompoundButton subclass.
   */
  private View checkboxView;

  private View backView;

  private View layoutFriendView;

  private View layoutLocationView;

  private View layoutTagView;

  private View layoutDraftView;

  private View ivAddGoodsView;

  private View clGoodsView;

  private View ivCloseView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the required lookups below throw.
   */
  public PlaybackActivity_ViewBinding(PlaybackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id makes Butter Knife's Utils throw IllegalStateException,
   * naming the field or method from the description string, and a view of the wrong class also
   * throws. The activity's fields are assigned directly, so they cannot be private.
   */
  public PlaybackActivity_ViewBinding(final PlaybackActivity target, View source) {
    this.target = target;

    target.imgThumb = Utils.findRequiredViewAsType(source, R.id.img_thumb, "field 'imgThumb'", ImageView.class);
    target.locationRecycle = Utils.findRequiredViewAsType(source, R.id.location_recycle, "field 'locationRecycle'", RecyclerView.class);
    target.tagRecycle = Utils.findRequiredViewAsType(source, R.id.tag_recycle, "field 'tagRecycle'", RecyclerView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvTopic = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'tvTopic'", TextView.class);
    target.groupAdd = Utils.findRequiredView(source, R.id.group_add, "field 'groupAdd'");
    target.groupGoods = Utils.findRequiredView(source, R.id.group_goods, "field 'groupGoods'");
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tvGoodsNumber'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);

    // Only the new checked state reaches the activity; the CompoundButton argument is dropped.
    checkboxView = Utils.findRequiredView(source, R.id.checkbox, "method 'onChecked'");
    ((CompoundButton) checkboxView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onChecked(p1);
      }
    });
    backView = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // All eight click targets share onViewClicked, which receives the clicked view and has to tell
    // them apart by its id; the debouncing listener drops clicks arriving too soon after a
    // previous one.
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    layoutFriendView = Utils.findRequiredView(source, R.id.layout_friend, "method 'onViewClicked'");
    layoutFriendView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    layoutLocationView = Utils.findRequiredView(source, R.id.layout_location, "method 'onViewClicked'");
    layoutLocationView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    layoutTagView = Utils.findRequiredView(source, R.id.layout_tag, "method 'onViewClicked'");
    layoutTagView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    layoutDraftView = Utils.findRequiredView(source, R.id.layout_draft, "method 'onViewClicked'");
    layoutDraftView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    ivAddGoodsView = Utils.findRequiredView(source, R.id.iv_add_goods, "method 'onViewClicked'");
    ivAddGoodsView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    clGoodsView = Utils.findRequiredView(source, R.id.cl_goods, "method 'onViewClicked'");
    clGoodsView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    ivCloseView = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlaybackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgThumb = null;
    target.locationRecycle = null;
    target.tagRecycle = null;
    target.etTitle = null;
    target.tvLocation = null;
    target.tvTopic = null;
    target.groupAdd = null;
    target.groupGoods = null;
    target.ivGoods = null;
    target.tvGoodsName = null;
    target.tvGoodsNumber = null;
    target.tvGoodsPrice = null;

    ((CompoundButton) checkboxView).setOnCheckedChangeListener(null);
    checkboxView = null;
    backView.setOnClickListener(null);
    backView = null;
    layoutFriendView.setOnClickListener(null);
    layoutFriendView = null;
    layoutLocationView.setOnClickListener(null);
    layoutLocationView = null;
    layoutTagView.setOnClickListener(null);
    layoutTagView = null;
    layoutDraftView.setOnClickListener(null);
    layoutDraftView = null;
    ivAddGoodsView.setOnClickListener(null);
    ivAddGoodsView = null;
    clGoodsView.setOnClickListener(null);
    clGoodsView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
