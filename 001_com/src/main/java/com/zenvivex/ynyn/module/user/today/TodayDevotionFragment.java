/*
 * Shows the logged-in user's paged reward records and lets the user share an invite link. The
 * fragment gets its presenter through DaggerTodayDevotionFragmentComponent and asks it once for
 * the share link in initData. While logged in, it requests page 1 again on every resume and on
 * each refresh event. Responses arrive in onDataLoad, which decides whether more pages exist and
 * hands the data to UserTodayScoreAdapter. Reaching the list end calls onLoadMore for the next
 * page, and the adapter calls back into changeType and share.
 */
package com.zenvivex.ynyn.module.user.today;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.MyApplication;
import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.bean.TodayScoreBeanList;
import com.zenvivex.ynyn.event.RefreshRecordEvent;
import com.zenvivex.ynyn.module.main.MainBottomActivity;
import com.zenvivex.ynyn.module.user.adapter.UserTodayScoreAdapter;
import com.zenvivex.ynyn.root.AbstractMvpFragment;
import com.zenvivex.ynyn.utils.AESUtil;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.vondear.rxtool.RxActivityTool;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 实现多个接口
 */
public class TodayDevotionFragment extends AbstractMvpFragment<TodayDevotionFragmentConstants.MvpView, TodayDevotionFragmentConstants.MvpPresenter> implements TodayDevotionFragmentConstants.MvpView, OnLoadMoreListener, UserTodayScoreAdapter.CallBack {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.ll_teenager)
    LinearLayout llTeenager;

    @BindView(R.id.btn)
    TextView btnToMain;

    /**
     * Bound as optional, so it stays null when the layout lacks this view; hideLoadingAni and
     * onDataLoad check for null before using it.
     */
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private static TodayDevotionFragment intance;

    private UserTodayScoreAdapter adapter;

    private List<TodayScoreBeanList.RecordListBean> list;
    private TodayScoreBeanList scoreBeanList;
    /**
     * page is 1-based and goes back to 1 on every full reload; size is both the requested page
     * size and the threshold for spotting the last page.
     */
    private int page = 1;
    private int size = 10;
    /**
     * Record filter sent to the server as flag; only changeType changes it.
     */
    private int type = 0;

    private String share_url = "";

    private Activity activity;
    private UMWeb umWeb;

    @OnClick(R.id.btn)
    public void onClickedView() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "home");
        RxActivityTool.skipActivity(activity, MainBottomActivity.class, bundle);
    }

    /**
     * Returns a new fragment on every call, so none outlives the screen that hosts it.
     */
    public static TodayDevotionFragment newInstance() {
        return new TodayDevotionFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_devotion_today;
    }

    @Override
    protected boolean needEventBus() {
        return true;
    }

    @Override
    public void hideLoadingAni() {
        if (refresh != null) {
            refresh.finishRefresh();
            refresh.finishLoadMore();
        }
    }

    @Override
    public void initComponent() {
        // A new module wraps this fragment as the MvpView, so the injected presenter reports back
        // to this instance.
        DaggerTodayDevotionFragmentComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .todayDevotionFragmentModule(new TodayDevotionFragmentModule(this))
                .build().inject(this);
    }

    /**
     * Runs on the main thread because it touches views; it ignores null events, events that do not
     * ask for a refresh, and events that arrive while logged out.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshRecord(RefreshRecordEvent event) {
        if (event != null) {
            if (event.isRefresh()) {
                if (SharedPreferenceUtil.getLogin()) {
                    refreshPageData();
                }
            }
        }
    }

    @Override
    public void initView() {
        super.initView();
        activity = getActivity();
        // Pull-to-refresh is off: page 1 is reloaded only from onResume, the refresh event and
        // changeType, while load-more at the list end stays active.
        refresh.setEnableRefresh(false);
        refresh.setOnLoadMoreListener(this);
        list = new ArrayList<>();
        // scoreBeanList is still null here; the adapter receives real data later through
        // onRefreshHeadViewData.
        adapter = new UserTodayScoreAdapter(getActivity(), scoreBeanList, list);
        adapter.setCallBack(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        // Requested once per initData; share() uses whatever value has arrived by the time it
        // runs.
        mPresenter.getShareUrl();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page on every resume, so returning to the screen drops any pages
        // already loaded.
        if (SharedPreferenceUtil.getLogin()) {
            refreshPageData();
        }
    }

    /**
     * 从第一页重新加载贡献度明细
     */
    private void refreshPageData() {
        llTeenager.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        btnToMain.setVisibility(View.VISIBLE);
        page = 1;
        // list must already exist from initView, otherwise this clear throws NullPointerException.
        list.clear();
        // Start and end both carry the current time in milliseconds, taken by two separate calls.
        mPresenter.getRewardInfoList(page, size, type, System.currentTimeMillis(), System.currentTimeMillis());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Decides the no-more-data state from one page's size. With size 10, a response of 7 records
     * or a null record list sets it to true, while exactly 10 keeps load-more enabled. A final
     * page of exactly 10 records therefore needs one more request before paging stops.
     */
    @Override
    public void onDataLoad(TodayScoreBeanList t) {
        MyLog.i("today", "今日贡献度明细返回数据：" + t.toString());
        hideLoadingAni();
        scoreBeanList = t;
        if (scoreBeanList.getRecordList() != null) {
            if (scoreBeanList.getRecordList().size() < size) {
                if (refresh != null) {
                    refresh.setNoMoreData(true);
                }
            } else {
                if (refresh != null) {
                    refresh.setNoMoreData(false);
                }
            }
        } else {
            if (refresh != null) {
                refresh.setNoMoreData(true);
            }
        }
        adapter.onRefreshHeadViewData(scoreBeanList, page);
    }

    @Override
    public void shareUrl(String shareUrl) {
        share_url = shareUrl;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is incremented before it is requested; its records come back later through
        // onDataLoad.
        page += 1;
        mPresenter.getRewardInfoList(page, size, type, System.currentTimeMillis(), System.currentTimeMillis());
    }

    @Override
    public void share() {
        // The link is share_url with the user's id_number, passed through AESUtil.encrypt,
        // appended as a query parameter; getLoginUser() must return a user here or this line
        // throws.
        String url = share_url + "?id_number=" + AESUtil.encrypt(SharedPreferenceUtil.getLoginUser().getId_number());
        UMImage image = new UMImage(getActivity(), R.mipmap.ic_launcher);
        umWeb = new UMWeb(url);
        umWeb.setThumb(image);
        umWeb.setTitle("我用有男有女看视频");
        umWeb.setDescription("快速注册，赢取奖励，发现真实有趣的世界");
        // Opens the share panel limited to five platforms; the outcome reaches only
        // umShareListener.
        new ShareAction(getActivity()).withMedia(umWeb)
                .setDisplayList(SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener).open();
    }

    /**
     * Adapter callback: switching the filter restarts paging at page 1 with the new flag.
     */
    @Override
    public void changeType(int type) {
        this.type = type;
        page = 1;
        list.clear();
        mPresenter.getRewardInfoList(page, size, type, System.currentTimeMillis(), System.currentTimeMillis());
    }

    /**
     * Each callback only writes a log line; no sharing outcome changes the fragment's state.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            MyLog.i("ynyn_video", "分享开始");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            MyLog.i("ynyn_video", "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            MyLog.i("ynyn_video", "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            MyLog.i("ynyn_video", "分享取消");
        }
    };
}
