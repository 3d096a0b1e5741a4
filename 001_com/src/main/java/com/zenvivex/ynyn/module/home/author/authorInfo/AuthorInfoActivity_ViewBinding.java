/*
 * Connects AuthorInfoActivity's view fields and click handling to the views in its layout, and
 * later disconnects them. The constructor looks up each view by resource id and assigns it to the
 * matching activity field. It also gives five clickable views a debouncing listener that forwards
 * to onClickedView. Those five views are kept in this object so unbind can remove their listeners.
 * unbind then clears both the activity's fields and these references, and may run only once.
 */
package com.zenvivex.ynyn.module.home.author.authorInfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zenvivex.ynyn.R;

public class AuthorInfoActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind uses this as its already-cleared check.
   */
  private AuthorInfoActivity target;

  /**
   * Holds the view behind btnNotice separately from the activity field, so unbind can still reach
   * it to remove the listener after the field is nulled.
   */
  private View viewBtnNotice;

  private View viewLayoutAttention;

  private View viewLayoutFans;

  private View viewLayoutTopBack;

  private View viewTvTeam;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the activity's content are
   * found.
   */
  public AuthorInfoActivity_ViewBinding(AuthorInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthorInfoActivity_ViewBinding(final AuthorInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.fragmentMinePersionInfo = Utils.findRequiredViewAsType(source, R.id.fragment_mine_persion_info, "field 'fragmentMinePersionInfo'", TextView.class);
    target.authViewpager = Utils.findRequiredViewAsType(source, R.id.auth_viewpager, "field 'authViewpager'", ViewPager.class);
    target.authLayout = Utils.findRequiredViewAsType(source, R.id.auth_layout, "field 'authLayout'", TabLayout.class);
    // Field names do not always follow their ids, e.g. tvName is bound to fragment_mine_nick_name
    // and tvAddress to fragment_mine_tips_colleage; the id decides which view is bound.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.fragment_mine_nick_name, "field 'tvName'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.fragment_mine_like_num, "field 'tvLikeNum'", TextView.class);
    target.tvFocus = Utils.findRequiredViewAsType(source, R.id.fragment_mine_focus_num, "field 'tvFocus'", TextView.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.fragment_mine_fans_num, "field 'tvFans'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.fragment_mine_tips_sex, "field 'tvGender'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.fragment_mine_tips_age, "field 'tvAge'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.fragment_mine_tips_city, "field 'tvCity'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.fragment_mine_tips_colleage, "field 'tvAddress'", TextView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.fragment_mine_head, "field 'imgHead'", ImageView.class);
    // activity_btn_notice is both a field and a click target, so it is fetched untyped first for
    // the listener and then cast for the field.
    view = Utils.findRequiredView(source, R.id.activity_btn_notice, "field 'btnNotice' and method 'onClickedView'");
    target.btnNotice = Utils.castView(view, R.id.activity_btn_notice, "field 'btnNotice'", TextView.class);
    viewBtnNotice = view;
    // DebouncingOnClickListener ignores further clicks until the first one has been handled, so a
    // quick double tap calls onClickedView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All five listeners call the same method, so onClickedView has to tell them apart by the
        // clicked view, for example by its id.
        target.onClickedView(clickedView);
      }
    });
    // This and the views below are wired for clicks only and have no field in the activity.
    view = Utils.findRequiredView(source, R.id.layout_attention, "method 'onClickedView'");
    viewLayoutAttention = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_fans, "method 'onClickedView'");
    viewLayoutFans = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_top_back, "method 'onClickedView'");
    viewLayoutTopBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_team, "method 'onClickedView'");
    viewTvTeam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickedView(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AuthorInfoActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest, so the binding counts as cleared even if a later step throws.
    this.target = null;

    target.fragmentMinePersionInfo = null;
    target.authViewpager = null;
    target.authLayout = null;
    target.tvName = null;
    target.tvId = null;
    target.tvLikeNum = null;
    target.tvFocus = null;
    target.tvFans = null;
    target.tvGender = null;
    target.tvAge = null;
    target.tvCity = null;
    target.tvAddress = null;
    target.imgHead = null;
    target.btnNotice = null;

    // Removing each listener drops its reference to target, so the views no longer reach the
    // activity through it.
    viewBtnNotice.setOnClickListener(null);
    viewBtnNotice = null;
    viewLayoutAttention.setOnClickListener(null);
    viewLayoutAttention = null;
    viewLayoutFans.setOnClickListener(null);
    viewLayoutFans = null;
    viewLayoutTopBack.setOnClickListener(null);
    viewLayoutTopBack = null;
    viewTvTeam.setOnClickListener(null);
    viewTvTeam = null;
  }
}
