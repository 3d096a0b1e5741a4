/*
 * Shows three video lists for one activity state in a single RecyclerView under one
 * SmartRefreshLayout, switching between them with three tab buttons. Each tab keeps its own list,
 * adapter and page counter. A tab button calls setTab1, setTab2 or setTab3, which sets index and
 * starts an autoRefresh. The refresh and load-more listeners then ask the presenter for data for
 * the current index. The presenter answers through onListDataLoad or onListMoreDataLoad, which
 * replace or append that tab's list and advance its page counter, while EventBus follow and like
 * events patch beans already held in the first two lists.
 */
package com.zenvivex.ynyn.module.hot.finish;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.adapter.ActiveFinishAdapter;
import com.zenvivex.ynyn.adapter.ActiveFinishGridAdapter;
import com.zenvivex.ynyn.app.MyApplication;
import com.zenvivex.ynyn.bean.ActiveState;
import com.zenvivex.ynyn.bean.VideoBean;
import com.zenvivex.ynyn.event.FansEvent;
import com.zenvivex.ynyn.event.LikeEvent;
import com.zenvivex.ynyn.module.player.PlayerActivity;
import com.zenvivex.ynyn.root.AbstractMvpFragment;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ActiveFinishFragment extends AbstractMvpFragment<ActiveFinishFragmentConstants.MvpView, ActiveFinishFragmentConstants.MvpPresenter> implements ActiveFinishFragmentConstants.MvpView {

    /**
     * Bundle key for the serialized ActiveState argument; newInstance writes it and initView reads
     * it.
     */
    private static final String ACTIVE_STATE = "active_state";

    /**
     * Tab ids, used both as the value of index and as the tab argument passed to the presenter and
     * back into the view callbacks.
     */
    private static final int INDEX_ONE = 1;
    private static final int INDEX_TWO = 2;
    private static final int INDEX_THREE = 3;

    /**
     * Page counters restart here on every refresh and move on by one after each response that
     * fills a whole page.
     */
    private static final int FIRST_PAGE = 1;

    @BindView(R.id.active_btn_1)
    RadioButton activeBtn1;
    @BindView(R.id.active_btn_2)
    RadioButton activeBtn2;
    @BindView(R.id.active_btn_3)
    RadioButton activeBtn3;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    /**
     * Supplies the conversation id in getCId; it comes from the fragment arguments and is replaced
     * whenever an ActiveState is posted on the EventBus.
     */
    private ActiveState activeState;

    /**
     * Created once in initData before any adapter is built from them; afterwards they are only
     * cleared and refilled in place, never reassigned.
     */
    private List<VideoBean> leftData;
    private List<VideoBean> midData;
    private List<VideoBean> rightData;

    /**
     * Built on the first visit to a tab and reused on later visits; the third tab uses the grid
     * adapter.
     */
    private ActiveFinishAdapter leftAdapter;
    private ActiveFinishAdapter midAdapter;
    private ActiveFinishGridAdapter rightAdapter;

    /**
     * Page each tab will request next, reported to the presenter through getRequestPage.
     */
    private int leftPage = FIRST_PAGE;
    private int midPage = FIRST_PAGE;
    private int rightPage = FIRST_PAGE;

    /**
     * Tab currently shown; stays 0, matching no tab, until initData calls setTab1.
     */
    private int index = 0;

    /**
     * Puts the state in the arguments bundle rather than a field so it is still available when
     * Android recreates the fragment.
     */
    public static ActiveFinishFragment newInstance(ActiveState activeState) {
        ActiveFinishFragment fragment = new ActiveFinishFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ACTIVE_STATE, activeState);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initComponent() {
        // Builds the component from the app-wide component plus a module wrapping this fragment as
        // the view, then injects this fragment.
        DaggerActiveFinishFragmentComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .activeFinishFragmentModule(new ActiveFinishFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_active_finish;
    }

    @Override
    protected boolean needEventBus() {
        // Returns true; the @Subscribe handlers below receive events only while this fragment is
        // registered with EventBus.
        return true;
    }

    /**
     * Left empty; the first load comes from setTab1 in initData, whose autoRefresh fires the
     * refresh listener.
     */
    @Override
    protected void onLazyLoad() {
    }

    @Override
    public void initView() {
        super.initView();
        Bundle arguments = getArguments();
        // Without arguments activeState stays null until an ActiveState event arrives, and getCId
        // falls back to 0 meanwhile.
        if (arguments != null) {
            activeState = (ActiveState) arguments.getSerializable(ACTIVE_STATE);
        }
        refresh.setOnRefreshListener(refreshLayout -> onRefreshData());
        refresh.setOnLoadMoreListener(refreshLayout -> onLoadMoreData());
        // Load-more stays off until a response fills a whole page in handlerDataLoad.
        refresh.setEnableLoadMore(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActiveStateLoad(ActiveState activeState) {
        // Only stores the new state; nothing is reloaded until the next refresh.
        this.activeState = activeState;
    }

    /**
     * index is set before autoRefresh so that the refresh listener's onRefreshData resets and
     * loads tab 1, not the tab shown before.
     */
    private void setTab1() {
        index = INDEX_ONE;
        if (leftAdapter == null) {
            leftAdapter = new ActiveFinishAdapter(getActivity(), leftData);
        }
        LinearLayoutManager lm = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(lm);
        recyclerView.setAdapter(leftAdapter);
        refresh.autoRefresh();
        leftAdapter.setOnItemClickListener(new ActiveFinishAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Measures the page, picks the thumbnail URL for that width and height, and opens
                // the player with the whole first list, the clicked position and the item's img
                // view.
                Pair<Integer, Integer> pair = measurePageWidthAndHeight(getActivity());
                String src_mp4_address_thumb = leftData.get(position).getSrc_mp4_address_thumb(pair.first, pair.second);
                PlayerActivity.jumpTo(getActivity(), SharedPreferenceUtil.getLoginUser(), leftData, position, v.findViewById(R.id.img), src_mp4_address_thumb, pair.first, pair.second, PlayerActivity.TYPE_HOTVIDEO);
            }
        });
    }

    /**
     * Same flow as setTab1 for the second list: index becomes 2, then a linear layout and the
     * reused adapter, then a refresh.
     */
    private void setTab2() {
        index = INDEX_TWO;
        if (midAdapter == null) {
            midAdapter = new ActiveFinishAdapter(getActivity(), midData);
        }
        LinearLayoutManager lm = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(lm);
        recyclerView.setAdapter(midAdapter);
        refresh.autoRefresh();
        midAdapter.setOnItemClickListener(new ActiveFinishAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Pair<Integer, Integer> pair = measurePageWidthAndHeight(getActivity());
                String src_mp4_address_thumb = midData.get(position).getSrc_mp4_address_thumb(pair.first, pair.second);
                PlayerActivity.jumpTo(getActivity(), SharedPreferenceUtil.getLoginUser(), midData, position, v.findViewById(R.id.img), src_mp4_address_thumb, pair.first, pair.second, PlayerActivity.TYPE_HOTVIDEO);
            }
        });
    }

    private void setTab3() {
        index = INDEX_THREE;
        if (rightAdapter == null) {
            rightAdapter = new ActiveFinishGridAdapter(getActivity(), rightData);
        }
        // Four-column grid; this tab asks for 20 items per page instead of 10.
        GridLayoutManager lm = new GridLayoutManager(getActivity(), 4);
        recyclerView.setLayoutManager(lm);
        recyclerView.setAdapter(rightAdapter);
        refresh.autoRefresh();
        rightAdapter.setOnItemClickListener(new ActiveFinishAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Pair<Integer, Integer> pair = measurePageWidthAndHeight(getActivity());
                String src_mp4_address_thumb = rightData.get(position).getSrc_mp4_address_thumb(pair.first, pair.second);
                PlayerActivity.jumpTo(getActivity(), SharedPreferenceUtil.getLoginUser(), rightData, position, v.findViewById(R.id.img), src_mp4_address_thumb, pair.first, pair.second, PlayerActivity.TYPE_HOTVIDEO);
            }
        });
    }

    @Override
    public void onListDataLoad(List<VideoBean> data, int tab) {
        handlerDataLoad(data, tab, false);
    }

    @Override
    public void onListMoreDataLoad(List<VideoBean> data, int tab) {
        handlerDataLoad(data, tab, true);
    }

    /**
     * flag false replaces the tab's list (refresh), true appends to it (load more); null data
     * counts as an empty list. Example for tab 1 at page size 10: 10 items advance leftPage from 1
     * to 2 and enable load-more, 7 items leave leftPage at 1 and disable it.
     */
    private void handlerDataLoad(List<VideoBean> data, int tab, boolean flag) {
        // A response smaller than the page size, or null, is taken as the last page, so the
        // counter is not advanced.
        if (data != null && data.size() >= getRequestPageSize(tab)) {
            addPageNumber(tab);
            refresh.setEnableLoadMore(true);
        } else {
            refresh.setEnableLoadMore(false);
        }
        // A tab outside 1 to 3 touches no list, although the load-more switch above has already
        // been set.
        switch (tab) {
            case INDEX_ONE:
                if (flag) {
                    leftData.addAll(data == null ? Collections.emptyList() : data);
                } else {
                    leftData.clear();
                    leftData.addAll(data == null ? Collections.emptyList() : data);
                }
                // Redraws the whole list because items may have been both removed and added.
                leftAdapter.notifyDataSetChanged();
                break;
            case INDEX_TWO:
                if (flag) {
                    midData.addAll(data == null ? Collections.emptyList() : data);
                } else {
                    midData.clear();
                    midData.addAll(data == null ? Collections.emptyList() : data);
                }
                midAdapter.notifyDataSetChanged();
                break;
            case INDEX_THREE:
                if (flag) {
                    rightData.addAll(data == null ? Collections.emptyList() : data);
                } else {
                    rightData.clear();
                    rightData.addAll(data == null ? Collections.emptyList() : data);
                }
                rightAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void finishLoadMore() {
        refresh.finishLoadMore();
    }

    @Override
    public void finishRefresh() {
        refresh.finishRefresh();
    }

    @Override
    protected void onRefreshData() {
        super.onRefreshData();
        // Uses index as it is when the refresh fires, so the counter of the visible tab restarts
        // at FIRST_PAGE before loading.
        resetPageNumber(index);
        mPresenter.loadData(index);
    }

    @Override
    protected void onLoadMoreData() {
        super.onLoadMoreData();
        // Keeps the current counter, which handlerDataLoad already moved past the last full page.
        mPresenter.loadMoreData(index);
    }

    @Override
    public void initData() {
        super.initData();
        // The lists must exist before setTab1, because the adapter is built from leftData there.
        leftData = new ArrayList<>();
        midData = new ArrayList<>();
        rightData = new ArrayList<>();
        setTab1();
    }

    @Override
    public int getRequestPage(int tab) {
        // Returns 0 for any tab outside 1 to 3.
        switch (tab) {
            case INDEX_ONE:
                return leftPage;
            case INDEX_TWO:
                return midPage;
            case INDEX_THREE:
                return rightPage;
        }
        return 0;
    }

    @Override
    public int getRequestPageSize(int tab) {
        // 10 items for the two list tabs, 20 for the grid tab, 0 otherwise; handlerDataLoad uses
        // the same numbers to decide whether a full page arrived.
        switch (tab) {
            case INDEX_ONE:
            case INDEX_TWO:
                return 10;
            case INDEX_THREE:
                return 20;
        }
        return 0;
    }

    @Override
    public Long getCId() {
        // Returns 0L when there is no state or the state has no conversation.
        return activeState != null && activeState.getConversation() != null ? activeState.getConversation().getConversation_id() : 0L;
    }

    private void resetPageNumber(int tab) {
        switch (tab) {
            case INDEX_ONE: {
                leftPage = FIRST_PAGE;
                break;
            }
            case INDEX_TWO: {
                midPage = FIRST_PAGE;
                break;
            }
            case INDEX_THREE: {
                rightPage = FIRST_PAGE;
                break;
            }
        }
    }

    private void addPageNumber(int tab) {
        switch (tab) {
            case INDEX_ONE: {
                leftPage++;
                break;
            }
            case INDEX_TWO: {
                midPage++;
                break;
            }
            case INDEX_THREE: {
                rightPage++;
                break;
            }
        }
    }

    @OnClick({R.id.active_btn_1, R.id.active_btn_2, R.id.active_btn_3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.active_btn_1:
                setTab1();
                break;
            case R.id.active_btn_2:
                setTab2();
                break;
            case R.id.active_btn_3:
                setTab3();
                break;
        }
    }

    /**
     * Updates follow state only in the first two lists; beans are changed in place.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddConcern(FansEvent fansEvent) {
        if (fansEvent != null) {
            if (leftData != null && leftData.size() > 0) {
                for (VideoBean bean : leftData) {
                    setListFlagData(fansEvent, bean);
                }
            }
            if (midData != null && midData.size() > 0) {
                for (VideoBean bean : midData) {
                    setListFlagData(fansEvent, bean);
                }
            }
        }
    }

    private void setListFlagData(FansEvent fansEvent, VideoBean bean) {
        // Matches by user id; flag "1" sets focus_flag to true and any other value sets it to
        // false.
        if (fansEvent.getUserId() == bean.getUser_id()) {
            if ("1".equals(fansEvent.getFlag())) {
                bean.setFocus_flag(true);
            } else {
                bean.setFocus_flag(false);
            }
        }
    }

    /**
     * Copies the praise flag and point count onto matching beans in the first two lists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void like(LikeEvent likeEvent) {
        if (leftData != null && leftData.size() > 0) {
            for (VideoBean bean : leftData) {
                setLikeData(likeEvent, bean);
            }
        }

        if (midData != null && midData.size() > 0) {
            for (VideoBean bean : midData) {
                setLikeData(likeEvent, bean);
            }
        }
    }

    private void setLikeData(LikeEvent likeEvent, VideoBean bean) {
        // Matches beans by video id, so every copy of that video in a list is updated.
        if (likeEvent.getId() == bean.getId()) {
            bean.setFlag_praise(likeEvent.isFlag_praise());
            bean.setPoint_number(likeEvent.getPoint_number());
        }
    }
}
