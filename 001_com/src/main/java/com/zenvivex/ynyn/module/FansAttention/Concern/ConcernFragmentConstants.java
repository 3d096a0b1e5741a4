/*
 * Pairs the follow-list screen's view with its presenter; the presenter drives setup through
 * initEtSearch, setOnRefreshLoadMoreListener and setAdapter, and sends results back through
 * getMyConcernList.
 */
package com.zenvivex.ynyn.module.FansAttention.Concern;

import android.app.Activity;

import com.zenvivex.ynyn.bean.ConcernOrFansBean;
import com.zenvivex.ynyn.module.FansAttention.adapter.ConcernAdapter;
import com.zenvivex.ynyn.root.AbstractContentView;
import com.zenvivex.ynyn.root.AbstractPresenter;

import java.util.List;

public interface ConcernFragmentConstants {

    interface ConcernFragmentView extends AbstractContentView<String> {
        void initEtSearch();

        void setOnRefreshLoadMoreListener();

        void setAdapter(ConcernAdapter mAdapter);

        void getMyConcernList(List<ConcernOrFansBean> list,boolean showEmptyNotice);

        Activity getActivitys();
    }

    interface ConcernFragmentPresenter extends AbstractPresenter<ConcernFragmentView> {
        void initView();
        /**
         * file carries the search text, sent as the text query parameter; showEmptyNotice is
         * handed back unchanged to the view.
         */
        void getMyConcernList(int page, int number, String userId, String file,boolean showEmptyNotice);
        void listClear();
    }
}
