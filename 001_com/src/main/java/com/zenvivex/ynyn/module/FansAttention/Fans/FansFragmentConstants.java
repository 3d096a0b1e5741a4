/*
 * Contract between the fans fragment and its presenter. The presenter builds the adapter and loads
 * pages, and the view shows the results and exposes its host activity and refresh wiring.
 */
package com.zenvivex.ynyn.module.FansAttention.Fans;

import android.app.Activity;

import com.zenvivex.ynyn.bean.ConcernOrFansBean;
import com.zenvivex.ynyn.module.FansAttention.adapter.FansAddRomoveAdapter;
import com.zenvivex.ynyn.root.AbstractContentView;
import com.zenvivex.ynyn.root.AbstractPresenter;

import java.util.List;

/**
 * @Description:粉丝模块（fragment）的契约类
 */
public interface FansFragmentConstants {
    interface FansFragmentPresenter extends AbstractPresenter<FansFragmentView> {
        void initView(int type);

        void listClear();

        /**
         * page starts at 1, number is the page size, and userid names the user whose fans are
         * fetched.
         */
        void getMyFansList(int page,int number,String userid);
    }

    interface FansFragmentView extends AbstractContentView<String> {
        void getMyFansListData(List<ConcernOrFansBean> list);

        Activity getActivitys();

        void setAdapter(FansAddRomoveAdapter adapter);

        void onRefreshLoadMore();
    }
}
