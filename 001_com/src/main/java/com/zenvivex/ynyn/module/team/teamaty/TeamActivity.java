/*
 * Shows a user's team page: the user's avatar, name and ID header, the errant and recommend
 * summaries, counts and a paged member list. The intent's teamType picks the mode. initView fills
 * the header, initData asks the presenter to load, and the presenter answers through the TeamView
 * setters, setAdapter and the load-more calls. userBean and teamType are shared between these
 * steps, so initView has to run before initData.
 */
package com.zenvivex.ynyn.module.team.teamaty;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.MyApplication;
import com.zenvivex.ynyn.bean.UserBean;
import com.zenvivex.ynyn.http.RetrofitHelper;
import com.zenvivex.ynyn.module.team.adapter.TeamListAdapter;
import com.zenvivex.ynyn.root.AbstractMvpActivity;
import com.zenvivex.ynyn.utils.GlideUtil;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

public class TeamActivity extends AbstractMvpActivity<TeamConstants.TeamView, TeamConstants.TeamPresenter> implements TeamConstants.TeamView {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_team_userImg)
    CircleImageView ivTeamUserImg;
    @BindView(R.id.tv_team_userName)
    TextView tvTeamUserName;
    @BindView(R.id.tv_team_idNumber)
    TextView tvTeamIdNumber;
    @BindView(R.id.tv_team_errantNum)
    TextView tvTeamErrantNum;
    @BindView(R.id.tv_team_pushNum)
    TextView tvTeamPushNum;
    @BindView(R.id.iv_team_errantImg)
    CircleImageView ivTeamErrantImg;
    @BindView(R.id.tv_team_errantName)
    TextView tvTeamErrantName;
    @BindView(R.id.tv_team_errant_idnumber)
    TextView tvTeamErrantIdnumber;
    @BindView(R.id.iv_team_recommendImg)
    CircleImageView ivTeamRecommendImg;
    @BindView(R.id.tv_team_recommendName)
    TextView tvTeamRecommendName;
    @BindView(R.id.tv_team_recommend_idnumber)
    TextView tvTeamRecommendIdnumber;
    @BindView(R.id.rv_team)
    RecyclerView rvTeam;
    @BindView(R.id.tv_team_tuijian)
    TextView tvTeamTuijian;
    @BindView(R.id.sv_team)
    NestedScrollView svTeam;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.rl_team_errant)
    RelativeLayout rlTeamErrant;
    @BindView(R.id.rl_team_recommend)
    RelativeLayout rlTeamRecommend;
    @BindView(R.id.tv_team_null)
    TextView tvTeamNull;

    /**
     * 0, the default when the extra is absent, shows the logged-in user's own team with paging. 1
     * shows another user's team passed in the intent, with the errant, recommend and list sections
     * hidden.
     */
    private int teamType = 0;
    private UserBean userBean;
    /**
     * Filled by the component's injector. The field is package-visible so
     * TeamActivity_MembersInjector can assign it.
     */
    @Inject
    RetrofitHelper retrofitHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team;
    }

    @Override
    protected boolean isShowTitle() {
        return false;
    }

    @Override
    public void initComponent() {
        // Builds a fresh component with this activity as the view. mPresenter is set by this
        // inject call and is unset before it runs.
        DaggerTeamComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .teamModule(new TeamModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        // For a teamType other than 0 or 1, the title stays as laid out and userBean stays null,
        // so the header is not filled and initData loads nothing.
        teamType = getIntent().getIntExtra("teamType",0);
        if (teamType == 0){
            title.setText("我的团队");
            userBean = SharedPreferenceUtil.getLoginUser();
            // Each load-more gesture asks the presenter for more friends for the same user. The
            // presenter ends the gesture through finishLoadMore or finishLoadMoreWithNoMoreData.
            refresh.setOnLoadMoreListener(refreshLayout -> mPresenter.setFriendsListData(userBean));
        }else if (teamType == 1){
            title.setText("Ta的团队");
            tvTeamTuijian.setText("Ta的推荐");
            rlTeamErrant.setVisibility(View.GONE);
            rlTeamRecommend.setVisibility(View.GONE);
            tvTeamTuijian.setVisibility(View.GONE);
            rvTeam.setVisibility(View.GONE);
            // This is null when the caller omitted the extra, which skips the header and all
            // loading below.
            userBean = (UserBean) getIntent().getSerializableExtra("userBean");
            refresh.setEnableLoadMore(false);
        }

        if (userBean != null){
            GlideUtil.addImage(this, userBean.getUserAvatar(), ivTeamUserImg, R.mipmap.user_default);
            tvTeamUserName.setText(userBean.getNickName() == null ? "" : userBean.getNickName());
            // A null id leaves just the prefix: id "123" shows "ID:123", and null shows "ID:".
            tvTeamIdNumber.setText("ID:" + (userBean.getId_number() == null ? "" : userBean.getId_number()));
        }
        mPresenter.initView();
    }

    @Override
    public void initData() {
        if (null == userBean){
            return;
        }
        // Both modes load the summary data. Only teamType 0 goes on to the friends list, matching
        // the load-more setup in initView.
        mPresenter.setMyTeamData(userBean);

        if (teamType == 1) return;

        mPresenter.setFriendsListData(userBean);
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back) {
            onBackPressed();
        }
    }

    @Override
    public void setAdapter(TeamListAdapter adapter) {
        rvTeam.setNestedScrollingEnabled(false);
        rvTeam.setFocusable(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvTeam.setLayoutManager(layoutManager);
        rvTeam.setAdapter(adapter);
        // Pull-to-refresh is turned off once the list is attached, which leaves load-more as the
        // refresh layout's gesture in teamType 0.
        refresh.setEnableRefresh(false);
    }

    @Override
    public void setTvTeamErrantNum(String errantNum) {
        tvTeamErrantNum.setText(errantNum);
    }

    @Override
    public void setTvTeamPushNum(String pushNum) {
        tvTeamPushNum.setText(pushNum);
    }

    @Override
    public void setIvTeamErrantImg(String url) {
        GlideUtil.addImage(this, url, ivTeamErrantImg, R.mipmap.user_default);
    }

    @Override
    public void setTvTeamErrantIdnumber(String idnumber) {
        tvTeamErrantIdnumber.setText(idnumber);
    }

    @Override
    public void setTvTeamErrantName(String name) {
        tvTeamErrantName.setText(name);
    }

    @Override
    public void setIvTeamRecommendImg(String url) {
        GlideUtil.addImage(this, url, ivTeamRecommendImg, R.mipmap.user_default);
    }

    @Override
    public void setTvTeamRecommendIdnumber(String idnumber) {
        tvTeamRecommendIdnumber.setText(idnumber);
    }

    @Override
    public void setTvTeamRecommendName(String name) {
        tvTeamRecommendName.setText(name);
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        refresh.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void finishLoadMore(boolean isSuccess) {
        refresh.finishLoadMore(isSuccess);
    }

    @Override
    public void setTvTeamNullVisibility(int visibility) {
        // The field is null after the binding is released, so a presenter callback that arrives
        // after that is ignored instead of throwing.
        if (tvTeamNull == null){
            return;
        }
        tvTeamNull.setVisibility(visibility);
    }

    @Override
    public Activity getActivity() {
        // Lets the presenter reach an Activity through the TeamView interface.
        return this;
    }
}
