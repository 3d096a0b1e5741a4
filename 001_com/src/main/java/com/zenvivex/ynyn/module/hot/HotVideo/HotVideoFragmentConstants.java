/*
 * Defines the contract between the hot-video fragment and its presenter. The view side exposes the
 * refresh layout, grid setup, the empty-state image, the user's avatar and opening the player. The
 * presenter side holds the ActiveState, loads videos, opens the user's entries, and applies follow
 * and like events to the list.
 */
package com.zenvivex.ynyn.module.hot.HotVideo;

import android.content.Context;
import android.view.View;

import com.zenvivex.ynyn.adapter.HotVideoAdapter;
import com.zenvivex.ynyn.bean.ActiveState;
import com.zenvivex.ynyn.bean.UserBean;
import com.zenvivex.ynyn.bean.VideoBean;
import com.zenvivex.ynyn.event.FansEvent;
import com.zenvivex.ynyn.event.LikeEvent;
import com.zenvivex.ynyn.root.AbstractContentView;
import com.zenvivex.ynyn.root.AbstractPresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public interface HotVideoFragmentConstants {

    interface HotVideoFragmentView extends AbstractContentView<String> {
        SmartRefreshLayout getRefresh();

        Context getContext();
        void setAdapter(HotVideoAdapter mAdapter);

        void setImageVisibility(int visibility);

        void setMiImage(UserBean user);
        void strPlayerAty(View view, List<VideoBean> list, int itemPosition);
    }

    interface HotVideoFragmentPresenter extends AbstractPresenter<HotVideoFragmentView>{
        void initView();


        void setActiveState(ActiveState event);

        ActiveState getActiveState();

        void getVideoData();

        void strHotMiJoinVideoAty();

        void setListFocusFlagData(FansEvent fansEvent);

        void setListFlagPraiseData(LikeEvent like);
    }
}
