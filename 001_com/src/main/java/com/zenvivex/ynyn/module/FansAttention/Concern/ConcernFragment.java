/*
 * Shows the paged list of users that the user passed in the arguments follows, with a search box
 * and an empty-state panel. initView reads the arguments and hands over to the presenter, which
 * calls back initEtSearch, setOnRefreshLoadMoreListener and setAdapter in that order. onResume
 * starts an automatic refresh, whose handler resets the page, clears the presenter's list and
 * requests page one. Each response comes back through getMyConcernList, which ends the refresh or
 * load-more animation and switches between the content and empty layouts. The page counter is
 * shared by search, refresh and load-more.
 */
package com.zenvivex.ynyn.module.FansAttention.Concern;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.MyApplication;
import com.zenvivex.ynyn.bean.ConcernOrFansBean;
import com.zenvivex.ynyn.bean.UserBean;
import com.zenvivex.ynyn.http.RetrofitHelper;
import com.zenvivex.ynyn.module.FansAttention.adapter.ConcernAdapter;
import com.zenvivex.ynyn.root.AbstractMvpFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import javax.inject.Inject;

public class ConcernFragment extends AbstractMvpFragment<ConcernFragmentConstants.ConcernFragmentView, ConcernFragmentConstants.ConcernFragmentPresenter> implements ConcernFragmentConstants.ConcernFragmentView {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.layout_content)
    LinearLayout layoutContent;
    @BindView(R.id.tv_empty_notice)
    TextView tvEmptyNotice;
    @BindView(R.id.tv_empty_tips)
    TextView tvEmptyTips;

    /**
     * One-based page number: load-more increments it, while refresh and search reset it to 1.
     */
    private int page = 1;
    /**
     * Page size, sent as page_size with every request.
     */
    private int number = 12;
    private UserBean userBean;
    /**
     * Per the existing comments, 1 means the user's own page; it picks the empty texts and whether
     * searching is wired up.
     */
    private int type;

    @Inject
    RetrofitHelper retrofitHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_concern;
    }

    @Override
    protected void initComponent() {
        DaggerConcernFragmentComponent
                .builder()
                .appComponent(MyApplication.getAppComponent())
                .concernFragmentModule(new ConcernFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        // The arguments must carry a UserBean under "userBean", because every request uses its id;
        // "type" falls back to 0 when absent.
        userBean = (UserBean) getArguments().getSerializable("userBean");
        type = getArguments().getInt("type", 0);
        mPresenter.initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the screen reloads the list from page one.
        refresh.autoRefresh();
    }

    @Override
    public void initEtSearch() {
        // The box starts hidden; getMyConcernList shows it again once results arrive for another
        // user's page.
        etSearch.setVisibility(View.GONE);
        if (type == 1) {//判断是否是自己本身
            tvEmptyNotice.setText(getResources().getText(R.string.concern_empty_auth_notice));
            tvEmptyTips.setText(getResources().getText(R.string.concern_empty_tips_auth_notice));
        } else {
            etSearch.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(etSearch.getText().toString());
                }
                // Returning false leaves the key event unconsumed, so the editor's default
                // handling still runs.
                return false;
            });
        }
    }

    private void search(String s) {
        // Clearing first makes the new query's results replace the old ones, because the presenter
        // appends every response.
        mPresenter.listClear();
        this.page = 1;
        mPresenter.getMyConcernList(page, number, userBean.getId(), s, false);
    }

    @Override
    public void setOnRefreshLoadMoreListener() {
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Reuses the current search text, so the next page continues the same query.
                page++;
                mPresenter.getMyConcernList(page, number, userBean.getId(), etSearch.getText().toString(),false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Without this clear, a refresh would append page one after the rows already
                // shown.
                mPresenter.listClear();
                mPresenter.getMyConcernList(page, number, userBean.getId(), etSearch.getText().toString(),false);
            }
        });
    }

    @Override
    public void setAdapter(ConcernAdapter mAdapter) {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public Activity getActivitys() {
        return getActivity();
    }

    @Override
    public void getMyConcernList(List<ConcernOrFansBean> list,boolean showEmptyNotice) {
        // The callback can't tell whether a refresh or a load-more asked for the data, so it ends
        // both.
        refresh.finishLoadMore();
        refresh.finishRefresh();
        if (list.size() > 0) {
            if (type == 1) {//判断是否是自己本身
                etSearch.setVisibility(View.GONE);
            } else {
                etSearch.setVisibility(View.VISIBLE);
            }
            layoutEmpty.setVisibility(View.GONE);
            layoutContent.setVisibility(View.VISIBLE);
        } else {
            // An empty result wipes the search text and hides the box, so the next refresh is
            // unfiltered.
            etSearch.setText("");
            etSearch.setVisibility(View.GONE);
            layoutEmpty.setVisibility(View.VISIBLE);
            layoutContent.setVisibility(View.GONE);
            // If the user follows someone but the list came back empty, the empty result came from
            // a search, so the box stays and the search-empty texts appear.
            if (userBean.getConcern_number() > 0) {
                etSearch.setVisibility(View.VISIBLE);
                tvEmptyNotice.setText(getResources().getText(R.string.search_empty_auth_notice));
                tvEmptyTips.setText(getResources().getText(R.string.search_empty_tips_auth_notice));
            }
            //判断是否是自己的页面，将提示文字显示成不同样式
            if (showEmptyNotice) {
                // Reached only when a caller passes true; the fragment's own three requests all
                // pass false.
                etSearch.setVisibility(View.GONE);
                if (type == 1) {//判断是否是自己本身
                    tvEmptyNotice.setText(getResources().getText(R.string.concern_empty_auth_notice));
                    tvEmptyTips.setText(getResources().getText(R.string.concern_empty_tips_auth_notice));
                } else {
                    tvEmptyNotice.setText(getResources().getText(R.string.concern_empty_notice));
                    tvEmptyTips.setText(getResources().getText(R.string.concern_empty_tips_notice));
                }
            }
        }
    }
}
