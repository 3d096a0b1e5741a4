/*
 * Contract between MyMovieFragment and its presenter: the presenter fetches one page of videos or
 * deletes one by string id. The view receives the page with a loadMore flag, or a no-argument
 * delete-success call.
 */
package com.zenvivex.ynyn.module.user.mymovie;

import com.zenvivex.ynyn.bean.UserVideoListBean;
import com.zenvivex.ynyn.root.AbstractContentView;
import com.zenvivex.ynyn.root.AbstractPresenter;

public interface MyMovieFragmentConstants {

    interface MvpView extends AbstractContentView<UserVideoListBean> {

        void onMyVideoListLoad(UserVideoListBean bean, boolean loadMore);

        void deleteVideo();
    }

    interface MvpPresenter extends AbstractPresenter<MvpView> {
        void getMyVideoList(String typeUrl, String page, String number, boolean loadMore);
        void deleteVideo(String id);
    }
}
