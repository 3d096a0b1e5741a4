/*
 * Shows another user's videos in a three-column grid, twelve per page, and adds the next page when
 * the user scrolls to the end. The UserBean comes in through the fragment arguments. Each onResume
 * asks the injected presenter for page 1, and every page comes back through onDataLoad, which
 * appends it and updates follow and like state. FansEvent updates follow flags at once, while the
 * last LikeEvent is only stored and applied when the next page arrives.
 */
package com.zenvivex.ynyn.module.home.author.authvideo;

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

/**
 * 他人个人中心-作品
 */

public class AuthVideoFragment extends AbstractMvpFragment<AuthVideoFragmentConstants.MvpView, AuthVideoFragmentConstants.MvpPresenter>
        implements AuthVideoFragmentConstants.MvpView, OnLoadMoreListener {

    private Activity mActivity;
    @BindView(R.id.fragment_mine_recycler)
    RecyclerView fragment_mine_recycler;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    /**
     * Page number for the next request: onLoadMore increments it, and onResume sets it back to 1
     * only when the list already holds items.
     */
    private int page = 1;
    /**
     * Sent as the page size, and onDataLoad compares each response against it to decide whether
     * more pages exist.
     */
    private int size = 12;
    /**
     * The adapter and PlayerActivity get this same list, so it is cleared and appended in place
     * and never replaced.
     */
    private List<VideoBean> list = new ArrayList<>();
    private AuthVideoAdapter adapter;
    private String type = "get_video_page_userid";
    private UserBean userBean;
    /**
     * Null until the first LikeEvent arrives; a later event replaces an earlier one.
     */
    private LikeEvent likeEvent;

    /**
     * The UserBean is stored under the key "userBean", which initData reads back.
     */
    public static AuthVideoFragment newInstance(UserBean userBean) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("userBean", userBean);
        AuthVideoFragment fragment = new AuthVideoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initComponent() {
        DaggerAuthVideoFragmentComponent.builder().appComponent(MyApplication.getAppComponent())
                .authVideoFragmentModule(new AuthVideoFragmentModule(this)).build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_auth_movie_list;
    }

    @Override
    protected boolean needEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finish(FansEvent fansEvent) {
        // Every listed video has its follow flag set from the one event; any flag other than "0"
        // counts as followed. The adapter check covers events that arrive before initView creates
        // it.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setFocus_flag(!fansEvent.getFlag().equals("0"));
        }
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    //视频点赞
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void like(LikeEvent likeEvent) {
        // The list is not changed here; the stored values are applied to a matching video on the
        // next onDataLoad.
        this.likeEvent = likeEvent;
    }

    @Override
    public void initView() {
        super.initView();
        mActivity = getActivity();
        // Pull-to-refresh is off, so reloading happens in onResume and this fragment only handles
        // load more.
        refresh.setEnableRefresh(false);
        refresh.setOnLoadMoreListener(this);
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 3);
        // Every item takes one of the three spans, so each row holds three videos.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        fragment_mine_recycler.setLayoutManager(layoutManager);
        adapter = new AuthVideoAdapter(mActivity, list, R.layout.item_fragment_my_movie);
        fragment_mine_recycler.setAdapter(adapter);
        fragment_mine_recycler.setItemAnimator(null);
        adapter.setOnItemClickListener((parent, view, position) -> {
            // The cover thumbnail is requested at the measured page size, and that width and
            // height go to the player along with the whole list and the tapped position.
            Pair<Integer, Integer> pair = measurePageWidthAndHeight(getActivity());
            String coverSrc = list.get(position).getSrc_mp4_address_thumb(pair.first, pair.second);
            PlayerActivity.jumpTo(mActivity, userBean, list, position, view, coverSrc, pair.first, pair.second, PlayerActivity.TYPE_AUTHORVIDEO);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // When items are already shown, the list starts over from page 1 so pages are not appended
        // twice. setNoMoreData(false) turns load more back on after an earlier short page turned
        // it off.
        if (list.size() > 0) {
            page = 1;
            list.clear();
            adapter.notifyDataSetChanged();
        }
        refresh.setNoMoreData(false);
        // Relies on initData having set userBean; a null userBean throws here.
        mPresenter.getAuthVideoList(type, page, size, userBean.getId());
        Pair<Integer, Integer> pair = measurePageWidthAndHeight(getActivity());
        adapter.updateWidthAndHeight(pair.first, pair.second);
    }

    @Override
    public void initData() {
        super.initData();
        userBean = (UserBean) getArguments().getSerializable("userBean");
    }

    @Override
    public void hideLoadingAni() {
        super.hideLoadingStatusAni();
        // The view bindings set refresh to null when they are cleared, so this check keeps a late
        // response from throwing.
        if (null != refresh) refresh.finishLoadMore();
    }

    @Override
    public void onDataLoad(UserVideoListBean bean) {
        MyLog.i("ynyn_video", "他人主页作品：" + bean.toString());
        hideLoadingAni();
        // A short page ends paging: with size 12, a response of 12 items keeps load more on, while
        // 7 items turns it off.
        if (bean.getDatas().size() < size)
            refresh.setNoMoreData(true);
        list.addAll(bean.getDatas());
        // The empty notice appears only when the first page brings nothing.
        if (page == 1 && list.size() <= 0) {
            layoutEmpty.setVisibility(View.VISIBLE);
            tvEmpty.setText(getResources().getString(R.string.video_empty_notice));
        } else {
            layoutEmpty.setVisibility(View.GONE);
        }
        for (int i = 0; i < list.size(); i++) {
            // The id string is parsed as a long to match the video's user id, and a non-numeric id
            // throws NumberFormatException. Matching videos are marked followed when the UserBean
            // flag is nonzero.
            if (list.get(i).getUser_id() == Long.valueOf(userBean.getId())) {
                list.get(i).setFocus_flag(userBean.getFlag() != 0);
            }
            // The last like change this fragment received overrides the praise flag and like count
            // that the page brought for that video.
            if (null != likeEvent && list.get(i).getId() == likeEvent.getId()) {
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
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Type, size and user id stay the same, so only the page number differs from the first
        // request.
        page++;
        mPresenter.getAuthVideoList(type, page, size, userBean.getId());
    }
}
