package com.zenvivex.ynyn.module.welcome;

import com.zenvivex.ynyn.bean.AdvertisingBean;
import com.zenvivex.ynyn.root.AbstractContentView;
import com.zenvivex.ynyn.root.AbstractPresenter;

/**
 * MVP contract between WelcomeActivity and WelcomePresenter.
 */
public interface WelcomeConstants {

    interface WelcomeView extends AbstractContentView {
        /**
         * Shows the own advert's part of the screen.
         */
        void phpAdvertVisibility();

        void loadAdvert(AdvertisingBean.ListsBean bean);

        /**
         * Shows the third-party splash's part of the screen.
         */
        void baiduAdvertAgoVisibility();

        void loadBauDuAdvert();

        void setTvWelTime(String time);

        void strMainBottomAty();
    }

    interface WelcomePresenter extends AbstractPresenter<WelcomeView> {
        void getAdvertInfo();

        /**
         * Stops the countdown so that it does not open the main screen.
         */
        void dispose();
    }
}
