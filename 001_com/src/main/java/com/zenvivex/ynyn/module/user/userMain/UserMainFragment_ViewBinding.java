/*
 * Binds the user main fragment to its inflated layout. The constructor looks up each view by id in
 * source, casts it to the declared type and stores it on the fragment. For ten of these views it
 * also installs a click listener that forwards to the fragment's onClickView. Every listener view
 * is kept in a field here so that unbind can detach it later. The constructor must run once the
 * layout exists, and unbind must run exactly once, after which the fragment's view fields are null
 * again.
 */
package com.zenvivex.ynyn.module.user.userMain;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.tabs.TabLayout;
import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.view.ad.CustomAdView;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserMainFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment only between construction and unbind; a null target marks the binding as
     * already cleared.
     */
    private UserMainFragment target;

    /**
     * Kept only so unbind can remove this view's click listener; the same holds for the nine view
     * fields below.
     */
    private View view7f0901a6;

    private View view7f0901ab;

    private View view7f0901ac;

    private View view7f090590;

    private View view7f0901aa;

    private View view7f090266;

    private View view7f0901a3;

    private View view7f090253;

    private View view7f09025f;

    private View view7f090591;

    /**
     * A missing id or a view of the wrong type throws an IllegalStateException naming the quoted
     * field or method, so a layout that drops one of these ids fails here rather than later with a
     * null field.
     */
    public UserMainFragment_ViewBinding(final UserMainFragment target, View source) {
        this.target = target;

        View view;
        // Four views are both fields and click targets: this one, the nick name, the info text and
        // the task text. Each is found, cast, stored and then given a listener.
        view = Utils.findRequiredView(source, R.id.fragment_mine_head, "field 'fragmentMineHead' and method 'onClickView'");
        target.fragmentMineHead = Utils.castView(view, R.id.fragment_mine_head, "field 'fragmentMineHead'", CircleImageView.class);
        view7f0901a6 = view;
        // The debouncing base class ignores further clicks until a reset it posts afterwards has
        // run, so a fast double tap reaches onClickView only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All ten listeners call the same onClickView with the clicked view, so the
                // fragment must tell them apart from the view it is given.
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_mine_nick_name, "field 'nickName' and method 'onClickView'");
        target.nickName = Utils.castView(view, R.id.fragment_mine_nick_name, "field 'nickName'", TextView.class);
        view7f0901ab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // Views that the fragment only reads or writes and never clicks are fetched and cast in
        // one step, and they get no field in this class.
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fragment_mine_persion_info, "field 'tvInfo' and method 'onClickView'");
        target.tvInfo = Utils.castView(view, R.id.fragment_mine_persion_info, "field 'tvInfo'", TextView.class);
        view7f0901ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.tvGender = Utils.findRequiredViewAsType(source, R.id.fragment_mine_tips_sex, "field 'tvGender'", TextView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.fragment_mine_tips_age, "field 'tvAge'", TextView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.fragment_mine_tips_city, "field 'tvCity'", TextView.class);
        target.tvSchool = Utils.findRequiredViewAsType(source, R.id.fragment_mine_tips_colleage, "field 'tvSchool'", TextView.class);
        target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", TextView.class);
        target.tvLikeNum = Utils.findRequiredViewAsType(source, R.id.fragment_mine_like_num, "field 'tvLikeNum'", TextView.class);
        target.tvFanNum = Utils.findRequiredViewAsType(source, R.id.fragment_mine_fans_num, "field 'tvFanNum'", TextView.class);
        target.tvFocusNum = Utils.findRequiredViewAsType(source, R.id.fragment_mine_focus_num, "field 'tvFocusNum'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.mine_tab_layout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.mine_viewpager, "field 'viewPager'", ViewPager.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_task, "field 'tvTask' and method 'onClickView'");
        target.tvTask = Utils.castView(view, R.id.tv_task, "field 'tvTask'", TextView.class);
        view7f090590 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        target.ivMineBanner = Utils.findRequiredViewAsType(source, R.id.iv_mine_banner, "field 'ivMineBanner'", ImageView.class);
        target.customAdView = Utils.findRequiredViewAsType(source, R.id.express_container, "field 'customAdView'", CustomAdView.class);
        target.bnMineAdvert = Utils.findRequiredViewAsType(source, R.id.bn_mine_advert, "field 'bnMineAdvert'", BGABanner.class);
        target.addUser = Utils.findRequiredViewAsType(source, R.id.fragment_mine_add_user, "field 'addUser'", TextView.class);
        // The remaining six views are click targets only, so the description names just the method
        // and the fragment gets no field for them.
        view = Utils.findRequiredView(source, R.id.fragment_mine_more, "method 'onClickView'");
        view7f0901aa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_info, "method 'onClickView'");
        view7f090266 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_mine_edit_data, "method 'onClickView'");
        view7f0901a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_attention, "method 'onClickView'");
        view7f090253 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_fans, "method 'onClickView'");
        view7f09025f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_team, "method 'onClickView'");
        view7f090591 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying the target to a local and nulling the field before anything else means a second
        // unbind sees null and throws instead of clearing twice.
        UserMainFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling these twenty fields stops the fragment from holding on to views after unbinding.
        target.fragmentMineHead = null;
        target.nickName = null;
        target.tvId = null;
        target.tvInfo = null;
        target.tvGender = null;
        target.tvAge = null;
        target.tvCity = null;
        target.tvSchool = null;
        target.tvNotice = null;
        target.tvLikeNum = null;
        target.tvFanNum = null;
        target.tvFocusNum = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.drawerLayout = null;
        target.tvTask = null;
        target.ivMineBanner = null;
        target.customAdView = null;
        target.bnMineAdvert = null;
        target.addUser = null;
        // Each listener captures the fragment, so removing it breaks the reference from the view
        // to the fragment. These ten fields are non-null here as long as unbind follows a
        // completed constructor.
        view7f0901a6.setOnClickListener(null);
        view7f0901a6 = null;
        view7f0901ab.setOnClickListener(null);
        view7f0901ab = null;
        view7f0901ac.setOnClickListener(null);
        view7f0901ac = null;
        view7f090590.setOnClickListener(null);
        view7f090590 = null;
        view7f0901aa.setOnClickListener(null);
        view7f0901aa = null;
        view7f090266.setOnClickListener(null);
        view7f090266 = null;
        view7f0901a3.setOnClickListener(null);
        view7f0901a3 = null;
        view7f090253.setOnClickListener(null);
        view7f090253 = null;
        view7f09025f.setOnClickListener(null);
        view7f09025f = null;
        view7f090591.setOnClickListener(null);
        view7f090591 = null;
    }
}
