/*
 * Contract between the fans list view and its presenter. The presenter loads the user's fans and
 * pages of recommended users, and handles add-friend taps on rows of either list. The view
 * receives results through onDataLoad, inherited from AbstractListView, and through getRecordList
 * and noData.
 */
package com.zenvivex.ynyn.module.message.fansList;

import com.zenvivex.ynyn.bean.ConcernOrFansBean;
import com.zenvivex.ynyn.bean.FansBean;
import com.zenvivex.ynyn.module.friends.adapter.FansListAdapter;
import com.zenvivex.ynyn.module.user.adapter.FansAdapter;
import com.zenvivex.ynyn.root.AbstractListView;
import com.zenvivex.ynyn.root.AbstractPresenter;

import java.util.List;

public interface FansListActivityConstants {
    interface MvpView extends AbstractListView<ConcernOrFansBean> {
        /**
         * Receives one page of recommendations. The activity appends it and advances its page
         * counter only when the page is non-empty.
         */
        void getRecordList(List<FansBean> data);
        void noData();
    }

    interface MvpPresenter extends AbstractPresenter<MvpView> {
        void getFansList(String mid, String accessUserId, String status);
        /**
         * Page and size are passed as strings; the activity sends its page counter and a size of
         * 10.
         */
        void getRecordList(String page, String size);
        void setAddFriend(FansListAdapter.ViewHolder holder, int position, List<FansBean> data, FansListAdapter adapter);
        void setAddAttFriend(FansAdapter.ViewHolder holder, int position, List<ConcernOrFansBean> data, FansAdapter adapter);
    }
}
