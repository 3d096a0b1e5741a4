/*
 * Defines the contract between the message screen and its presenter. The view gets a parsed
 * MessageStutesBean and two advert callbacks: one to load server adverts, one to fall back to a
 * local ad. The presenter loads and updates messages, fetches adverts, lists their image URLs and
 * opens one by index.
 */
package com.zenvivex.ynyn.module.message.messHome;

import android.app.Activity;

import com.zenvivex.ynyn.bean.MessageStutesBean;
import com.zenvivex.ynyn.root.AbstractContentView;
import com.zenvivex.ynyn.root.AbstractPresenter;

import java.util.List;

public interface MessageFragmentConstants {
    interface MvpView extends AbstractContentView<MessageStutesBean> {
        void loadInitAdvert();
        void showLocalSdkAd();
    }

    interface MvpPresenter extends AbstractPresenter<MvpView> {
        void getMessageList();
        void setMessageStatus(String type,String last_id);
        void getAdvertInfo();
        List<String> initAdvertImagsUrl();
        void strAdvertWebAty(Activity activity, int i);
    }
}
