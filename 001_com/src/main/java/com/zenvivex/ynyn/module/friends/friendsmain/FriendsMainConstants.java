/*
 * Contract between the friends screen and its presenter: the presenter's initView() builds the tab
 * titles and fragments and passes them to the view's setMineTabLayoutView, which renders them.
 */
package com.zenvivex.ynyn.module.friends.friendsmain;

import androidx.fragment.app.Fragment;

import com.zenvivex.ynyn.root.AbstractContentView;
import com.zenvivex.ynyn.root.AbstractPresenter;

import java.util.ArrayList;
import java.util.List;

public interface FriendsMainConstants {
    interface FriendsMainView extends AbstractContentView {

        void setMineTabLayoutView(List<String> mTabStringList, ArrayList<Fragment> mTabFragmentList);

    }

    interface FriendsMainPresenter extends AbstractPresenter<FriendsMainView> {

        void initView();
    }
}
