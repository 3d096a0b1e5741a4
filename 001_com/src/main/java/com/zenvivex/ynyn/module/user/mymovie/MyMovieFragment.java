/*
 * Shows the logged-in user's own videos in a three-column grid, with a draft-box tile first,
 * load-more paging and delete dialogs. onResume resets to page 1 and requests the first page when
 * logged in. onMyVideoListLoad clears the list on a fresh load, inserts the draft tile while the
 * list is empty, then appends the page. A click opens the draft box for index 0, a delete dialog
 * for removed or rejected items, or the player for the rest. A confirmed delete stores the index
 * in a field so the presenter's no-argument deleteVideo callback can remove that row.
 */
package com.zenvivex.ynyn.module.user.mymovie;

import android.app.Activity;
import android.content.Intent;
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
import com.zenvivex.ynyn.app.Constants;
import com.zenvivex.ynyn.app.MyApplication;
import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.base.BaseRecAdapter;
import com.zenvivex.ynyn.bean.DarfBoxVideo;
import com.zenvivex.ynyn.bean.UserVideoListBean;
import com.zenvivex.ynyn.bean.VideoBean;
import com.zenvivex.ynyn.module.player.PlayerActivity;
import com.zenvivex.ynyn.module.user.adapter.MyVideoAdapter;
import com.zenvivex.ynyn.root.AbstractMvpFragment;
import com.zenvivex.ynyn.shortvideo.DraftBoxActivity;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.vondear.rxtool.RxFileTool;
import com.vondear.rxtool.view.RxToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MyMovieFragment extends AbstractMvpFragment<MyMovieFragmentConstants.MvpView, MyMovieFragmentConstants.MvpPresenter>
        implements MyMovieFragmentConstants.MvpView, BaseRecAdapter.OnItemClickListener, OnLoadMoreListener {

    /**
     * Static field. newInstance() does not use it and returns a new fragment on every call.
     */
    private static MyMovieFragment intance;

    public static MyMovieFragment newInstance() {
        return new MyMovieFragment();
    }

    @BindView(R.id.fragment_mine_recycler)
    RecyclerView fragment_mine_recycler;

    @BindView(R.id.ll_teenager)
    LinearLayout llTeenager;

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private MyVideoAdapter adapter;
    private Activity mActivity;
    private List<VideoBean> list;
    /**
     * number is both the page size sent to the server and the threshold for detecting the last
     * page.
     */
    private int page = 1, number = 9;

    private String typeUrl = "get_video_page_userid";
    private List<DarfBoxVideo> darftList;//去重后的本地草稿箱
    private List<DarfBoxVideo> darfBoxVideoList;//sp中草稿箱列表
    private List<File> mDrafts;//本地文件草稿箱
    /**
     * Index awaiting deletion. It is set when the request is sent and read in the success
     * callback, so a second delete before the reply replaces it.
     */
    private int position;

    @Override
    public void initComponent() {
        // Must run before any use of mPresenter; this fragment is passed in as the view the
        // presenter reports to.
        DaggerMyMovieFragmentComponent.builder()
                .myMovieFragmentModule(new MyMovieFragmentModule(this))
                .appComponent(MyApplication.getAppComponent())
                .build()
                .inject(this);

    }

    @Override
    public void initView() {
        super.initView();
        mActivity = getActivity();
        list = new ArrayList<>();

        // Pull-to-refresh is off; the list is reloaded from onResume instead.
        refresh.setEnableRefresh(false);
        refresh.setOnLoadMoreListener(this);


        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 3);
        // Every cell spans one column, so the draft tile takes one grid cell like any video.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                return 1;
            }
        });
        fragment_mine_recycler.setLayoutManager(layoutManager);
        // The adapter gets this same list object, so later changes to list only show after
        // notifyDataSetChanged.
        adapter = new MyVideoAdapter(mActivity, list, R.layout.item_fragment_my_movie);
        fragment_mine_recycler.setAdapter(adapter);
        ((DefaultItemAnimator) fragment_mine_recycler.getItemAnimator()).setSupportsChangeAnimations(false);//删除itemview抖动问题
        adapter.setOnItemClickListener(this);

    }

    //当前用户是否有草稿箱视频
    private void addDraftBox() {
        // Keeps only saved draft entries whose path matches a file in the user's draft folder,
        // then writes that filtered list back. Example: 3 saved entries and 2 files, one path
        // matching both sides, leaves 1 entry and a count of 1. A saved path listed twice is kept
        // twice.
        darftList = new ArrayList<>();
        darfBoxVideoList = SharedPreferenceUtil.getDarftBoxVideo();
        mDrafts = RxFileTool.listFilesInDir(Constants.DRAFTPATH + "/" + SharedPreferenceUtil.getLoginUser().getId());
        // The draft tile is a blank VideoBean put at index 0. With drafts its count goes into
        // look_number; otherwise watch_number is set to 0.
        VideoBean videoBean = new VideoBean();
        if (darfBoxVideoList != null && mDrafts != null && mDrafts.size() > 0) {
            for (int j = 0; j < mDrafts.size(); j++) {
                for (int i = 0; i < darfBoxVideoList.size(); i++) {
                    if (mDrafts.get(j).getPath().equals(darfBoxVideoList.get(i).getPath())) {
                        darftList.add(darfBoxVideoList.get(i));
                    }
                }
            }
            SharedPreferenceUtil.setDarftVideoLists(darftList);
            videoBean.setLook_number(darftList.size());
        } else {
            // A missing saved list or an empty or absent draft folder clears the saved draft list.
            SharedPreferenceUtil.clearDarftVideoList();
            videoBean.setWatch_number(0L);
        }
        list.add(0, videoBean);
    }


    @Override
    public void initData() {
        super.initData();


    }

    @Override
    public void onMyVideoListLoad(UserVideoListBean bean, boolean loadMore) {
        MyLog.i("ynyn_video", "获取到我的作品列表数据：" + bean.toString());
        // A fresh load replaces everything, including the old draft tile; a load-more keeps what
        // is there.
        if (!loadMore) {
            list.clear();
        }

        // The list is empty only on a fresh load, so the tile is added once, ahead of the first
        // page.
        if (list.isEmpty()){
            addDraftBox();
        }

        // A short page ends paging. With number 9, a page of 4 sets no more data, while a full
        // page of 9 lets one more load run.
        if (bean.getDatas().size() < number) {
            refresh.setNoMoreData(true);
        } else {
            refresh.finishLoadMore();
            refresh.setNoMoreData(false);
        }
        list.addAll(bean.getDatas());

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Cell size is measured on each resume before any data is loaded.
        Pair<Integer, Integer> size = measurePageWidthAndHeight(getActivity());
        adapter.updateWidthAndHeight(size.first, size.second);


        // When not logged in, no request is made and the current list stays.
        if (SharedPreferenceUtil.getLogin()) {

            if (SharedPreferenceUtil.getLoginUser().isTeenagers_status()) {
                llTeenager.setVisibility(View.VISIBLE);
                refresh.setVisibility(View.GONE);
            } else {
                llTeenager.setVisibility(View.GONE);
                refresh.setVisibility(View.VISIBLE);
            }


            // Page goes back to 1 so the next onLoadMore asks for page 2. cleanAllOb is called
            // before the new first-page request.
            page = 1;
            mPresenter.cleanAllOb();
            mPresenter.getMyVideoList(typeUrl, String.valueOf(page), String.valueOf(number), false);

        }
    }

    @Override
    public void onItemClick(RecyclerView parent, View view, int position) {
        // Ignores positions past the end of the list.
        if (list.size() > 0 && list.size() - 1 >= position) {
            // Removed items and items with audit_status -1 only show the delete dialog; isDelete
            // picks which title and text it uses.
            if (list.get(position).isDel_flag()) {
                showDeleteVideo(position, true);
                return;
            }
            //审核失败展示删除弹框
            if (-1 == list.get(position).getAudit_status()) {
                showDeleteVideo(position, false);
                return;
            }
            if (position == 0) {
                startActivity(new Intent(mActivity, DraftBoxActivity.class));
            } else {
                // Copies the list without the draft tile, then drops removed and rejected items,
                // so the player gets only the others.
                List<VideoBean> list2 = new ArrayList<>(list);
                list2.remove(0);
                Iterator<VideoBean> iterator = list2.iterator();
                while (iterator.hasNext()) {
                    VideoBean videoBean = iterator.next();
                    if (videoBean.isDel_flag() || videoBean.getAudit_status() == -1) {
                        iterator.remove();
                    }
                }

                // Maps the clicked row to its index in the filtered list by id. Example: [tile, A,
                // B removed, C] with a click on C at 3 gives [A, C] and index 1.
                int mcurrentPosition = position;
                for (int i = 0; i < list2.size(); i++) {
                    if (list.get(position).getId() == list2.get(i).getId()) {
                        mcurrentPosition = i;
                    }
                }
                Pair<Integer, Integer> size = measurePageWidthAndHeight(getActivity());
                // The thumbnail is taken at the measured size of the clicked video and passed to
                // the player with the filtered list.
                String thumbnail = list2.get(mcurrentPosition).getSrc_mp4_address_thumb(size.first, size.second);

                PlayerActivity.jumpTo(mActivity, SharedPreferenceUtil.getLoginUser(), list2, mcurrentPosition, view, thumbnail, size.first, size.second, PlayerActivity.TYPE_MYVIDEO);
            }

        }

    }

    private void showDeleteVideo(int position, boolean isDelete) {
        AlertDialog alertDialog = new AlertDialog.Builder(mActivity).create();

        Window window = alertDialog.getWindow();
        Display defaultDisplay = getActivity().getWindowManager().getDefaultDisplay();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Dialog width is 80% of the display, e.g. 1080 px wide gives 864.
        lp.width = (int) (defaultDisplay.getWidth() * 0.8);
        window.setAttributes(lp);

        // The content view is set after show(), and the findViewById lookups below depend on that
        // layout.
        alertDialog.show();
        alertDialog.setContentView(R.layout.dialog_video_delete);
        TextView tvTitle = alertDialog.findViewById(R.id.tv_dialog_title);
        TextView tvContent = alertDialog.findViewById(R.id.tv_dialog_content);
        if (isDelete) {
            tvTitle.setText(getResources().getString(R.string.del_video_title));
            tvContent.setText(getResources().getString(R.string.del_video_content));
        } else {
            tvTitle.setText(getResources().getString(R.string.invalid_video_title));
            tvContent.setText(getResources().getString(R.string.invalid_video_content));
        }

        TextView tvCancel = alertDialog.findViewById(R.id.tv_cancel);
        TextView tvDlete = alertDialog.findViewById(R.id.tv_delete);

        tvCancel.setOnClickListener(view -> {
            alertDialog.dismiss();
        });

        tvDlete.setOnClickListener(view -> {
            deleteVideo(position);
            alertDialog.dismiss();
        });

    }

    /**
     * Saves the index because the presenter's success callback deleteVideo() takes no arguments.
     */
    private void deleteVideo(int position) {
        this.position = position;
        mPresenter.deleteVideo(String.valueOf(list.get(position).getId()));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page number goes up before the request is sent.
        page++;
        mPresenter.getMyVideoList(typeUrl, String.valueOf(page), String.valueOf(number), true);
    }

    @Override
    public void deleteVideo() {
        RxToast.info("删除视频成功");
        // Removes the row at the stored index; later rows shift down by one.
        list.remove(position);
        adapter.notifyDataSetChanged();

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_movie_list;
    }
}
