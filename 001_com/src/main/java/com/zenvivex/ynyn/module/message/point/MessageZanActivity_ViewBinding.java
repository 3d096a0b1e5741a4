/*
 * Binds MessageZanActivity's annotated view fields to views found under a root view, and routes
 * clicks on the back view to onClickedView. unbind() clears every bound field and the click
 * listener so the activity no longer points at its views. A second call to unbind() throws.
 */
package com.zenvivex.ynyn.module.message.point;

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

public class MessageZanActivity_ViewBinding implements Unbinder {
  private MessageZanActivity target;

  private View backView;

  public MessageZanActivity_ViewBinding(MessageZanActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public MessageZanActivity_ViewBinding(final MessageZanActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the stated type, and the
    // field-name text appears in that message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'imgBanner'", ImageView.class);
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_empty_title, "field 'tvEmptyTitle'", TextView.class);
    target.tvEmptyInfo = Utils.findRequiredViewAsType(source, R.id.tv_empty_info, "field 'tvEmptyInfo'", TextView.class);
    target.customAdView = Utils.findRequiredViewAsType(source, R.id.layout_ad, "field 'customAdView'", CustomAdView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClickedView'");
    // The back view is kept in a field so unbind() can remove its listener later.
    backView = view;
    // The debouncing listener drops a click that arrives while a previous click is still being
    // handled, which keeps a double tap from calling finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickedView();
      }
    });
  }

  @Override
  public void unbind() {
    MessageZanActivity target = this.target;
    // target doubles as the already-unbound flag, so a repeated unbind fails fast instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.imgBanner = null;
    target.layoutEmpty = null;
    target.tvEmptyTitle = null;
    target.tvEmptyInfo = null;
    target.customAdView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
