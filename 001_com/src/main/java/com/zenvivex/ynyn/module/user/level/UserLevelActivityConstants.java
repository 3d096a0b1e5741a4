/*
 * Contract between the user level screen and its presenter: the view receives UserLevel lists
 * through list-view callbacks, and the presenter exposes one call to fetch them.
 */
package com.zenvivex.ynyn.module.user.level;

import com.zenvivex.ynyn.bean.UserLevel;
import com.zenvivex.ynyn.root.AbstractListView;
import com.zenvivex.ynyn.root.AbstractPresenter;

public interface UserLevelActivityConstants {

    public static interface MvpView extends AbstractListView<UserLevel> {
    }

    public static interface MvpPresenter extends AbstractPresenter<MvpView> {
        public void getUserLevelList();
    }
}
