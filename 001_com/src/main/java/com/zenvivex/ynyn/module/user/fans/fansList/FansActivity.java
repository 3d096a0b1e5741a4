/*
 * Shows the logged-in user's fans as a paged list with pull-to-refresh and load-more. Injection
 * supplies the presenter. initView asks the presenter to build its adapter and then call back here
 * to attach it and register the refresh listener. A refresh resets the page to 1 and clears the
 * presenter's list, while a load-more advances the page. Both then call getFansList with the
 * current user id, the page and a fixed page size, and fansListData closes the refresh indicators
 * when a page arrives.
 */
package com.zenvivex.ynyn.module.user.fans.fansList;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.MyApplication;
import com.zenvivex.ynyn.bean.ConcernOrFansBean;
import com.zenvivex.ynyn.module.user.adapter.FansAdapter;
import com.zenvivex.ynyn.root.AbstractMvpActivity;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class FansActivity extends AbstractMvpActivity<FansActivityConstants.MvpView, FansActivityConstants.MvpPresenter> implements FansActivityConstants.MvpView {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * This value is sent as cur_page. It starts at 1 and is reset to 1 on every refresh.
     */
    private int page = 1;
    /**
     * Fixed page size, sent as page_size with every request.
     */
    private int number = 12;
    private LinearLayoutManager fansManager;


    public static void jumpTo(Context activity) {
        activity.startActivity(new Intent(activity, FansActivity.class));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_fans_list;
    }

    @Override
    public void initComponent() {
        // Builds a new component and injects mPresenter; the module holds this activity as the
        // MvpView that the presenter reports to.
        DaggerFansActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .fansActivityModule(new FansActivityModule(this)).build().inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initView() {
        super.initView();
        // Needs mPresenter to be injected already; the presenter then calls setAdapter and
        // onRefreshLoadMoreListener back on this view.
        mPresenter.initialize();
    }

    @Override
    public void initData() {
        // Fires the onRefresh callback registered in onRefreshLoadMoreListener, which requests
        // page 1.
        refresh.autoRefresh();//启动自动刷新

    }

    @Override
    public void fansListData(List<ConcernOrFansBean> list) {
        refresh.finishLoadMore();
        refresh.finishRefresh();
        // An empty page marks the end of the list, so further load-more gestures stop. The list is
        // only checked for size here, because the presenter has already appended it.
        if (list.size() <= 0) {
            refresh.setNoMoreData(true);
        }
    }

    @OnClick({R.id.layout_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
        }
    }

    @Override
    public void onRefreshLoadMoreListener() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before the request; after the first refresh page is 1,
                // so the first load-more asks for page 2.
                page++;
                mPresenter.getFansList(SharedPreferenceUtil.getLoginUser().getId(), "" + page, number + "");
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // The presenter's list is cleared before page 1 is requested, so the new results
                // replace the old rows instead of being appended to them.
                mPresenter.listClear();//清空集合

                mPresenter.getFansList(SharedPreferenceUtil.getLoginUser().getId(), "" + page, number + "");
            }
        });
    }

    @Override
    public void setAdapter(FansAdapter mAdapter) {
        fansManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(fansManager);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public Activity getActivitys() {
        return this;
    }

}
