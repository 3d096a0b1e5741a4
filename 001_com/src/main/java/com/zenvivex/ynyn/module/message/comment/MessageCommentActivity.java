/*
 * Shows a paged list of comment messages. initView sets up the refresh layout, an adapter over the
 * shared list field and the ad view callback, and initData asks the presenter for the first page.
 * The presenter answers through onDataLoad, which appends rows, toggles the empty state and marks
 * the end of data when a page has fewer than ten items. Refresh clears the list and reloads with
 * an empty cursor, while load-more passes the id of the last row as the cursor. Tapping a row
 * opens the author screen for that comment's user.
 */
package com.zenvivex.ynyn.module.message.comment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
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
import com.zenvivex.ynyn.module.message.comment.MessageCommentActivityConstants.MvpPresenter;
import com.zenvivex.ynyn.module.message.comment.MessageCommentActivityConstants.MvpView;
import com.zenvivex.ynyn.root.AbstractMvpActivity;
import com.zenvivex.ynyn.utils.RxHelper;
import com.zenvivex.ynyn.view.ad.CustomAdView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vondear.rxtool.RxActivityTool;

import java.util.ArrayList;
import java.util.List;

public class MessageCommentActivity extends AbstractMvpActivity<MvpView, MvpPresenter> implements MvpView, BaseRecAdapter.OnItemClickListener, RxHelper {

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

    /**
     * The adapter holds this same list by reference, so any change here only shows up after a
     * notifyDataSetChanged call.
     */
    private List<MessageListBean.ListsBean> list = new ArrayList<>();
    private MsgCommentOrPointAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_comment;
    }

    @Override
    protected boolean needLoadingStatus() {
        return true;
    }

    /**
     * Called by the presenter when a request ends, and also from onDataLoad and onDestroy. It
     * stops both the refresh and the load-more spinners, and the null check covers calls that
     * arrive while refreshLayout is not set.
     */
    @Override
    public void hideLoadingAni() {
        super.hideLoadingStatusAni();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @OnClick({R.id.back})
    public void onClickedView() {finish();}

    @Override
    public void initComponent() {
        // Must run before mPresenter is used: it builds the component with this activity as the
        // view and injects the presenter.
        DaggerMessageCommentActivityComponent.builder().appComponent(MyApplication.getAppComponent())
                .messageCommentActivityModule(new MessageCommentActivityModule(this))
                .build().inject(this);
    }

    @Override
    protected void onDestroy() {
        hideLoadingAni();
        customAdView.onRelease();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        customAdView.onPause();
    }

    @Override
    public void initView() {
        super.initView();
        title.setText(getResources().getString(R.string.message_comment));
        initRefreshView(refreshLayout);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        adapter = new MsgCommentOrPointAdapter(this,list,R.layout.item_msg_point);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Hides the banner when the ad view reports true and shows it otherwise. The animation
        // runs only when the visibility actually changes, so repeated results with the same value
        // do nothing. For example, true while the banner is VISIBLE plays the fade-out animation
        // and sets GONE.
        customAdView.setOnAdLoadResult(islistSizeNotNull -> {
            if(imgBanner != null) {
                int currentVisibility = imgBanner.getVisibility();
                int targetVisibility = islistSizeNotNull ? View.GONE: View.VISIBLE;
                if (currentVisibility != targetVisibility) {
                    imgBanner.startAnimation(AnimationUtils.loadAnimation(MessageCommentActivity.this,
                            islistSizeNotNull ? R.anim.alpha_out: R.anim.alpha_in));
                    imgBanner.setVisibility(targetVisibility);
                }
            }
        });
    }

    @Override
    public void initData() {
        // An empty string asks for the first page.
        mPresenter.getMsgCommentList("");
    }

    @Override
    protected void onResume() {
        super.onResume();
        customAdView.onResume();
    }

    @Override
    protected void onRefresh() {
        super.onRefresh();
        // onDataLoad appends rather than replaces, so clearing first keeps the old rows from being
        // duplicated by the reloaded page.
        list.clear();
        adapter.notifyDataSetChanged();
        mPresenter.getMsgCommentList("");
    }

    @Override
    protected void onLoadMore() {
        super.onLoadMore();
        // An empty list has no cursor, so no request is made. Otherwise the last row's id becomes
        // last_id; a list ending with id 57 sends "57".
        if (list.size() > 0)
            mPresenter.getMsgCommentList(String.valueOf(list.get(list.size()-1).getId()));
    }

    @Override
    public void onDataLoad(List<MessageListBean.ListsBean> pList, boolean toRefresh) {
        changePageStatus(1);
        hideLoadingAni();
        // A page under ten rows is taken as the last one. For example, 7 rows turns off further
        // load-more, while a full page of ten leaves it on.
        if (pList.size() < 10) {
            refreshLayout.setNoMoreData(true);
        }
        list.addAll(pList);
        // The empty state is based on the whole list, not on this page, so an empty later page
        // keeps the earlier rows on screen.
        if (list.size() == 0) {
            layoutEmpty.setVisibility(View.VISIBLE);
            tvEmptyTitle.setText("你还没有收到任何评论");
            tvEmptyInfo.setText("赶紧去发布作品让大家评论吧");
        } else {
            layoutEmpty.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(RecyclerView parent, View itemView, int position) {
        Bundle bundle = new Bundle();
        // position indexes the shared list, which is the same list the adapter draws its rows
        // from.
        bundle.putString(AuthorInfoActivity.USERID, list.get(position).getParam().getUser_id());
        AuthorInfoActivity.jumpTo(this,bundle);
    }

    /**
     * Static entry point that other screens use to open this one.
     */
    public static void jumpTo(Context pContext) {
        RxActivityTool.skipActivity(pContext, MessageCommentActivity.class);
    }
}
