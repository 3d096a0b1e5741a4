/*
 * Binds the comment screen's views and its back-button handler. The constructor looks up each view
 * by id in the source view and stores it in the matching activity field, and unbind clears those
 * fields and the click listener. The one-argument constructor uses the window's decor view as the
 * source. unbind may be called only once; a second call throws IllegalStateException.
 */
package com.zenvivex.ynyn.module.message.comment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.view.ad.CustomAdView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MessageCommentActivity_ViewBinding implements Unbinder {
  private MessageCommentActivity target;

  /**
   * Kept so that unbind can remove the back-button listener.
   */
  private View view7f0900ba;

  public MessageCommentActivity_ViewBinding(MessageCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageCommentActivity_ViewBinding(final MessageCommentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // error message names the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'imgBanner'", ImageView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_empty_title, "field 'tvEmptyTitle'", TextView.class);
    target.tvEmptyInfo = Utils.findRequiredViewAsType(source, R.id.tv_empty_info, "field 'tvEmptyInfo'", TextView.class);
    target.customAdView = Utils.findRequiredViewAsType(source, R.id.layout_ad, "field 'customAdView'", CustomAdView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClickedView'");
    view7f0900ba = view;
    // DebouncingOnClickListener ignores clicks that follow too closely on a previous one, so a
    // quick double tap calls onClickedView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedView();
      }
    });
  }

  @Override
  public void unbind() {
    MessageCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail the check above.
    this.target = null;

    target.title = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.imgBanner = null;
    target.layoutEmpty = null;
    target.tvEmptyTitle = null;
    target.tvEmptyInfo = null;
    target.customAdView = null;

    view7f0900ba.setOnClickListener(null);
    view7f0900ba = null;
  }
}
