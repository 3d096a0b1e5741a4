/*
 * Screen with two ViewPager pages for the user passed in the launching Intent: a ConcernFragment
 * first and a FansFragment second. initComponent injects the presenter, and initView reads the
 * extras and builds both fragments and the tab titles. initTab, run from initData, reads the lists
 * that initView fills, so initView must run before initData. While the screen is open, EventBus
 * events adjust the counts kept in userBean and shown in the tab labels.
 */
package com.zenvivex.ynyn.module.FansAttention.FansOrAttention;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.MyApplication;
import com.zenvivex.ynyn.bean.UserBean;
import com.zenvivex.ynyn.event.FansEvent;
import com.zenvivex.ynyn.event.RefreshInfoEvent;
import com.zenvivex.ynyn.event.RemoveFansEvent;
import com.zenvivex.ynyn.module.FansAttention.Concern.ConcernFragment;
import com.zenvivex.ynyn.module.FansAttention.Fans.FansFragment;
import com.zenvivex.ynyn.module.user.adapter.FragmentTabAdapter;
import com.zenvivex.ynyn.root.AbstractMvpActivity;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FansOrAttentionActivity extends AbstractMvpActivity<FansOrAttentionConstants.FansOrAttentionView, FansOrAttentionConstants.FansOrAttentionPresenter> implements FansOrAttentionConstants.FansOrAttentionView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Passed unchanged to both fragments under the key type; it is 0 when the Intent has no such
     * extra.
     */
    private int type;
    /**
     * Index of the page shown first; the default 0 selects the first page.
     */
    private int page;
    /**
     * Replaced in initView by the Intent extra, which may be null; every later read checks for
     * null first.
     */
    private UserBean userBean = new UserBean();
    /**
     * Tab titles in page order, index 0 for the first fragment and 1 for the second. The same list
     * is handed to the adapter.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> mList = new ArrayList<>();
    private FragmentTabAdapter mainAdapter;

    @Override
    public void initComponent() {
        DaggerFansOrAttentionComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .fansOrAttentionModule(new FansOrAttentionModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 0);
        page = getIntent().getIntExtra("page", 0);
        userBean = (UserBean) getIntent().getSerializableExtra("userBean");
        if (userBean != null) {
            tvTitle.setText(userBean.getNickName());
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("userBean", userBean);
        // The int is boxed to an Integer and stored as a Serializable under the key type.
        bundle.putSerializable("type", type);
        ConcernFragment concernFragment = new ConcernFragment();
        concernFragment.setArguments(bundle);
        FansFragment fansFragment = new FansFragment();
        fansFragment.setArguments(bundle);
        // Adding order fixes page order: index 0 is the concern list and index 1 the fans list,
        // matching the titles added below.
        mList.add(concernFragment);
        mList.add(fansFragment);
        // Each title is a text prefix followed by a count; for example, a concern_number of 12
        // appends 12. With no userBean, both counts show 0.
        titles.add("关注" + (userBean == null ? 0 : userBean.getConcern_number()));
        titles.add("粉丝" + (userBean == null ? 0 : userBean.getFans_number()));
    }

    @Override
    public void initData() {
        initTab();
    }

    @OnClick({R.id.layout_back, R.id.layout_right})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.layout_back) {
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fans_or_attention;
    }

    @Override
    protected boolean isShowTitle() {
        return false;
    }

    @Override
    protected boolean needEventBus() {
        return true;
    }

    /**
     * Posts a RefreshInfoEvent for every event, before any check. It then changes the first tab's
     * count only when the shown user is the logged-in user and isConcern is true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changTableNumber(FansEvent event) {
        EventBus.getDefault().post(new RefreshInfoEvent("loginRefresh"));
        if (userBean != null && SharedPreferenceUtil.getLoginUser().getId().equals(userBean.getId())) {
            if (event.isConcern()) {
                // A flag of 0 lowers concern_number by one but never below zero, so 3 becomes 2
                // and 0 stays 0. Any other flag adds one.
                if (event.getFlag().equals("0")) {
                    if (userBean.getConcern_number() == 0) {
                        userBean.setConcern_number(0);
                        tablayout.getTabAt(0).setText("关注" + userBean.getConcern_number());
                    } else {
                        userBean.setConcern_number(userBean.getConcern_number() - 1);
                        tablayout.getTabAt(0).setText("关注" + userBean.getConcern_number());
                    }
                } else {
                    userBean.setConcern_number(userBean.getConcern_number() + 1);
                    tablayout.getTabAt(0).setText("关注" + userBean.getConcern_number());
                }
            }
        }
    }

    /**
     * Lowers fans_number by one only when it is at least 1, so 1 becomes 0 and 0 stays 0. It
     * updates both the stored title and the second tab's label, whether or not the shown user is
     * the logged-in one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changFansTableNumber(RemoveFansEvent event) {
        if (userBean != null && userBean.getFans_number() >= 1) {
            userBean.setFans_number(userBean.getFans_number() - 1);
            titles.set(1, "粉丝" + userBean.getFans_number());
            tablayout.getTabAt(1).setText("粉丝" + userBean.getFans_number());
        }
    }

    private void initTab() {
        tablayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {


            }
        });

        for (int i = 0; i < titles.size(); i++) {
            tablayout.addTab(tablayout.newTab().setText(titles.get(i)));
        }
        mainAdapter = new FragmentTabAdapter(getSupportFragmentManager(), mList, titles);
        viewPager.setAdapter(mainAdapter);
        tablayout.setupWithViewPager(viewPager);
        tablayout.setTabsFromPagerAdapter(mainAdapter);

        // Labels are set again after setupWithViewPager has rebuilt the tabs from the adapter, so
        // each tab's text is the titles entry at its index.
        for (int i = 0; i < titles.size(); i++) {
            tablayout.getTabAt(i).setText(titles.get(i));
        }
        // Runs after the adapter is attached, so that the starting page index can take effect.
        viewPager.setCurrentItem(page);
    }
}
