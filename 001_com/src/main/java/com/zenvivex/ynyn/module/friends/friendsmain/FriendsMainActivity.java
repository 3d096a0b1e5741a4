/*
 * Shows a screen with a back button and a tab strip over a swipeable pager of friend pages. After
 * injection, the activity's initView() delegates to the presenter, which calls
 * setMineTabLayoutView back with title and fragment lists; that method builds the adapter and
 * links the tabs, the pager and a page listener.
 */
package com.zenvivex.ynyn.module.friends.friendsmain;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.MyApplication;
import com.zenvivex.ynyn.module.user.adapter.FragmentTabAdapter;
import com.zenvivex.ynyn.root.AbstractMvpActivity;

import java.util.ArrayList;
import java.util.List;

public class FriendsMainActivity extends AbstractMvpActivity<FriendsMainConstants.FriendsMainView, FriendsMainConstants.FriendsMainPresenter> implements FriendsMainConstants.FriendsMainView {

    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.mine_tab_layout)
    TabLayout mineTabLayout;
    @BindView(R.id.mine_viewpager)
    ViewPager mineViewpager;


    @Override
    public void initComponent() {
        // Must run before initView(), since mPresenter is set only by the component's inject call;
        // the module receives this activity as the view.
        DaggerFriendsMainComponent.builder().appComponent(MyApplication.getAppComponent()).friendsMainModule(new FriendsMainModule(this)).build().inject(this);

    }

    @Override
    public void initView() {
        super.initView();
        mPresenter.initView();
    }

    /**
     * Only the back button acts; clicks on the tab strip and the pager fall through to empty
     * cases.
     */
    @OnClick({R.id.back, R.id.mine_tab_layout, R.id.mine_viewpager})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.mine_tab_layout:
                break;
            case R.id.mine_viewpager:
                break;
        }
    }

    @Override
    public void setMineTabLayoutView(List<String> mTabStringList, ArrayList<Fragment> mTabFragmentList) {
        FragmentTabAdapter viewAdapter = new FragmentTabAdapter(getSupportFragmentManager(), mTabFragmentList, mTabStringList);
        for (int i = 0; i < mTabStringList.size(); i++) {
            mineTabLayout.addTab(mineTabLayout.newTab().setText(mTabStringList.get(i)));
        }
        viewAdapter.notifyDataSetChanged();
        mineTabLayout.setupWithViewPager(mineViewpager);
        mineViewpager.setAdapter(viewAdapter);
        // A limit of 2 keeps up to two pages on each side of the current one alive, so with two
        // pages neither is destroyed while swiping.
        mineViewpager.setOffscreenPageLimit(2);
        // Opens on the second page, which with the presenter's lists is the find-friends fragment.
        mineViewpager.setCurrentItem(1);
        mineViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mineViewpager.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friends_main;
    }

    @Override
    protected boolean isShowTitle() {
        return false;
    }


}
