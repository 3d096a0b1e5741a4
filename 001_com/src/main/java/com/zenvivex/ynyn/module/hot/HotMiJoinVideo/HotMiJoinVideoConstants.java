/*
 * Pairs the presenter and view contracts for the HotMiJoinVideo screen. The activity calls
 * presenter methods for setup, loading, clicks and EventBus updates. The presenter in turn drives
 * the screen through the view methods: adapter, hint text, panel visibility and opening the
 * player.
 */
package com.zenvivex.ynyn.module.hot.HotMiJoinVideo;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.zenvivex.ynyn.adapter.HotVideoAdapter;
import com.zenvivex.ynyn.bean.ActiveState;
import com.zenvivex.ynyn.bean.VideoBean;
import com.zenvivex.ynyn.event.FansEvent;
import com.zenvivex.ynyn.event.LikeEvent;
import com.zenvivex.ynyn.root.AbstractContentView;
import com.zenvivex.ynyn.root.AbstractPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public interface HotMiJoinVideoConstants {

    interface HotMiJoinVideoPresenter extends AbstractPresenter<HotMiJoinVideoView> {
        void initView(ActiveState activeState);
        void setListFlagPraiseData(LikeEvent likeEvent);
        void setListFocusFlagData(FansEvent fansEvent);
        void strVideoRecordAty();
        void refreshVideoData();
        void getVideoData();

    }

    interface HotMiJoinVideoView extends AbstractContentView {
        /**
         * HotMiJoinVideoActivity returns the application context here, so anything needing an
         * activity should use getActivity.
         */
        Context getContext();
        void showRealAuth();
        void setAdapter(HotVideoAdapter hotAdapter, List<VideoBean> videoBeans);
        SmartRefreshLayout getRefresh();
        void setTvHotJoinTi(String string);
        void setVisibility(int visibility);
        /**
         * The clicked view is passed along with the list and index; position must be a valid index
         * into videoBeans.
         */
        void strPlayerAty(View view, List<VideoBean> videoBeans, int position);
        Activity getActivity();
    }
}
