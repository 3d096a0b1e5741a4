/*
 * Defines the contract between fragment and presenter: the view receives UserVideoListBean pages,
 * and the presenter fetches one page by type, page number, page size and user id.
 */
package com.zenvivex.ynyn.module.home.author.authvideo;

import com.zenvivex.ynyn.bean.UserVideoListBean;
import com.zenvivex.ynyn.root.AbstractContentView;
import com.zenvivex.ynyn.root.AbstractPresenter;

/**
 * AuthVideo Fragment契约类
 */

public interface AuthVideoFragmentConstants {
    interface MvpView extends AbstractContentView<UserVideoListBean> {

    }

    interface MvpPresenter extends AbstractPresenter<MvpView> {
        void getAuthVideoList(String type, int page, int size, String id);

    }
}
