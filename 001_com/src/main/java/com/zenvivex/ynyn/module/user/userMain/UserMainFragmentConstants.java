/*
 * Defines the contract between the user main screen and its presenter. The presenter fetches user
 * info, bind state and advert data, and the view receives them through onDataLoad and the
 * callbacks here. initAdvertImagsUrl supplies the banner URLs that loadInitAdvert reads.
 */
package com.zenvivex.ynyn.module.user.userMain;

import androidx.fragment.app.FragmentActivity;

import com.zenvivex.ynyn.bean.LoginBindState;
import com.zenvivex.ynyn.bean.UserBean;
import com.zenvivex.ynyn.root.AbstractContentView;
import com.zenvivex.ynyn.root.AbstractPresenter;

import java.util.List;

public interface UserMainFragmentConstants {

    interface MvpView extends AbstractContentView<UserBean> {
        void getLoginBindState(LoginBindState loginBindState);

        void reLogin();

        void initDefaultAdvertBanne();

        void loadInitAdvert();
    }

    interface MvpPresenter extends AbstractPresenter<MvpView> {
        void getUserInfo();

        void getLoginBindState();

        void getAdvertInfo();

        List<String> initAdvertImagsUrl();

        /**
         * position is the index of the tapped banner item.
         */
        void strAdvertWebAty(FragmentActivity activity, int position);
    }
}
