/*
 * Builds the friends screen's tab content on request: initView() creates the friends-list and
 * find-friends fragments with their titles and hands both lists to the view, which owns the
 * adapter and the pager.
 */
package com.zenvivex.ynyn.module.friends.friendsmain;

import androidx.fragment.app.Fragment;

import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.module.friends.findFriends.FindFriendsFragment;
import com.zenvivex.ynyn.module.friends.friendsList.FriendsListFragment;
import com.zenvivex.ynyn.root.AbstractPresenterImpl;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class FriendsMainPresenter extends AbstractPresenterImpl<FriendsMainConstants.FriendsMainView> implements FriendsMainConstants.FriendsMainPresenter {

    public FriendsMainPresenter(CompositeDisposable compositeDisposable, FriendsMainConstants.FriendsMainView view, HttpServiceManager httpServiceManager) {
        super(compositeDisposable, view);
    }

    @Override
    public void initView() {
        ArrayList<Fragment> mTabFragmentList = new ArrayList<>();
        List<String> mTabStringList = new ArrayList<>();

        // Fragments and titles are added in the same order, so index 0 pairs the friends list with
        // its title and index 1 pairs the find-friends page with its title.
        mTabFragmentList.add(FriendsListFragment.getIntance());
        mTabFragmentList.add(FindFriendsFragment.getIntance());
        mTabStringList.add("好友列表");
        mTabStringList.add("发现好友");

        mView.setMineTabLayoutView(mTabStringList, mTabFragmentList);
    }

}
