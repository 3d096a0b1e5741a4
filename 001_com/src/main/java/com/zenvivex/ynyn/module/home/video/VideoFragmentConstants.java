/*
 * Defines the contract between the home video screen and its presenter: the view side reports
 * loading permission, cache use and error level and supplies request parameters, while the
 * presenter polls that state to load recommended videos, trigger ad loading and fetch a single
 * advert.
 */
package com.zenvivex.ynyn.module.home.video;

import com.zenvivex.ynyn.bean.AdvertisingBean;
import com.zenvivex.ynyn.bean.VideoBean;
import com.zenvivex.ynyn.module.common.VideoHandlerPresenter;
import com.zenvivex.ynyn.module.common.VideoHandlerView;

import java.util.List;
import java.util.Map;

public interface VideoFragmentConstants {

    interface MvpView extends VideoHandlerView<String> {

        void onVideoListLoad(List<VideoBean> videoBeans);

        void updateUseCache(int useCache);

        int useCache();

        void addErrorLevel();

        void reduceErrorLevel();

        void changeLoadingStatus(boolean loadingStatus);

        boolean canLoadingData();

        boolean canLoadingAd();

        boolean isEmpty();

        void doLoadingAd();

        /**
         * 广告加载成功
         */
        void loadAdvert(AdvertisingBean.ListsBean listsBean);

        /**
         * The presenter puts look_index and last_index into the returned map and signs it before
         * sending the request.
         */
        Map<String, Object> requestParam();
    }

    interface MvpPresenter extends VideoHandlerPresenter<MvpView> {

        /**
         * 获取视频列表
         */
        void getRecordVideoList();

        /**
         * 定时检查并触发广告加载
         */
        void getRecordAdVideoList();

        /**
         * 获取广告
         */
        void getAdvertInfo(int type);
    }
}
