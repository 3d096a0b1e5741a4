/*
 * Sets the contract between the reward-record screen and its presenter: the presenter fetches the
 * share link and paged records, and the view receives both.
 */
package com.zenvivex.ynyn.module.user.today;

import com.zenvivex.ynyn.bean.TodayScoreBeanList;
import com.zenvivex.ynyn.root.AbstractContentView;
import com.zenvivex.ynyn.root.AbstractPresenter;

public interface TodayDevotionFragmentConstants {

    interface MvpView extends AbstractContentView<TodayScoreBeanList> {

        void shareUrl(String url);

    }

    interface MvpPresenter extends AbstractPresenter<MvpView> {
        //获取分享链接
        void getShareUrl();

        //获取奖励明细
        void getRewardInfoList(int page,int size,int flag,long start,long end);
    }
}
