/*
 * Holds the contract between the fans-list screen and its presenter. The view takes page results,
 * attaches the adapter, registers refresh listeners and exposes its Activity. The presenter sets
 * up its state, clears the list and fetches a page, with page and size passed as strings.
 */
package com.zenvivex.ynyn.module.user.fans.fansList;

import android.app.Activity;

import com.zenvivex.ynyn.bean.ConcernOrFansBean;
import com.zenvivex.ynyn.module.user.adapter.FansAdapter;
import com.zenvivex.ynyn.root.AbstractContentView;
import com.zenvivex.ynyn.root.AbstractPresenter;

import java.util.List;

public interface FansActivityConstants {

    interface MvpView extends AbstractContentView<String> {

        /**
         * 粉丝列表返回的数据
         */
        void fansListData(List<ConcernOrFansBean> list);

        /**
         * 下拉刷新
         * 上啦加载
         */
        void onRefreshLoadMoreListener();

        void setAdapter(FansAdapter mAdapter);

        /**
         * 获取视图
         */
        Activity getActivitys();

    }

    interface MvpPresenter extends AbstractPresenter<FansActivityConstants.MvpView> {
        /**
         * Creates the list and adapter that the results of getFansList are added to, so it must
         * run before any page is requested.
         */
        void initialize();
        /**
         * 清空集合
         */
        void listClear();

        /**
         * 粉丝列表
         */
        void getFansList(String id, String page, String number);

    }

}
