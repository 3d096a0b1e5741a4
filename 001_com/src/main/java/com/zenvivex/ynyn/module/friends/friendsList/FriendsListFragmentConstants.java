/*
 * Defines the contract between the friends list fragment and its presenter. The view exposes its
 * host activity, an adapter slot and three visibility switches, while the presenter offers only
 * adapter setup and a data fetch.
 */
package com.zenvivex.ynyn.module.friends.friendsList;

import android.app.Activity;

import com.zenvivex.ynyn.module.friends.adapter.FriendsListAdapter;
import com.zenvivex.ynyn.root.AbstractContentView;
import com.zenvivex.ynyn.root.AbstractPresenter;

public interface FriendsListFragmentConstants {

    interface FriendsListFragmentView extends AbstractContentView<String>{
        void setAdapter(FriendsListAdapter adapter);
        Activity getActivitys();
        void setTvTitleVisibility(int visibility);
        void setRecyclerViewVisibility(int visibility);
        void setRlNullVisibility(int visibility);
    }

    interface FriendsListFragmentPresenter extends AbstractPresenter<FriendsListFragmentView>{
        void initView();
        void setFansData();
    }
}
