/*
 * Contract between the task screen and its presenter: each presenter request, such as
 * loadTodayData, getSignState or getSignAd, is answered through a matching view callback,
 * onDataLoad, onSignDataLoad or onSignAd.
 */
package com.zenvivex.ynyn.module.user.task;

import com.zenvivex.ynyn.bean.EveryDayTask;
import com.zenvivex.ynyn.bean.SignBean;
import com.zenvivex.ynyn.bean.StatusBean;
import com.zenvivex.ynyn.root.AbstractContentView;
import com.zenvivex.ynyn.root.AbstractPresenter;

/**
 * 协助者之间的协议类
 */

public interface EveryDayTaskActivityConstants {

    interface MvpView extends AbstractContentView<EveryDayTask> {

        void onSignDataLoad(SignBean signBean);

        void onSignAd(StatusBean  b);

        void finishTask();
    }

    interface MvpPresenter extends AbstractPresenter<MvpView> {

        void getSignState();

        void getFinishTask();

        void getSignAd();

        void loadTodayData();
    }


}
