/*
 * Shows the logged-in user's profile page: header details, follow and fan counts, three tabbed
 * child lists, a right-hand drawer and an advert area. initComponent injects a presenter.
 * onLazyLoad, and each resume after the first, asks it for user info and bind state. onDataLoad,
 * an MvpView callback, caches the returned UserBean, saves it to preferences and fills the views.
 * The EventBus handlers then adjust the cached counts in place. isOPenRight mirrors the drawer
 * state and is updated both by the toggle button and by the drawer listener.
 */
package com.zenvivex.ynyn.module.user.userMain;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.tabs.TabLayout;
import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.Constants;
import com.zenvivex.ynyn.app.MyApplication;
import com.zenvivex.ynyn.bean.LoginBindState;
import com.zenvivex.ynyn.bean.UserBean;
import com.zenvivex.ynyn.event.DeleteVideoLikeEvent;
import com.zenvivex.ynyn.event.DrawerEvent;
import com.zenvivex.ynyn.event.RemoveFansEvent;
import com.zenvivex.ynyn.event.VersionEvent;
import com.zenvivex.ynyn.module.FansAttention.FansOrAttention.FansOrAttentionActivity;
import com.zenvivex.ynyn.module.friends.friendsmain.FriendsMainActivity;
import com.zenvivex.ynyn.module.hot.HotInviter.HotInviterActivity;
import com.zenvivex.ynyn.module.login.loginaty.LoginActivity;
import com.zenvivex.ynyn.module.team.teamaty.TeamActivity;
import com.zenvivex.ynyn.module.user.adapter.FragmentTabAdapter;
import com.zenvivex.ynyn.module.user.edit.userInfo.EditUserInfoActivity;
import com.zenvivex.ynyn.module.user.level.UserLevelActivity;
import com.zenvivex.ynyn.module.user.mylike.MyLikeFragment;
import com.zenvivex.ynyn.module.user.mymovie.MyMovieFragment;
import com.zenvivex.ynyn.module.user.task.EveryDayTaskActivity;
import com.zenvivex.ynyn.module.user.today.TodayDevotionFragment;
import com.zenvivex.ynyn.root.AbstractMvpFragment;
import com.zenvivex.ynyn.utils.GlideUtil;
import com.zenvivex.ynyn.utils.MineToast;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.zenvivex.ynyn.utils.StringUtil;
import com.zenvivex.ynyn.view.ad.CustomAdView;
import com.nineoldandroids.view.ViewHelper;
import com.vondear.rxtool.RxActivityTool;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserMainFragment extends AbstractMvpFragment<UserMainFragmentConstants.MvpView, UserMainFragmentConstants.MvpPresenter>
        implements UserMainFragmentConstants.MvpView {
    @BindView(R.id.fragment_mine_head)
    CircleImageView fragmentMineHead;
    @BindView(R.id.fragment_mine_nick_name)
    TextView nickName;
    @BindView(R.id.fragment_mine_persion_info)
    TextView tvInfo;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.fragment_mine_fans_num)
    TextView tvFanNum;
    @BindView(R.id.fragment_mine_focus_num)
    TextView tvFocusNum;
    @BindView(R.id.fragment_mine_like_num)
    TextView tvLikeNum;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.mine_tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.mine_viewpager)
    ViewPager viewPager;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.fragment_mine_tips_sex)
    TextView tvGender;
    @BindView(R.id.fragment_mine_tips_age)
    TextView tvAge;
    @BindView(R.id.fragment_mine_tips_city)
    TextView tvCity;
    @BindView(R.id.fragment_mine_tips_colleage)
    TextView tvSchool;
    @BindView(R.id.bn_mine_advert)
    BGABanner bnMineAdvert;
    @BindView(R.id.fragment_mine_add_user)
    TextView addUser;
    @BindView(R.id.express_container)
    CustomAdView customAdView;
    @BindView(R.id.iv_mine_banner)
    ImageView ivMineBanner;
    @BindView(R.id.tv_task)
    TextView tvTask;
    /**
     * Assigned in initData rather than on attach. Click handlers and reLogin read it, so they rely
     * on initData having run first.
     */
    private Activity activity;
    /**
     * Holds the last profile passed to onDataLoad. It stays null until the first load, which is
     * why the event handlers check it.
     */
    private UserBean userBean;
    /**
     * Lets the more button decide whether to open or close the drawer instead of querying the
     * DrawerLayout.
     */
    private boolean isOPenRight = false;
    /**
     * Cleared at the end of the first onResume, so only later resumes reload the profile.
     */
    private boolean isFirst = true;

    /**
     * Index of the selected tab. setUserInfo restores it after each profile refresh so a reload
     * does not jump back to the first tab.
     */
    private int currentPosition = 0;

    /**
     * One handler covers all the bound ids. Three ids lead to the edit screen. Follow and fan
     * entries are blocked in teenager mode with a toast.
     */
    @OnClick({R.id.layout_info, R.id.break_check, R.id.fragment_mine_more, R.id.fragment_mine_nick_name,
            R.id.fragment_mine_edit_data, R.id.fragment_mine_persion_info, R.id.layout_attention,
            R.id.layout_fans,R.id.tv_team,R.id.tv_task})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.layout_info:
            case R.id.fragment_mine_edit_data:
            case R.id.fragment_mine_persion_info:
                gotoEdit();
                break;
            case R.id.fragment_mine_more: //打开或关闭右边的侧拉栏
                if (isOPenRight) {
                    drawerLayout.closeDrawer(Gravity.END);
                    isOPenRight = false;
                } else {
                    drawerLayout.openDrawer(Gravity.END);
                    isOPenRight = true;
                }
                break;
            case R.id.fragment_mine_nick_name: //跳转到用户等级
                UserLevelActivity.jumpTo(activity);
                break;
            case R.id.layout_attention://关注
                // Reads the stored user that onDataLoad writes, not the userBean field.
                if (!SharedPreferenceUtil.getLoginUser().isTeenagers_status()) {
                    openFansActivity(0);
                }else {
                    MineToast.info("您当前处于青少年模式");
                }
                break;
            case R.id.layout_fans://粉丝
                if (!SharedPreferenceUtil.getLoginUser().isTeenagers_status()) {
                    openFansActivity(1);
                }else {
                    MineToast.info("您当前处于青少年模式");
                }
                break;
            case R.id.tv_task://任务中心
                EveryDayTaskActivity.jumpTo(getActivity());
                break;

            case R.id.tv_team://团队
                // TeamActivity receives teamType 0 in its extras bundle.
                Bundle bundle = new Bundle();
                bundle.putInt("teamType", 0);
                RxActivityTool.skipActivity(activity, TeamActivity.class,bundle);
                break;
        }
    }
    /**
     * In teenager mode this does nothing at all, unlike the follow and fan entries, which show a
     * toast.
     */
    private void gotoEdit(){
        if (!SharedPreferenceUtil.getLoginUser().isTeenagers_status()) {
            EditUserInfoActivity.jumpTo(getActivity());
        }
    }
    //打开关注或粉丝的列表
    private void openFansActivity(int page) {
        // page is 0 for the follow list and 1 for fans, as chosen in onClickView. type is always 0
        // here. userBean is sent as is, so it is null if no profile has loaded yet.
        Intent intent = new Intent(getActivity(), FansOrAttentionActivity.class);
        intent.putExtra("page", page);
        intent.putExtra("type", 0);
        intent.putExtra("userBean", userBean);
        startActivity(intent);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeRightMenu(DrawerEvent event) {
        // Only a false drawer state closes the drawer. A true state is ignored, so this handler
        // never opens it.
        if (event != null && !event.isDrawerState()) {
            drawerLayout.closeDrawer(Gravity.END);
            isOPenRight = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshData(DeleteVideoLikeEvent deleteVideoLikeEvent){
        // Needs a delete flag and a loaded profile. For example, a like count of 5 becomes 4, and
        // tab 1's title is rewritten to the label plus 4. The header like number is left
        // unchanged.
        if (deleteVideoLikeEvent != null && deleteVideoLikeEvent.isDelete() && userBean != null){
            userBean.setLike_number(userBean.getLike_number() - 1);
            tabLayout.getTabAt(1).setText(getResources().getString(R.string.fragment_mine_like_list) + userBean.getLike_number());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changFansTableNumber(RemoveFansEvent removeFansEvent){
        // A fan count of 0 is left alone, while 3 becomes 2. The new value is shown through
        // String.valueOf, not the StringUtil formatting that setUserInfo uses.
        if (userBean != null && userBean.getFans_number() >= 1){
            userBean.setFans_number(userBean.getFans_number() - 1);
            tvFanNum.setText(String.valueOf(userBean.getFans_number()));
        }
    }


    public static UserMainFragment newInstance() {
        return new UserMainFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected boolean needEventBus() {
        return true;
    }

    @Override
    protected void onLazyLoad() {
        // Fetches only when a login flag is stored. Otherwise the views keep their layout defaults
        // and the tab titles keep their trailing 0.
        if (SharedPreferenceUtil.getLogin()) {
            mPresenter.getUserInfo();
            mPresenter.getLoginBindState();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isFirst) {//首次由懒加载处理，之后每次返回时刷新
            onLazyLoad();
        }
        isFirst = false;
        // Forwards the lifecycle to the ad view. This is paired with onPause and with onRelease in
        // onDestroyView.
        customAdView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        customAdView.onPause();
    }

    @Override
    public void initComponent() {
        // The module takes this fragment as the MvpView, so the injected presenter is bound to
        // this instance.
        DaggerUserMainFragmentComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .userMainFragmentModule(new UserMainFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        super.initView();
        // The lambda reads the activity field only when clicked, by which time initData has
        // assigned it.
        bindRxDoubleClickCheck(addUser, unit -> RxActivityTool.skipActivity(activity, FriendsMainActivity.class));
    }

    @Override
    public void initData() {
        super.initData();
        // If activeState is "0", advert info is requested from the presenter. Any other value
        // hides both advert views and shows a fixed image that opens HotInviterActivity.
        if (Constants.activeState.equals("0")){
            mPresenter.getAdvertInfo();
        }else {
            customAdView.setVisibility(View.GONE);
            bnMineAdvert.setVisibility(View.GONE);
            ivMineBanner.setImageResource(R.mipmap.banner_point);
            // The listener reads activity at click time, and the field is set just below, so it is
            // filled by then.
            ivMineBanner.setOnClickListener(v -> RxActivityTool.skipActivity(activity, HotInviterActivity.class));
        }
        activity = getActivity();
        // Tab order is fixed: 0 is videos, 1 is likes, 2 is today's contribution. setUserInfo and
        // onRefreshData address tabs 0 and 1 by index, so a reorder must update them too.
        final ArrayList<Fragment> listFragment = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        listFragment.add(MyMovieFragment.newInstance());
        listFragment.add(MyLikeFragment.newInstance());
        listFragment.add(TodayDevotionFragment.newInstance());
        // The count titles end in 0 until the profile arrives. The third tab carries no count.
        titleList.add(getResources().getString(R.string.fragment_mine_video_list) + 0);
        titleList.add(getResources().getString(R.string.fragment_mine_like_list) + 0);
        titleList.add(getResources().getString(R.string.fragment_mine_today_contribution));
        FragmentTabAdapter tabAdapter = new FragmentTabAdapter(getChildFragmentManager(), listFragment, titleList);
        for (int i = 0; i < titleList.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(titleList.get(i)));
        }
        tabAdapter.notifyDataSetChanged();
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(tabAdapter);
        // With only three pages and a limit of 3, every page is kept alive once created.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stored so setUserInfo can reselect this tab after a refresh.
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Keeps isOPenRight in step when the drawer is swiped open or shut, not only when the
        // button is used.
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                Log.w("onDrawerSlide", "slideOffset=" + slideOffset);
                final View content = drawerLayout.getChildAt(0);//获取屏幕内容的布局
                /*
                 * slideOffset 从0到1，表示侧拉栏打开的进度，
                 * 内容布局随之向左平移 侧拉栏宽度*slideOffset 的距离
                 */
                ViewHelper.setTranslationX(content, -drawerView.getMeasuredWidth() * slideOffset);

                content.invalidate();
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                isOPenRight = true;
                // Posted as sticky on every open, so a subscriber that registers later still gets
                // the latest event.
                EventBus.getDefault().postSticky(new VersionEvent(true));
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                isOPenRight = false;
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

    }

    @Override
    public void onDataLoad(UserBean bean) {
        // Cached for the event handlers and openFansActivity, and saved so later teenager-mode
        // checks through getLoginUser see this data.
        userBean = bean;
        SharedPreferenceUtil.setLoginUser(bean);
        setUserInfo(bean);
    }

    private void setUserInfo(UserBean bean) {
        if (bean.isTeenagers_status()) {
            tvTask.setVisibility(View.GONE);
        }else {
            tvTask.setVisibility(View.VISIBLE);
        }
        Drawable d;
        // level_type 1 and 0 each get an icon with 6 px padding after the nickname. Any other
        // value clears both the icon and the padding.
        switch (bean.getLevel_type()) {
            case 1:
                d = getResources().getDrawable(R.mipmap.icon_yx);
                nickName.setCompoundDrawablePadding(6);
                break;
            case 0:
                d = getResources().getDrawable(R.mipmap.icon_bb);
                nickName.setCompoundDrawablePadding(6);
                break;
            default:
                d = null;
                nickName.setCompoundDrawablePadding(0);
                break;
        }
        nickName.setCompoundDrawablesWithIntrinsicBounds(null, null, d, null);

        String mHeadStr = bean.getUserAvatar();
        GlideUtil.addImage(getActivity(), mHeadStr, fragmentMineHead, R.mipmap.user_default);
        nickName.setText(bean.getNickName());
        // Expects a non-null profile string. An empty one shows the prompt text instead.
        if (bean.getPersonal_profile().equals("")) {
            tvInfo.setText("你还没有填写个人简介，点击添加···");
        } else {
            tvInfo.setText(bean.getPersonal_profile());
        }

        // For example, an id_number of 123 displays as "ID:123".
        tvId.setText(String.format("ID:%s", bean.getId_number()));
        tvFanNum.setText(StringUtil.getFormatNumberStr(bean.getFans_number()));
        tvFocusNum.setText(StringUtil.getFormatNumberStr(bean.getConcern_number()));
        tvLikeNum.setText(StringUtil.getFormatNumberStr(bean.getPraised_number()));
        // sex 1 shows 男 and every other value shows 女. setUserTab then hides this tag when sex is
        // 0.
        tvGender.setText(bean.getSex() == 1 ? "男" : "女");
        // Birthday is printed as a whole number before 岁. For example, 20 gives "20岁".
        tvAge.setText(String.format(Locale.CHINESE, "%d岁", bean.getBirthday()));
        tvCity.setText(bean.getCity());
        tvSchool.setText(bean.getSchool_name());
        // setUserTab reads the userBean field, which onDataLoad sets to this same bean just before
        // calling here.
        setUserTab(bean);
        // Math.max clamps negative counts, so -2 is shown as 0.
        tabLayout.getTabAt(0).setText(getResources().getString(R.string.fragment_mine_video_list) + Math.max(bean.getMy_video_number(), 0));
        tabLayout.getTabAt(1).setText(getResources().getString(R.string.fragment_mine_like_list) + Math.max(bean.getLike_number(), 0));
        viewPager.setCurrentItem(currentPosition);
    }

    /**
     * @param bean 性别,年龄,城市,学校有一个没有的话,就显示提示
     */
    private void setUserTab(UserBean bean) {
        // Any missing field shows the notice plus only the filled tags. For example, sex 1,
        // birthday 0 and a set city and school show gender, city and school, hide age, and show
        // the notice. City and school must be non-null.
        if (bean.getSex() == 0 || bean.getBirthday() == 0 || bean.getCity().equals("") || bean.getSchool_name().equals("")) {
            tvNotice.setVisibility(View.VISIBLE);
            tvGender.setVisibility(View.GONE);
            tvAge.setVisibility(View.GONE);
            tvCity.setVisibility(View.GONE);
            tvSchool.setVisibility(View.GONE);
            if (userBean.getSex() != 0) {
                tvGender.setVisibility(View.VISIBLE);
            }
            if (userBean.getBirthday() != 0) {
                tvAge.setVisibility(View.VISIBLE);
            }
            if (!userBean.getCity().equals("")) {
                tvCity.setVisibility(View.VISIBLE);
            }
            if (!userBean.getSchool_name().equals("")) {
                tvSchool.setVisibility(View.VISIBLE);
            }
            tvNotice.setText("+增加基本信息标签");
        } else {
            tvNotice.setVisibility(View.GONE);
            tvGender.setVisibility(View.VISIBLE);
            tvAge.setVisibility(View.VISIBLE);
            tvCity.setVisibility(View.VISIBLE);
            tvSchool.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getLoginBindState(LoginBindState loginBindState) {
        // Persists the bind state. Nothing else in this fragment reads it back.
        SharedPreferenceUtil.setLoginBindState(loginBindState);
    }

    @Override
    public void reLogin() {
        RxActivityTool.skipActivity(activity, LoginActivity.class);
    }

    @Override
    public void initDefaultAdvertBanne() {
        // Leaves only the custom ad view showing and hides both banner views.
        bnMineAdvert.setVisibility(View.GONE);
        ivMineBanner.setVisibility(View.GONE);
        customAdView.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadInitAdvert() {
        customAdView.setVisibility(View.GONE);
        bnMineAdvert.setVisibility(View.VISIBLE);
        ivMineBanner.setVisibility(View.GONE);
        // Each banner item loads its URL with message_banner as the placeholder.
        bnMineAdvert.setAdapter(new BGABanner.Adapter<ImageView, String>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, String model, int position) {
                GlideUtil.addImage(getActivity(),model,itemView,R.mipmap.message_banner);
            }
        });
        // The URLs come from initAdvertImagsUrl, so the presenter must hold them before calling
        // loadInitAdvert. A tap passes the item's position to strAdvertWebAty.
        bnMineAdvert.setData(mPresenter.initAdvertImagsUrl(), null);
        bnMineAdvert
                .setDelegate((banner, itemView, model, position) -> mPresenter.strAdvertWebAty(getActivity(), position));

    }

    @Override
    public void onDestroyView() {
        // Releases the ad view before the base class tears down the view.
        customAdView.onRelease();
        super.onDestroyView();
    }
}
