/*
 * Shows a paged list of message entries with pull-to-refresh and load-more. initComponent()
 * injects the presenter, and initData() asks for the first page by passing an empty last id.
 * Load-more passes the id of the last shown item as the cursor. The presenter answers through
 * onDataLoad, which appends to the list it shares by reference with the adapter and toggles the
 * empty-state layout. Tapping a row opens AuthorInfoActivity for that entry's user id.
 */
package com.zenvivex.ynyn.module.message.point;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.MyApplication;
import com.zenvivex.ynyn.base.BaseRecAdapter;
import com.zenvivex.ynyn.bean.MessageListBean;
import com.zenvivex.ynyn.module.home.author.authorInfo.AuthorInfoActivity;
import com.zenvivex.ynyn.module.message.adapter.MsgCommentOrPointAdapter;
import com.zenvivex.ynyn.module.message.point.MessageZanActivityConstants.MvpPresenter;
import com.zenvivex.ynyn.module.message.point.MessageZanActivityConstants.MvpView;
import com.zenvivex.ynyn.root.AbstractMvpActivity;
import com.zenvivex.ynyn.utils.RxHelper;
import com.zenvivex.ynyn.view.ad.CustomAdView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vondear.rxtool.RxActivityTool;

import java.util.ArrayList;
import java.util.List;

public class MessageZanActivity extends AbstractMvpActivity<MvpView,MvpPresenter> implements MvpView, BaseRecAdapter.OnItemClickListener, RxHelper {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.img_banner)
    ImageView imgBanner;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.tv_empty_title)
    TextView tvEmptyTitle;
    @BindView(R.id.tv_empty_info)
    TextView tvEmptyInfo;
    @BindView(R.id.layout_ad)
    CustomAdView customAdView;
    private MsgCommentOrPointAdapter adapter;
    /**
     * The adapter holds this same list object. Every change to it must be followed by a
     * notifyDataSetChanged call, or the RecyclerView shows stale rows.
     */
    private List<MessageListBean.ListsBean> list = new ArrayList<>();

    public static void jumpTo(Context context) {
        RxActivityTool.skipActivity(context, MessageZanActivity.class);
    }

    @OnClick({R.id.back})
    public void onClickedView() {
        finish();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_comment;
    }

    @Override
    public void initComponent() {
        // mPresenter is only assigned by inject(this), so initData, onRefresh and onLoadMore
        // depend on this having run first.
        DaggerMessageZanActivityComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .messageZanActivityModule(new MessageZanActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void hideLoadingAni() {
        super.hideLoadingStatusAni();
        // The null check lets onDestroy or a late network callback call this after the bound views
        // have been cleared, without throwing.
        if (null != refreshLayout) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected boolean needLoadingStatus() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // Stops any running refresh or load-more animation before the ad view is released and the
        // base class tears down.
        hideLoadingAni();
        customAdView.onRelease();
        super.onDestroy();
    }

    @Override
    public void initView() {
        super.initView();
        title.setText(getResources().getString(R.string.message_zan));
        initRefreshView(refreshLayout);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MsgCommentOrPointAdapter(this, list, R.layout.item_msg_point);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        mPresenter.getMsgPointList("");
    }


    @Override
    protected void onResume() {
        super.onResume();
        customAdView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        imgBanner.setVisibility(View.VISIBLE);
        customAdView.onPause();
    }

    @Override
    protected void onRefresh() {
        super.onRefresh();
        // The list is cleared before the request because onDataLoad always appends. Without this a
        // refresh would duplicate the rows.
        list.clear();
        adapter.notifyDataSetChanged();
        mPresenter.getMsgPointList("");
    }

    @Override
    protected void onLoadMore() {
        super.onLoadMore();
        // An empty list has no cursor to send, so load-more then makes no request. Otherwise, if
        // the last item's id is 57, the request carries "57".
        if (list.size() > 0) {
            mPresenter.getMsgPointList(String.valueOf(list.get(list.size() - 1).getId()));
        }
    }

    @Override
    public void onDataLoad(List<MessageListBean.ListsBean> lists, boolean isRefresh) {
        changePageStatus(1);
        hideLoadingAni();
        // A page with fewer than 10 items is treated as the last one. For example, 7 items turns
        // on the no-more-data state.
        if (lists.size() < 10) {
            refreshLayout.setNoMoreData(true);
        }
        this.list.addAll(lists);
        // Tested on the accumulated list, not the page. An empty page after earlier pages
        // therefore keeps the rows and hides the empty view.
        if (this.list.size() == 0) {
            layoutEmpty.setVisibility(View.VISIBLE);
            tvEmptyTitle.setText("你还没有赞");
            tvEmptyInfo.setText("快去拍摄精彩视频吧！");
        } else {
            layoutEmpty.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(RecyclerView parent, View view, int position) {
        Bundle bundle = new Bundle();
        // position indexes the shared list directly. This matches the adapter's rows only because
        // both use the same list.
        bundle.putString(AuthorInfoActivity.USERID, list.get(position).getParam().getUser_id());
        AuthorInfoActivity.jumpTo(this, bundle);
    }
}
