/*
 * Contract between the liked-videos fragment and its presenter: the presenter loads pages and
 * submits removals, and the view receives each page with its load-more flag and a callback once a
 * removal succeeds.
 */
package com.zenvivex.ynyn.module.user.mylike;

import com.zenvivex.ynyn.bean.UserVideoListBean;
import com.zenvivex.ynyn.root.AbstractContentView;
import com.zenvivex.ynyn.root.AbstractPresenter;

import java.util.List;

public interface MyLikeFragmentConstants {

    interface  MvpView extends AbstractContentView<UserVideoListBean>{

        void onMyLikeListLoad(UserVideoListBean result, boolean isLoadMore);


        void deleteVideo();
    }

    interface  MvpPresenter extends AbstractPresenter<MvpView>{
        //获取我的喜欢列表
        void getMyLikeList(String typeURL, String page, String number, boolean isLoadMore);
        /**
         * Each string is one removal entry built by the fragment.
         */
        void submitPointVideo(List<String> deleteList);

    }
}
