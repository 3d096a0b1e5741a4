/*
 * Binds the activity's view fields and click handlers with ButterKnife. The constructor looks up
 * each required view by id in the source tree, casts it to the field's type and stores it. It
 * routes clicks on ll_all and layout_back to onViewClicked. unbind reverses this by clearing every
 * field and listener, and it may run only once. The two clickable views are also kept in fields of
 * this class, so their listeners can still be detached after the activity's fields are cleared.
 */
package com.zenvivex.ynyn.module.message.fansList;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.view.ad.CustomAdView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FansListActivity_ViewBinding implements Unbinder {
  private FansListActivity target;

  private View viewLlAll;

  private View viewLayoutBack;

  public FansListActivity_ViewBinding(FansListActivity target) {
    // Binds against the activity window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FansListActivity_ViewBinding(final FansListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is of another
    // type, naming the quoted field in the message.
    target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'layoutEmpty'", LinearLayout.class);
    target.fansList = Utils.findRequiredViewAsType(source, R.id.fans_list, "field 'fansList'", RecyclerView.class);
    target.layoutFans = Utils.findRequiredViewAsType(source, R.id.layout_fans, "field 'layoutFans'", RelativeLayout.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    target.tjfansList = Utils.findRequiredViewAsType(source, R.id.tjfans_list, "field 'tjfansList'", RecyclerView.class);
    target.layoutTjfans = Utils.findRequiredViewAsType(source, R.id.layout_tjfans, "field 'layoutTjfans'", RelativeLayout.class);
    // ll_all is both a field and a click target, so it is looked up once and then cast.
    // layout_back has no field and is kept only in viewLayoutBack.
    view = Utils.findRequiredView(source, R.id.ll_all, "field 'llAll' and method 'onViewClicked'");
    target.llAll = Utils.castView(view, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    viewLlAll = view;
    // ButterKnife's debouncing listener ignores a click that follows another before it re-enables
    // itself on the main thread. A quick double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.refreshTjfans = Utils.findRequiredViewAsType(source, R.id.refresh_tjfans, "field 'refreshTjfans'", SmartRefreshLayout.class);
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'imgBanner'", ImageView.class);
    target.customAdView = Utils.findRequiredViewAsType(source, R.id.layout, "field 'customAdView'", CustomAdView.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    viewLayoutBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    FansListActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutEmpty = null;
    target.fansList = null;
    target.layoutFans = null;
    target.tvRecord = null;
    target.tjfansList = null;
    target.layoutTjfans = null;
    target.llAll = null;
    target.refreshTjfans = null;
    target.imgBanner = null;
    target.customAdView = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listeners that capture it.
    viewLlAll.setOnClickListener(null);
    viewLlAll = null;
    viewLayoutBack.setOnClickListener(null);
    viewLayoutBack = null;
  }
}
