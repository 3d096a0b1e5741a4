/*
 * Defines the contract between the find-friends fragment and its presenter. The presenter drives
 * the screen through the view methods: it supplies the adapters for the request grid and the
 * result list, asks for the search listener, and sets the request area's visibility. The fragment
 * calls the presenter for setup, for search, for follow-state events and for clearing results.
 */
package com.zenvivex.ynyn.module.friends.findFriends;

import android.app.Activity;
import android.content.Context;

import com.zenvivex.ynyn.event.FansEvent;
import com.zenvivex.ynyn.module.friends.adapter.FansListAdapter;
import com.zenvivex.ynyn.module.home.adapter.ShareIconAdapter;
import com.zenvivex.ynyn.root.AbstractContentView;
import com.zenvivex.ynyn.root.AbstractPresenter;

public interface FindFriendsFragmentConstants {
    /**
     * MVP(Model-View-Presenter)中的View接口
     */
    interface FindFriendsFragmentView extends AbstractContentView<String> {

        Activity getActivitys();

        Context getContexts(); // 返回当前Activity上下文对象
        
        void setRvFindRequest(ShareIconAdapter myAdapter);
        
        void setRvFindList(FansListAdapter adapter);
        /**
         * Asks the view to install its keyboard search handler, which then calls findFansList.
         */
        void setEtSearchOnEditorActionListener();
        void setlyFindRequestVisibility(int i);

    }

    /**
     * MVP(Model-View-Presenter)中的Presenter接口
     */
    interface FindFriendsFragmentPresenter extends AbstractPresenter<FindFriendsFragmentView>  {

        void initView();
        /**
         * Called with the trimmed search text from the keyboard's search action.
         */
        void findFansList(String content);
        void initFansBeanList(FansEvent event);
        /**
         * Called when search is cancelled, before the search field is emptied.
         */
        void fansBeanListClear();
    }

}
