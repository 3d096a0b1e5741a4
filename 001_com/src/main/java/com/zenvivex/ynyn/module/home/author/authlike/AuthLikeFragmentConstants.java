/*
 * Contract between the liked-videos fragment and its presenter: the view receives a
 * UserVideoListBean, and the presenter fetches one page of it.
 */
package com.zenvivex.ynyn.module.home.author.authlike;

import com.zenvivex.ynyn.bean.UserVideoListBean;
import com.zenvivex.ynyn.root.AbstractContentView;
import com.zenvivex.ynyn.root.AbstractPresenter;

public interface AuthLikeFragmentConstants {
    interface MvpView extends AbstractContentView<UserVideoListBean>{

    }
    interface MvpPresenter extends AbstractPresenter<MvpView>{
        void getAuthLikeList(String type, int page, int size, String user_id);
    }
}
