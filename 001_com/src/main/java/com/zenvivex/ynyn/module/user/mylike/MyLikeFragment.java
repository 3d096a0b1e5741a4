/*
 * Shows the user's liked videos in a three-column grid that grows one page at a time through
 * load-more. onResume restarts at page 1 and asks the presenter for the first page. The presenter
 * answers through onMyLikeListLoad, which replaces or appends to the list the adapter shares.
 * Tapping a playable item opens the player with a filtered copy of the list. Tapping a deleted or
 * failed-review item opens a dialog whose confirm asks the presenter to submit a removal; the
 * presenter's deleteVideo() callback then drops that row and posts a DeleteVideoLikeEvent.
 * Teenager mode hides the grid behind a placeholder.
 */
package com.zenvivex.ynyn.module.user.mylike;

import android.app.Activity;
import android.util.Log;
import android.util.Pair;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.MyApplication;
import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.base.BaseRecAdapter;
import com.zenvivex.ynyn.bean.UserVideoListBean;
import com.zenvivex.ynyn.bean.VideoBean;
import com.zenvivex.ynyn.event.DeleteVideoLikeEvent;
import com.zenvivex.ynyn.module.player.PlayerActivity;
import com.zenvivex.ynyn.module.user.adapter.MyLikeVideoAdapter;
import com.zenvivex.ynyn.root.AbstractMvpFragment;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyLikeFragment extends AbstractMvpFragment<MyLikeFragmentConstants.MvpView, MyLikeFragmentConstants.MvpPresenter> implements MyLikeFragmentConstants.MvpView, BaseRecAdapter.OnItemClickListener, OnLoadMoreListener {
    private static MyLikeFragment intance;
    @BindView(R.id.fragment_mine_recycler)
    RecyclerView fragment_mine_recycler;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_teenager)
    LinearLayout llTeenager;
    @BindView(R.id.layout_empty)
    LinearLayout layoutEmpty;

    private MyLikeVideoAdapter adapter;
    private List<VideoBean> list;
    /**
     * Index remembered by deleteVideo(int) so the later deleteVideo() callback removes the same
     * row. Only one pending removal is tracked.
     */
    private int position;

    /**
     * Page numbers start at 1. With number = 9, page 3 covers items 19 to 27.
     */
    private int page = 1;
    private int number = 9;
    /**
     * Sent unchanged to the presenter as the list type on every page request.
     */
    private String typeUrl = "get_video_praise_page_userid";
    private Activity mActivity;
    private AlertDialog dialog;
    /**
     * Reused across removals and cleared before each one, so each request carries exactly one
     * entry.
     */
    private List<String> deleteList;

    /**
     * Returns a new instance on each call.
     */
    public static MyLikeFragment newInstance() {
        return new MyLikeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_movie_list;
    }

    @Override
    public void initComponent() {
        DaggerMyLikeFragmentComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .myLikeFragmentModule(new MyLikeFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        super.initView();
        mActivity = getActivity();
        list = new ArrayList<>();

        initRefreshView(refresh);
        // Pull-to-refresh is off. The list is reloaded from onResume instead.
        refresh.setEnableRefresh(false);
        refresh.setOnLoadMoreListener(this);
        deleteList = new ArrayList<>();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 3);
        // Every position spans 1 of the 3 columns, so items fill rows of three.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        fragment_mine_recycler.setLayoutManager(gridLayoutManager);
        // The adapter holds this same list instance. The list is changed in place and followed by
        // notifyDataSetChanged.
        adapter = new MyLikeVideoAdapter(mActivity, list, R.layout.item_fragment_my_movie);
        fragment_mine_recycler.setAdapter(adapter);
        ((DefaultItemAnimator) fragment_mine_recycler.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void hideLoadingAni() {
        if (refresh != null)
            refresh.finishLoadMore();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cell size is measured again on each resume and pushed to the adapter before any reload.
        Pair<Integer, Integer> pair = measurePageWidthAndHeight(getActivity());
        adapter.updateWidthAndHeight(pair.first, pair.second);
        // When no user is logged in, nothing is requested and the grid keeps its current items.
        if (SharedPreferenceUtil.getLogin()) {
            if (SharedPreferenceUtil.getLoginUser().isTeenagers_status()) {
                llTeenager.setVisibility(View.VISIBLE);
                refresh.setVisibility(View.GONE);
            } else {
                llTeenager.setVisibility(View.GONE);
                refresh.setVisibility(View.VISIBLE);

                Log.i("ynyn_video", "执行了： onResume");

            }

            // Each resume restarts at page 1 with isLoadMore false, so the reply replaces the
            // list. cleanAllOb is called on the presenter first. The request also runs in teenager
            // mode, while the grid is hidden.
            page = 1;
            mPresenter.cleanAllOb();
            mPresenter.getMyLikeList(typeUrl, String.valueOf(page), String.valueOf(number), false);
        }
    }

    @Override
    public void onMyLikeListLoad(UserVideoListBean result, boolean isLoadMore) {
        hideLoadingAni();

        MyLog.i("ynyn_video", "获取到我的喜欢列表数据：" + result.toString());
        // Only a first-page reply clears the list. For example, page 2 with 9 items grows a 9-item
        // list to 18.
        if (!isLoadMore) {
            list.clear();
        }

        list.addAll(result.getDatas());

        if (list.size() == 0) {
            layoutEmpty.setVisibility(View.VISIBLE);
        } else {
            layoutEmpty.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();

        // The last page disables further load-more. Any other page enables it again.
        if (result.isLast()) {
            refresh.setNoMoreData(true);
        } else {
            refresh.setNoMoreData(false);
        }

    }



    // 点击事件
    @Override
    public void onItemClick(RecyclerView parent, View view, final int position) {
        // A deleted item opens the delete dialog. Only after that check does audit_status -1 lead
        // to the invalid dialog, and neither case plays.
        if (list != null && list.size() > 0) {
            if (list.get(position).isDel_flag()){
                showDeleteVideo(position,true);
            }else {
                if (-1 == list.get(position).getAudit_status()){//失效视频
                    showDeleteVideo(position,false);
                    return;
                }
                // The player receives a copy without deleted or failed-review items. The loop runs
                // backwards so removals don't shift indexes still to be visited.
                List<VideoBean> videoBeans = new ArrayList<>(list);
                for (int i = videoBeans.size() - 1; i >= 0; i--) { //倒序遍历，删除元素不影响未遍历的下标
                    if (videoBeans.get(i).isDel_flag()) {//已经删除的数据
                        videoBeans.remove(i);
                    } else {
                        if (videoBeans.get(i).getAudit_status() == -1) {//审核失败的数据
                            videoBeans.remove(i);
                        }
                    }
                }
                // 点击的视频在过滤后列表中的位置
                int clickPosition = position;
                // Maps the tapped item to its index in the filtered copy by id. For example, with
                // [A, B deleted, C], tapping C at 2 gives 1. A playable item is never filtered
                // out, so the loop always finds it.
                for (int i = 0; i < videoBeans.size(); i++) {
                    if (list.get(position).getId() == videoBeans.get(i).getId()) {
                        clickPosition = i;
                    }
                }
                Pair<Integer, Integer> pair = measurePageWidthAndHeight(getActivity());
                // The thumbnail path is sized to the measured page, and the player gets the same
                // dimensions.
                String viewPath = videoBeans.get(clickPosition).getSrc_mp4_address_thumb(pair.first, pair.second);
                PlayerActivity.jumpTo(mActivity, SharedPreferenceUtil.getLoginUser(), videoBeans, clickPosition, view,
                        viewPath, pair.first, pair.second, PlayerActivity.TYPE_LIKEVIDEO);
            }
        }
    }

    private void showDeleteVideo(final int position, boolean isDelete) {//删除/失效视频的弹窗
        // The dialog is centred at 80% of the display width; a 1080-pixel-wide display gives 864.
        dialog = new AlertDialog.Builder(getActivity()).create();//创建对话框
        Window dialogWindow = dialog.getWindow();
        Display display = getActivity().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (display.getWidth() * 0.8); // 宽度设置为详屏的0.8

        dialogWindow.setAttributes(p);
        // The custom layout is set after show(), and its views are looked up from the dialog only
        // after that.
        dialog.show();
        dialog.setContentView(R.layout.dialog_video_delete);
        TextView tv_dialog_title = dialog.findViewById(R.id.tv_dialog_title);
        TextView tv_dialog_content = dialog.findViewById(R.id.tv_dialog_content);
        // isDelete selects the deleted-video text; otherwise the invalid-video text is shown. Both
        // use the same buttons.
        if (isDelete) {
            tv_dialog_title.setText(getResources().getString(R.string.del_video_title));
            tv_dialog_content.setText(getResources().getString(R.string.del_video_content));
        } else {
            tv_dialog_title.setText(getResources().getString(R.string.invalid_video_title));
            tv_dialog_content.setText(getResources().getString(R.string.invalid_video_content));
        }
        TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
        TextView tv_delete = dialog.findViewById(R.id.tv_delete);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm only sends the request. The row stays until the presenter calls
                // deleteVideo().
                deleteVideo(position);
                dialog.dismiss();
            }
        });
    }

    private void deleteVideo(int position) {
        this.position = position;
        deleteList.clear();
        // Each entry is the fixed prefix "2,0,0," followed by the video's id.
        deleteList.add("2,0,0," + list.get(position).getId());
        MyLog.i("ynyn_video", "准备删除的视频信息：" + deleteList.toString());
        mPresenter.submitPointVideo(deleteList);
    }

    @Override
    public void deleteVideo() {
        // Removes the row saved by deleteVideo(int), updates the empty placeholder, then tells
        // other subscribers through the event bus.
        dialog.dismiss();
        list.remove(position);
        if (list.size() == 0) {
            layoutEmpty.setVisibility(View.VISIBLE);
        } else {
            layoutEmpty.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
        EventBus.getDefault().post(new DeleteVideoLikeEvent(true));
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number advances before the request, so the first load-more asks for page 2.
        page++;
        mPresenter.getMyLikeList(typeUrl, String.valueOf(page), String.valueOf(number), true);
    }



}
