/*
 * Butter Knife binding for GoodsActivity. The constructor looks up each bound view by id in the
 * given root and assigns it to the activity's fields, and unbind clears them again. The
 * one-argument constructor searches the window's decor view, so the layout must already be set.
 */
package com.zenvivex.ynyn.module.goods;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.view.CustomPlayerView;

public class GoodsActivity_ViewBinding implements Unbinder {
  private GoodsActivity target;

  @UiThread
  public GoodsActivity_ViewBinding(GoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsActivity_ViewBinding(GoodsActivity target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException naming the field if the id is not in the
    // layout; the AsType variant also throws when the view has a different class.
    target.ivBack = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.tvSearch = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch'");
    target.clGoods = Utils.findRequiredView(source, R.id.cl_goods, "field 'clGoods'");
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsNumber = Utils.findRequiredViewAsType(source, R.id.tv_goods_number, "field 'tvGoodsNumber'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvAddGoods = Utils.findRequiredView(source, R.id.tv_goods_add, "field 'tvAddGoods'");
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", CustomPlayerView.class);
    target.ivFullScreen = Utils.findRequiredView(source, R.id.iv_full_screen, "field 'ivFullScreen'");
    target.edtGoodsUrl = Utils.findRequiredViewAsType(source, R.id.edt_goods_url, "field 'edtGoodsUrl'", EditText.class);
  }

  @Override
  public void unbind() {
    GoodsActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding stops referencing the activity even though the
    // activity's fields are nulled afterwards.
    this.target = null;

    target.ivBack = null;
    target.tvSearch = null;
    target.clGoods = null;
    target.ivGoods = null;
    target.tvGoodsName = null;
    target.tvGoodsNumber = null;
    target.tvGoodsPrice = null;
    target.tvAddGoods = null;
    target.videoView = null;
    target.ivFullScreen = null;
    target.edtGoodsUrl = null;
  }
}
