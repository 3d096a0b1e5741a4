/*
 * MVP contract for the author profile screen. The view receives a UserBean through
 * AbstractContentView and a follow result as a flag string. The presenter loads an author by id
 * and sends a follow or unfollow flag for a user.
 */
package com.zenvivex.ynyn.module.home.author.authorInfo;

import com.zenvivex.ynyn.bean.UserBean;
import com.zenvivex.ynyn.root.AbstractContentView;
import com.zenvivex.ynyn.root.AbstractPresenter;

public interface AuthorInfoActivityConstants {

    interface MvpView extends AbstractContentView<UserBean> {
        void concernResult(String concernFlag);
    }

    interface MvpPresenter extends AbstractPresenter<AuthorInfoActivityConstants.MvpView> {
        void getAuthorInfo(String userId);

        void addConcern(String userId, String concernFlag);
    }
}
