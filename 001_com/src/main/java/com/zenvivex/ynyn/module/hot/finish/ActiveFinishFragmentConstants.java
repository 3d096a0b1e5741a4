/*
 * Declares the contract between the fragment and its presenter: the presenter loads the first or
 * next page for a tab index, and the view reports the page number, page size and conversation id
 * for a tab and receives the results.
 */
package com.zenvivex.ynyn.module.hot.finish;

import com.zenvivex.ynyn.bean.VideoBean;
import com.zenvivex.ynyn.root.AbstractListView;
import com.zenvivex.ynyn.root.AbstractPresenter;

import java.util.List;

public interface ActiveFinishFragmentConstants {

    interface MvpPresenter extends AbstractPresenter<MvpView> {

        void loadData(int index);

        void loadMoreData(int index);
    }

    interface MvpView extends AbstractListView<Integer> {

        int getRequestPage(int tab);

        int getRequestPageSize(int tab);

        Long getCId();

        void onListDataLoad(List<VideoBean> data, int tab);

        void onListMoreDataLoad(List<VideoBean> data, int tab);

        void finishLoadMore();

        void finishRefresh();
    }

}
