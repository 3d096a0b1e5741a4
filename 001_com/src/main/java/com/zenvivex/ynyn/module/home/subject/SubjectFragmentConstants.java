/*
 * Declares the contract between the subject screen's view and presenter. The view receives video
 * lists, friend lists and follow results, and reports its loading and ad state. The presenter
 * fetches followed videos, recommended ad videos and pages of friends, and follows or unfollows
 * users. Both interfaces extend the shared video-handler contracts, the view typed on String.
 */
package com.zenvivex.ynyn.module.home.subject;

import com.zenvivex.ynyn.bean.FansBean;
import com.zenvivex.ynyn.bean.VideoBean;
import com.zenvivex.ynyn.module.common.VideoHandlerPresenter;
import com.zenvivex.ynyn.module.common.VideoHandlerView;

import java.util.List;
import java.util.Map;

public interface SubjectFragmentConstants {

    interface MvpView extends VideoHandlerView<String> {

        /**
         * 加载视频数据
         */
        void onVideoListLoad(List<VideoBean> infoList);

        /**
         * 是否可以 load 数据
         */
        boolean canLoadingData();

        /**
         * 改变加载状态
         */
        void changeLoadingStatus(boolean active);

        /**
         * canLoadingAd and doLoadingAd form a query and action pair for ad loading; this interface
         * does not fix when either is called.
         */
        boolean canLoadingAd();

        void doLoadingAd();

        void addErrorLevel();

        void reduceErrorLevel();

        /**
         * 获取好友列表
         * @param fansList
         */
        void getRecordFriendList(List<FansBean> fansList,boolean drop);
        /**
         * 关注或者取消关注
         * @param userId  用户ID
         * @param type   状态
         * @param position   位置
         */
        void followOrUnFollowUserCallBack(String userId, int type, int position);


        /**请求参数
         *
         */
        Map<String,Object> requestParam();
    }

    /**
     * The presenter's getRecordFriendList takes limit and cursor as strings plus a drop flag, and
     * the view's method of the same name receives that flag back along with the list.
     */
    interface MvpPresenter extends VideoHandlerPresenter<MvpView> {

        void clearTask();

        /**
         * 获取关注的视频列表
         */
        void getConcernVideo();


        void getRecordAdVideoList();

        /**
         * 获取好友列表
         */
        void getRecordFriendList(String limit,String cursor,boolean drop);
        /**
         * 关注取关
         * @param userId
         * @param type
         * @param position
         */
        void followOrUnFollowUser(FansBean fansBean, String userId, int type, int position);
    }
}
