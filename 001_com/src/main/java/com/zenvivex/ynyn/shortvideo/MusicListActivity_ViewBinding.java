/*
 * Connects MusicListActivity to its layout. The constructor looks up each view by id under the
 * source root, fails if one is missing or of the wrong type, and stores it in the matching field.
 * Clicks on layout_back are routed to onViewClicked through a debouncing listener. unbind reverses
 * this by nulling every field and detaching the click listener, after which the activity's
 * download callbacks find tvDownNotice null.
 */
package com.zenvivex.ynyn.shortvideo;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenvivex.ynyn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MusicListActivity_ViewBinding implements Unbinder {
  private MusicListActivity target;

  /**
   * Held only so unbind can detach the click listener.
   */
  private View view7f090255;

  public MusicListActivity_ViewBinding(MusicListActivity target) {
    // Without an explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MusicListActivity_ViewBinding(final MusicListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tagList = Utils.findRequiredViewAsType(source, R.id.tag_list, "field 'tagList'", RecyclerView.class);
    target.musicList = Utils.findRequiredViewAsType(source, R.id.music_list, "field 'musicList'", RecyclerView.class);
    target.tvDownNotice = Utils.findRequiredViewAsType(source, R.id.tv_down_notice, "field 'tvDownNotice'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_back, "method 'onViewClicked'");
    view7f090255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MusicListActivity target = this.target;
    // A second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etSearch = null;
    target.tagList = null;
    target.musicList = null;
    target.tvDownNotice = null;
    target.refresh = null;

    view7f090255.setOnClickListener(null);
    view7f090255 = null;
  }
}
