/*
 * Defines the contract between the main screen and its presenter. The activity implements MvpView
 * and calls the presenter methods, and answers come back through the matching view callbacks:
 * reward messages, sign state, share URL and sign-ad status.
 */
package com.zenvivex.ynyn.module.main;

import com.zenvivex.ynyn.bean.ActiveState;
import com.zenvivex.ynyn.bean.SignBean;
import com.zenvivex.ynyn.bean.StatusBean;
import com.zenvivex.ynyn.event.RewardMegEvent;
import com.zenvivex.ynyn.root.AbstractContentView;
import com.zenvivex.ynyn.root.AbstractPresenter;

import java.util.List;

//mvp 主页接口
public interface MainBottomActivityConstants {
    interface MvpView extends AbstractContentView<ActiveState> {
        void getRewardList(List<RewardMegEvent> rewardMegEvents);
        void getSignState(SignBean bean);
        void getShareUrl(String shareUrl);
        void onSignAd(StatusBean body);
    }

    interface MvpPresenter extends AbstractPresenter<MvpView> {
        void getRewardMsg();
        void getShareUrl();
        void getSignState();
        void getSignAd();
        void getActiveState();
        void getUploadVideoTimes();
    }
}
