/*
 * Shows another user's profile: name, ID, counts, profile text, age, city, school, avatar and a
 * follow button, with two tabs of fragments built from that user. initData takes the user id from
 * an intent extra, or from a userId query parameter on the intent's data URI, which overrides the
 * extra. Every onResume asks the injected presenter to load that author, and onDataLoad stores the
 * returned UserBean, fills the header and rebuilds the tab fragments. Tapping follow sends the
 * toggled flag through addConcern. concernResult then restyles the button, adjusts the local fan
 * count and posts a FansEvent.
 */
package com.zenvivex.ynyn.module.home.author.authorInfo;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.MyApplication;
import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.bean.UserBean;
import com.zenvivex.ynyn.event.FansEvent;
import com.zenvivex.ynyn.module.FansAttention.FansOrAttention.FansOrAttentionActivity;
import com.zenvivex.ynyn.module.home.author.authlike.AuthLikeFragment;
import com.zenvivex.ynyn.module.home.author.authvideo.AuthVideoFragment;
import com.zenvivex.ynyn.module.team.teamaty.TeamActivity;
import com.zenvivex.ynyn.module.user.adapter.FragmentTabAdapter;
import com.zenvivex.ynyn.root.AbstractMvpActivity;
import com.zenvivex.ynyn.utils.GlideUtil;
import com.zenvivex.ynyn.utils.MineToast;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.zenvivex.ynyn.utils.StringUtil;
import com.zenvivex.ynyn.view.LoadingStatusView;
import com.zenvivex.ynyn.widget.LoadingDialog;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AuthorInfoActivity extends AbstractMvpActivity<AuthorInfoActivityConstants.MvpView,
        AuthorInfoActivityConstants.MvpPresenter> implements AuthorInfoActivityConstants.MvpView {


    @BindView(R.id.fragment_mine_tips_colleage)
    TextView tvAddress;
    @BindView(R.id.auth_layout)
    TabLayout authLayout;
    @BindView(R.id.auth_viewpager)
    ViewPager authViewpager;

    @BindView(R.id.fragment_mine_nick_name)
    TextView tvName;
    @BindView(R.id.fragment_mine_tips_age)
    TextView tvAge;
    @BindView(R.id.fragment_mine_tips_city)
    TextView tvCity;
    @BindView(R.id.fragment_mine_tips_sex)
    TextView tvGender;
    @BindView(R.id.fragment_mine_focus_num)
    TextView tvFocus;
    @BindView(R.id.fragment_mine_fans_num)
    TextView tvFans;
    @BindView(R.id.fragment_mine_like_num)
    TextView tvLikeNum;
    @BindView(R.id.activity_btn_notice)
    TextView btnNotice;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.fragment_mine_persion_info)
    TextView fragmentMinePersionInfo;


    @BindView(R.id.fragment_mine_head)
    ImageView imgHead;

    private LoadingDialog loadingDialog;


    /**
     * Key under which initData reads the user id from the intent extras.
     */
    public static String USERID = "userId";

    private List<String> list;
    private FragmentTabAdapter fragmentTabAdapter;
    /**
     * initData overwrites this empty default, and the result can be null when neither the extra
     * nor the URI parameter exists. onResume skips loading in that case.
     */
    private String userId = "";
    /**
     * Stays null until the first onDataLoad; until then the fans, attention and follow taps do
     * nothing.
     */
    private UserBean userBean;
    /**
     * Passed to fragmentTabAdapter in initPageView. onDataLoad clears it, adds the two new
     * fragments and then notifies the adapter.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private int currentPosition = 0;


    /**
     * When a logged-in user has teenager status set, shows an error toast and opens nothing. With
     * no logged-in user, the screen opens normally.
     */
    public static void jumpTo(Context context, Bundle bundle) {
        UserBean userBean = SharedPreferenceUtil.getLoginUser();
        if (userBean != null && userBean.isTeenagers_status()) {
            MineToast.error("您当前处于青少年模式");
            return;
        }
        RxActivityTool.skipActivity(context, AuthorInfoActivity.class, bundle);
    }


    @OnClick({R.id.layout_fans, R.id.layout_attention, R.id.layout_top_back, R.id.activity_btn_notice, R.id.tv_team})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.layout_attention:
                if (userBean != null) {
                    openFansActivity(0);
                }
                break;
            case R.id.layout_fans:
                if (userBean != null) {
                    openFansActivity(1);
                }
                break;
            case R.id.activity_btn_notice:
                if (userBean != null) {
                    // Sends the opposite of the current flag. Flag 0 sends "1" to follow; any
                    // other flag, such as 1 or 2, sends "0" to unfollow.
                    mPresenter.addConcern(userId, String.valueOf(userBean.getFlag()).equals("0") ? "1" : "0");
                }
                break;
            case R.id.layout_top_back:
                finish();
                break;
            case R.id.tv_team:
                // teamType is set to 1 and the loaded user bean is passed along to TeamActivity.
                Bundle bundleTeam = new Bundle();
                bundleTeam.putInt("teamType", 1);
                bundleTeam.putSerializable("userBean", userBean);
                RxActivityTool.skipActivity(this, TeamActivity.class, bundleTeam);
                break;
            default:
                break;
        }

    }

    /**
     * page picks the starting tab in FansOrAttentionActivity: 0 from the attention layout, 1 from
     * the fans layout. type is fixed at 1 for both.
     */
    private void openFansActivity(int page) {
        Intent intent = new Intent(this, FansOrAttentionActivity.class);
        intent.putExtra("page", page);
        intent.putExtra("type", 1);
        intent.putExtra("userBean", userBean);
        startActivity(intent);
    }

    /**
     * Builds this screen's Dagger component with the activity as the MVP view and injects
     * mPresenter. Calls to the presenter depend on this having run.
     */
    @Override
    public void initComponent() {
        DaggerAuthorInfoActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .authorInfoActivityModule(new AuthorInfoActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Runs every time an author load succeeds. It replaces the stored bean, rewrites every header
     * view and recreates both tab fragments from the new bean.
     */
    @Override
    public void onDataLoad(UserBean userBean) {
        this.userBean = userBean;

        tvName.setText(this.userBean.getNickName());
        tvId.setText("ID:" + this.userBean.getId_number());
        tvLikeNum.setText(StringUtil.getFormatNumberStr(this.userBean.getPraised_number()));
        tvFocus.setText(StringUtil.getFormatNumberStr(userBean.getConcern_number()));
        tvFans.setText(StringUtil.getFormatNumberStr(this.userBean.getFans_number()));
        // An empty profile falls back to the default profile string resource.
        fragmentMinePersionInfo.setText(this.userBean.getPersonal_profile().equals("") ?
                getResources().getString(R.string.fragment_persion_info) : this.userBean.getPersonal_profile());
        setConcernStatus(userBean);
        setGender(userBean.getSex());
        // A birthday value of 0 hides the age label. Any other value is shown as-is with the age
        // suffix, so 18 shows as 18岁.
        if (this.userBean.getBirthday() == 0) {
            tvAge.setVisibility(View.GONE);
        } else {
            tvAge.setText(this.userBean.getBirthday() + "岁");
        }
        String imgUrl = this.userBean.getUserAvatar();
        MyLog.i("图片地址", imgUrl);
        GlideUtil.addImage(this, imgUrl, imgHead, R.mipmap.user_default);
        // Empty or null hides the city. "".equals(null) is false and the null test then fails, so
        // a null city still reaches the else branch.
        if (!"".equals(this.userBean.getCity()) && this.userBean.getCity() != null) {
            tvCity.setText(this.userBean.getCity());
        } else {
            tvCity.setVisibility(View.GONE);
        }
        // Only an exactly empty school name hides the address label.
        if ("".equals(this.userBean.getSchool_name())) {
            tvAddress.setVisibility(View.GONE);
        } else {
            tvAddress.setText(this.userBean.getSchool_name());
        }
        // Each tab title is its label followed by a count, with negatives clamped to 0: a video
        // count of -1 gives label+0, and 12 gives label+12. Indexes 0 and 1 exist because
        // initPageView added two titles.
        list.set(0, getResources().getString(R.string.fragment_mine_video_list) + (this.userBean.getMy_video_number() <= 0 ? 0 : this.userBean.getMy_video_number()));
        list.set(1, getResources().getString(R.string.fragment_mine_like_list) + (this.userBean.getLike_number() > 0 ? this.userBean.getLike_number() : 0));
        // Fragments are rebuilt on every load, so each load gives the tabs new instances bound to
        // the latest bean.
        fragments.clear();
        AuthVideoFragment authVideoFragment = AuthVideoFragment.newInstance(this.userBean);
        AuthLikeFragment authLikeFragment = AuthLikeFragment.newInstance(this.userBean);
        fragments.add(authVideoFragment);
        fragments.add(authLikeFragment);
        fragmentTabAdapter.notifyDataSetChanged();
    }


    private void setConcernStatus(UserBean userBean) {
        // Ids are compared as strings. With no logged-in user the button shows. The button is
        // hidden on the user's own profile.
        UserBean loginUser = SharedPreferenceUtil.getLoginUser();
        boolean isYour = loginUser != null && loginUser.getId().equals(userBean.getId() + "");
        if (isYour) {
            btnNotice.setVisibility(View.GONE);
        } else {
            btnNotice.setVisibility(View.VISIBLE);
            // Flag 0 gets the follow style. Flags 1 and 2 both get the unfollow style. Any other
            // value leaves the button's previous text and background.
            switch (userBean.getFlag()) {
                case 0://未关注
                    btnNotice.setBackgroundResource(R.drawable.auth_notice_focus_shape);
                    btnNotice.setText("+ 关注");
                    break;
                case 1://已关注
                    btnNotice.setBackgroundResource(R.drawable.auth_notice_normal_shape);
                    btnNotice.setText("取消关注");
                    break;
                case 2:
                    btnNotice.setBackgroundResource(R.drawable.auth_notice_normal_shape);
                    btnNotice.setText("取消关注");
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * 0 hides the gender label, 1 and 2 set its text, and any other value leaves the label
     * unchanged.
     */
    private void setGender(int gender) {
        switch (gender) {
            case 0:
                tvGender.setVisibility(View.GONE);
                break;
            case 1:
                tvGender.setText("男");
                break;
            case 2:
                tvGender.setText("女");
                break;
            default:
                break;
        }


    }


    @Override
    public LoadingStatusView[] getDialogViews() {
        // loadingDialog is created in initView, so this array holds null if it is requested
        // earlier.
        return new LoadingStatusView[]{loadingDialog};
    }

    @Override
    public void hideLoadingAni() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initView() {
        super.initView();
        loadingDialog = new LoadingDialog(this);
        //初始化为空  切换后或加载完毕后填充视频列表
        initPageView();
    }


    /**
     * Seeds both tab titles with a count of 0 and creates the adapter over the still-empty
     * fragment list. onDataLoad later overwrites these two titles by index 0 and 1.
     */
    private void initPageView() {
        list = new ArrayList<>();
        list.add(getResources().getString(R.string.fragment_mine_video_list) + 0);
        list.add(getResources().getString(R.string.fragment_mine_like_list) + 0);
        fragmentTabAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragments, list);

        for (int i = 0; i < list.size(); i++) {
            authLayout.addTab(authLayout.newTab().setText(list.get(i)));
        }
        authLayout.setupWithViewPager(authViewpager);
        authViewpager.setAdapter(fragmentTabAdapter);
        authViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only records the selected tab index.
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public void initData() {
        // A data URI, when present, overrides the extra. getQueryParameter returns null when the
        // URI has no userId parameter, so userId can end up null.
        userId = getIntent().getStringExtra(USERID);
        Uri uri = getIntent().getData();
        if (uri != null) {
            userId = uri.getQueryParameter("userId");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, so counts and follow state refresh after
        // leaving the screen.
        if (userId != null) {
            mPresenter.getAuthorInfo(userId);
        }
    }

    /**
     * "0" is handled as a completed unfollow, and any other value as a completed follow. The flag
     * is parsed into the bean's int flag, so a non-numeric value makes Integer.valueOf throw
     * NumberFormatException.
     */
    @Override
    public void concernResult(String flag) {
        if (flag.equals("0")) {
            //取消关注
            btnNotice.setText(getResources().getString(R.string.btn_notice));
            btnNotice.setBackgroundResource(R.drawable.auth_notice_focus_shape);
            userBean.setFlag(Integer.valueOf(flag));
            // The fan count drops only while above 0, so a count of 0 stays 0 instead of going
            // negative.
            if (userBean.getFans_number() > 0) {
                userBean.setFans_number(userBean.getFans_number() - 1);
                tvFans.setText(String.valueOf(userBean.getFans_number()));
            }
            RxToast.info(getResources().getString(R.string.cancel_notice_success));
        } else {
            if (btnNotice != null) {
                btnNotice.setText(getResources().getString(R.string.btn_cancel_notice));
                btnNotice.setBackgroundResource(R.drawable.auth_notice_normal_shape);
            }
            userBean.setFlag(Integer.valueOf(flag));
            // Following adds one fan locally, without waiting for a reload; the next onResume load
            // replaces it with the loaded value.
            userBean.setFans_number(userBean.getFans_number() + 1);
            tvFans.setText(String.valueOf(userBean.getFans_number()));
            RxToast.info(getResources().getString(R.string.notice_success));
        }
        userBean.setFlag(Integer.valueOf(flag));
        // Other subscribers learn of the change through EventBus. Long.valueOf needs userId to be
        // numeric, otherwise it throws NumberFormatException.
        EventBus.getDefault().post(new FansEvent(Long.valueOf(userId), flag, true));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth;
    }

}
