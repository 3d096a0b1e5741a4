package com.zenvivex.ynyn.module.home.homeMain;

import com.zenvivex.ynyn.bean.GDPScore;
import com.zenvivex.ynyn.bean.VideoAwardTimes;
import com.zenvivex.ynyn.root.AbstractContentView;
import com.zenvivex.ynyn.root.AbstractPresenter;

/**
 * Contract between the home page and its presenter: the watch-reward times and the score for a
 * finished ring.
 */
public interface HomeMainFragmentConstants {

    /**
     * onDataLoad receives the reward times (get_reqtimes).
     */
    interface MvpView extends AbstractContentView<VideoAwardTimes> {

        /**
         * 观看视频的贡献度返回
         */
        void addReward(GDPScore gdpScore);
    }

    interface MvpPresenter extends AbstractPresenter<MvpView> {

        /**
         * 获取宝箱开启次数
         */
        void getRewardTimes();

        /**
         * 观看视频获取贡献度
         */
        void getLookReward();
    }
}
