/*
 * Screen showing two lists: the signed-in user's fans, and a paged list of recommended users that
 * grows through load-more in a SmartRefreshLayout. initComponent builds the component that fills
 * mPresenter, and initView sets up both RecyclerViews over lists the activity owns. Each onResume
 * clears both lists, resets paging to page 1 and requests the first pages again. Results arrive
 * through the view methods onDataLoad, getRecordList and noData. The add-friend handlers pass the
 * backing lists and adapters to the presenter, so the activity and presenter share those lists. An
 * ad view follows the activity's resume, pause and destroy, and its load result fades a banner in
 * or out.
 */
package com.zenvivex.ynyn.module.message.fansList;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.MyApplication;
import com.zenvivex.ynyn.bean.ConcernOrFansBean;
import com.zenvivex.ynyn.bean.FansBean;
import com.zenvivex.ynyn.module.friends.adapter.FansListAdapter;
import com.zenvivex.ynyn.module.user.adapter.FansAdapter;
import com.zenvivex.ynyn.module.user.fans.fansList.FansActivity;
import com.zenvivex.ynyn.root.AbstractMvpActivity;
import com.zenvivex.ynyn.utils.RxHelper;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.zenvivex.ynyn.view.ad.CustomAdView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class FansListActivity extends AbstractMvpActivity<FansListActivityConstants.MvpView, FansListActivityConstants.MvpPresenter> implements FansListActivityConstants.MvpView, FansListAdapter.OnFansListClickListener, FansAdapter.OnFansClickListener, RxHelper {
    /**
     * Backing list of recommended users, shared with recommendAdapter. It must be changed in
     * place, because the adapter keeps this instance.
     */
    private List<FansBean> recommendList;
    /**
     * Backing list of fans for adapter. onDataLoad replaces its contents wholesale.
     */
    private List<ConcernOrFansBean> list;
    @BindView(R.id.fans_list)
    RecyclerView fansList;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.layout_fans)
    RelativeLayout layoutFans;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.tjfans_list)
    RecyclerView tjfansList;
    @BindView(R.id.layout_tjfans)
    RelativeLayout layoutTjfans;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.refresh_tjfans)
    SmartRefreshLayout refreshTjfans;
    @BindView(R.id.img_banner)
    ImageView imgBanner;
    @BindView(R.id.layout)
    CustomAdView customAdView;

    private LinearLayoutManager fansManager,recordManager;
    private FansAdapter adapter;
    private FansListAdapter recommendAdapter;
    /**
     * Next recommendation page to request. It starts at 1, is reset in onResume and is incremented
     * only after a non-empty page arrives.
     */
    private int tpage = 1;
    /**
     * Page size sent with each request. getRecordList treats a page shorter than 10 as the last
     * one, which matches this value.
     */
    private int tsize = 10;

    public static void jumpTo(Context context) {
        Intent intent = new Intent(context, FansListActivity.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.layout_back, R.id.ll_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.ll_all:
                FansActivity.jumpTo(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void initComponent() {
        // The module receives this activity as the view, and the application's AppComponent
        // supplies HttpServiceManager. inject fills mPresenter, which onResume relies on.
        DaggerFansListActivityComponent.builder().appComponent(MyApplication.getAppComponent()).fansListActivityModule(new FansListActivityModule(this)).build().inject(this);
    }

    @Override
    protected void onDestroy() {
        customAdView.onRelease();
        super.onDestroy();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDataLoad(List<ConcernOrFansBean> data, boolean noMore) {
        if (data != null && data.size() > 0) {
            layoutEmpty.setVisibility(View.GONE);
            layoutFans.setVisibility(View.VISIBLE);
            list.clear();
            list.addAll(data);
            adapter.notifyDataSetChanged();
        } else {
            layoutEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getRecordList(List<FansBean> data) {
        // data must not be null, since size() is called on it. An empty page hides the section
        // only when no earlier pages were shown.
        if (fansList != null && data.size() > 0) {
            // Example with tpage 1: a full page of 10 adds ten rows, moves tpage to 2 and keeps
            // load-more open. A page of 4 adds four rows and calls setNoMoreData(true), which
            // stops further loading.
            if (refreshTjfans != null) {
                refreshTjfans.finishLoadMore();
                if (data.size()<10){
                    refreshTjfans.setNoMoreData(true);
                }
            }
            layoutTjfans.setVisibility(View.VISIBLE);
            recommendList.addAll(data);
            // advance to the next page once the current one has arrived
            tpage++;
            recommendAdapter.notifyDataSetChanged();
        } else {
            if (refreshTjfans != null) {
                // An empty page ends load-more until onResume clears the flag with
                // setNoMoreData(false).
                refreshTjfans.finishLoadMoreWithNoMoreData();
            }
            if (layoutTjfans != null && recommendList.isEmpty()) {
                layoutTjfans.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void noData() {
        layoutEmpty.setVisibility(View.VISIBLE);
        layoutFans.setVisibility(View.GONE);
    }

    @Override
    public void initView() {
        super.initView();
        list = new ArrayList<>();
        fansManager = new LinearLayoutManager(this);
        fansList.setLayoutManager(fansManager);
        adapter = new FansAdapter(list, this);
        adapter.setOnFansClickListener(this);
        fansList.setAdapter(adapter);
        recommendList = new ArrayList<>();
        recordManager = new LinearLayoutManager(this);
        tjfansList.setLayoutManager(recordManager);
        recommendAdapter = new FansListAdapter(this, recommendList);
        recommendAdapter.setOnFansListClickListener(this);
        tjfansList.setAdapter(recommendAdapter);
        // Pull-down refresh is turned off on this layout, because onResume already reloads from
        // the first page.
        refreshTjfans.setEnableRefresh(false);
        initRefreshView(refreshTjfans);
        // The banner is hidden when no ad loaded and shown otherwise. The fade plays only when
        // visibility actually changes, so repeated results of the same kind do not replay it.
        customAdView.setOnAdLoadResult(noAd -> {
            if (imgBanner!= null) {
                int oldVisibility = imgBanner.getVisibility();
                int nowVisibility = noAd ? View.GONE : View.VISIBLE;
                if (oldVisibility != nowVisibility) {
                    imgBanner.startAnimation(AnimationUtils.loadAnimation(this, noAd ? R.anim.alpha_out : R.anim.alpha_in));
                    imgBanner.setVisibility(nowVisibility);

                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen restarts from page 1. The lists are cleared and the adapters
        // notified before the new requests, so pages from an earlier visit are not shown twice or
        // appended to.
        tpage=1;
        refreshTjfans.setNoMoreData(false);
        list.clear();
        recommendList.clear();
        adapter.notifyDataSetChanged();
        recommendAdapter.notifyDataSetChanged();
        // The signed-in user's id is passed as mid, together with the fixed accessUserId and
        // status strings.
        mPresenter.getFansList(SharedPreferenceUtil.getLoginUser().getId(), "1", "2");
        mPresenter.getRecordList(String.valueOf(tpage),String.valueOf(tsize));
        customAdView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        customAdView.onPause();
    }

    @Override
    protected void onLoadMore() {
        super.onLoadMore();
        // Requests the page numbered tpage, which getRecordList has already moved past the last
        // page received.
        mPresenter.getRecordList(String.valueOf(tpage),String.valueOf(tsize));
    }

    @Override
    public void addFriend(FansListAdapter.ViewHolder holder, int position) {
        // The presenter receives the holder, list and adapter so it can update the tapped row
        // itself.
        mPresenter.setAddFriend(holder, position, recommendList, recommendAdapter);
    }

    @Override
    public void addAttFriend(FansAdapter.ViewHolder holder, int position) {
        // Same pattern as addFriend, but for the fans list and its adapter.
        mPresenter.setAddAttFriend(holder, position, list, adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fans;
    }
}
