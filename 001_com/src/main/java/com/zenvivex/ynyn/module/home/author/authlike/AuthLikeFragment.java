/*
 * Shows the videos another user has liked as a three-column grid, loads them page by page through
 * the presenter, and opens a player when one is tapped. newInstance puts the UserBean into the
 * arguments, initData reads it back and onResume uses its id, so the fragment has to be created
 * through newInstance. Each onResume clears the list and requests page 1; onLoadMore requests the
 * next page. onDataLoad appends the new page, shows or hides the empty notice, and reapplies
 * follow state and the last like change to the whole list.
 */
package com.zenvivex.ynyn.module.home.author.authlike;

import android.app.Activity;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.MyApplication;
import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.bean.UserBean;
import com.zenvivex.ynyn.bean.UserVideoListBean;
import com.zenvivex.ynyn.bean.VideoBean;
import com.zenvivex.ynyn.event.FansEvent;
import com.zenvivex.ynyn.event.LikeEvent;
import com.zenvivex.ynyn.module.home.adapter.AuthVideoAdapter;
import com.zenvivex.ynyn.module.player.PlayerActivity;
import com.zenvivex.ynyn.root.AbstractMvpFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuthLikeFragment extends AbstractMvpFragment<AuthLikeFragmentConstants.MvpView, AuthLikeFragmentConstants.MvpPresenter>
        implements AuthLikeFragmentConstants.MvpView, OnLoadMoreListener {

    @BindView(R.id.fragment_mine_recycler)
    RecyclerView fragment_mine_recycler;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    private Activity mActivity;

    /**
     * page is the 1-based page last requested; size is both the requested page size and the
     * threshold for spotting the last page.
     */
    private int page = 1, size = 12;
    private AuthVideoAdapter adapter;

    private List<VideoBean> list = new ArrayList<>();

    private UserBean userBean;
    private String type = "get_video_praise_page_userid";
    /**
     * Only the most recent like change is kept, and it is applied to matching items in the next
     * onDataLoad, not at once.
     */
    private LikeEvent likeEvent;

    /**
     * Runs on the main thread; updates the follow state of every loaded video from the event's
     * author and redraws, skipping the redraw before initView has created the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finish(FansEvent fansEvent) {
        for (int i = 0;i<list.size();i++){
            if (list.get(i).getUser_id()==fansEvent.getUserId()){
                // Any flag other than "0" marks the author as followed.
                list.get(i).setFocus_flag(!fansEvent.getFlag().equals("0"));
            }
        }
        if (adapter!=null)adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void like(LikeEvent vLikeEvent) {
        likeEvent = vLikeEvent;
    }

    @Override
    protected boolean needEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_auth_movie_list;
    }

    public static AuthLikeFragment newInstance(UserBean userBean) {
        Bundle args = new Bundle();
        args.putSerializable("userBean",userBean);
        AuthLikeFragment fragment = new AuthLikeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initComponent() {
        DaggerAuthLikeFragmentComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .authLikeFragmentModule(new AuthLikeFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void hideLoadingAni() {
        super.hideLoadingStatusAni();
        if (refresh != null) refresh.finishLoadMore();
    }

    @Override
    public void initView() {
        super.initView();
        mActivity = getActivity();
        // Pull-to-refresh is off because onResume does the reloading; the layout only drives
        // load-more.
        refresh.setEnableRefresh(false);
        refresh.setOnLoadMoreListener(this);
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                return 1;
            }
        });
        fragment_mine_recycler.setLayoutManager(layoutManager);
        adapter = new AuthVideoAdapter(mActivity, list, R.layout.item_fragment_my_movie);
        fragment_mine_recycler.setAdapter(adapter);
        // With no item animator, the frequent notifyDataSetChanged calls redraw without change
        // animations.
        fragment_mine_recycler.setItemAnimator(null);
        adapter.setOnItemClickListener((parent, view, position) -> {
            // The thumbnail is requested at the measured page width and height, and those same
            // values go to PlayerActivity along with the full list and the tapped position in
            // liked-video mode.
            Pair<Integer, Integer> pair = measurePageWidthAndHeight(getActivity());
            String thumb = list.get(position).getSrc_mp4_address_thumb(pair.first, pair.second);
            PlayerActivity.jumpTo(mActivity, userBean, list, position, view, thumb, pair.first, pair.second,PlayerActivity.TYPE_LIKEVIDEO);
        });

    }

    @Override
    public void initData() {
        super.initData();
        // Arguments are set only by newInstance; without them this line throws.
        userBean = (UserBean) getArguments().getSerializable("userBean");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets paging and clears old items so that returning to the fragment reloads from page 1
        // instead of appending duplicates; when the list is already empty, page is left as it is.
        if (list.size() > 0) {
            page = 1;
            list.clear();
            adapter.notifyDataSetChanged();
        }
        // Turns load-more back on, since onDataLoad may have switched it off after a short page.
        refresh.setNoMoreData(false);
        mPresenter.getAuthLikeList(type, page, size, userBean.getId());
        Pair<Integer, Integer> pair = measurePageWidthAndHeight(getActivity());
        adapter.updateWidthAndHeight(pair.first, pair.second);
    }

    @Override
    public void onDataLoad(UserVideoListBean data) {
        MyLog.i("ynyn_video","他人主页喜欢："+data.toString());
        hideLoadingAni();
        // A page shorter than size is the last one. With size 12, a response of 7 items disables
        // further load-more, while exactly 12 items keeps it on.
        if (data.getDatas().size()<size){
            refresh.setNoMoreData(true);
        }
        list.addAll(data.getDatas());
        // The empty notice appears only when the first page comes back with nothing.
        if (page == 1 && list.size() <= 0) {
            layoutEmpty.setVisibility(View.VISIBLE);
            tvEmpty.setText(getResources().getString(R.string.video_empty_notice));
        } else {
            layoutEmpty.setVisibility(View.GONE);
        }
        // Walks the whole accumulated list, not just the new page, so earlier pages get the same
        // corrections again.
        for (int i = 0; i < list.size(); i++) {
            // The String id is parsed to long here; items by this author take their follow flag
            // from userBean, where nonzero means followed.
            if (list.get(i).getUser_id() == Long.valueOf(userBean.getId())){
                list.get(i).setFocus_flag(userBean.getFlag() != 0);
            }
            // Items whose id equals the stored like event take its liked state and count,
            // overriding what the server returned.
            if (likeEvent  != null && list.get(i).getId() ==likeEvent.getId()) {
                list.get(i).setFlag_praise(likeEvent.isFlag_praise());
                list.get(i).setPoint_number(likeEvent.getPoint_number());
            }

        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number advances before the request; hideLoadingAni ends the load-more spinner
        // once data arrives.
        page++;
        mPresenter.getAuthLikeList(type, page, size, userBean.getId());
    }
}
