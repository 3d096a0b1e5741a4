/*
 * Shows a paged list of a user's fans in a pull-to-refresh list, and swaps in an empty-state
 * layout when nothing comes back. Dagger injects the presenter in initComponent. initView reads
 * the user and list type from the fragment arguments and hands the type to the presenter, which
 * builds the adapter and then calls back setAdapter and onRefreshLoadMore. Every onResume triggers
 * a refresh, which resets to page 1 and clears the presenter's list before fetching. Load-more
 * fetches the next page, and each response arrives at getMyFansListData.
 */
package com.zenvivex.ynyn.module.FansAttention.Fans;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.MyApplication;
import com.zenvivex.ynyn.bean.ConcernOrFansBean;
import com.zenvivex.ynyn.bean.UserBean;
import com.zenvivex.ynyn.module.FansAttention.adapter.FansAddRomoveAdapter;
import com.zenvivex.ynyn.root.AbstractMvpFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class FansFragment extends AbstractMvpFragment<FansFragmentConstants.FansFragmentView, FansFragmentConstants.FansFragmentPresenter> implements FansFragmentConstants.FansFragmentView {

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.tv_empty_notice)
    TextView tvEmptyNotice;
    @BindView(R.id.tv_empty_tips)
    TextView tvEmptyTips;
    /**
     * Page to request next; it is reset to 1 on refresh and incremented before each load-more.
     */
    private int page = 1;
    /**
     * Page size sent with every request.
     */
    private int number = 12;
    private UserBean userBean;
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fans;
    }

    @Override
    protected void initComponent() {
        DaggerFansFragmentComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .fansFragmentModule(new FansFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        super.initView();
        // The "userBean" argument must be present, since both refresh and load-more read its id. A
        // missing "type" falls back to 0.
        userBean = (UserBean) getArguments().getSerializable("userBean");
        type = getArguments().getInt("type", 0);
        // This builds the adapter and installs the refresh listener, so it must run before the
        // first onResume refresh.
        mPresenter.initView(type);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fires onRefresh of the listener installed through onRefreshLoadMore, so the list reloads
        // from page 1 every time the fragment returns to the foreground.
        refresh.autoRefresh();
    }

    @Override
    public void getMyFansListData(List<ConcernOrFansBean> list) {
        // list is the presenter's whole accumulated list, not just the new page, so the empty
        // layout shows only when no rows are loaded at all.
        refresh.finishLoadMore();
        refresh.finishRefresh();
        if (list.size() > 0) {
            refresh.setVisibility(View.VISIBLE);
            layoutEmpty.setVisibility(View.GONE);
        } else {
            refresh.setVisibility(View.GONE);
            layoutEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Activity getActivitys() {
        return getActivity();
    }

    @Override
    public void setAdapter(FansAddRomoveAdapter adapter) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefreshLoadMore() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after a refresh page is 1, so the first load-more requests page 2 with
                // 12 rows.
                page++;
                mPresenter.getMyFansList(page, number, userBean.getId());
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // Clearing before the fetch stops the new page 1 rows from being appended after
                // the old ones.
                mPresenter.listClear();
                mPresenter.getMyFansList(page, number, userBean.getId());
            }
        });
    }
}
