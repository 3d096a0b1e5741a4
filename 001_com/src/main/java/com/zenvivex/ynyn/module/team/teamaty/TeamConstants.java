/*
 * Defines the contract between the team screen and its presenter. The activity calls initView,
 * setMyTeamData and setFriendsListData with the user to show. The presenter answers through the
 * TeamView setters: it hands over the list adapter, ends load-more gestures, toggles the
 * tvTeamNull view and reaches an Activity through getActivity.
 */
package com.zenvivex.ynyn.module.team.teamaty;

import android.app.Activity;

import com.zenvivex.ynyn.bean.UserBean;
import com.zenvivex.ynyn.module.team.adapter.TeamListAdapter;
import com.zenvivex.ynyn.root.AbstractContentView;
import com.zenvivex.ynyn.root.AbstractPresenter;

public interface TeamConstants {

    interface TeamView extends AbstractContentView{

        void setAdapter(TeamListAdapter adapter);
        void setTvTeamErrantNum(String errantNum);
        void setTvTeamPushNum(String pushNum);
        void setIvTeamErrantImg(String url);
        void setTvTeamErrantIdnumber(String idnumber);
        void setTvTeamErrantName(String name);
        void setIvTeamRecommendImg(String url);
        void setTvTeamRecommendIdnumber(String idnumber);
        void setTvTeamRecommendName(String name);
        void finishLoadMoreWithNoMoreData();
        void finishLoadMore(boolean isSuccess);
        void setTvTeamNullVisibility(int visibility);
        Activity getActivity();
    }

    interface TeamPresenter extends AbstractPresenter<TeamView>{

        void initView();
        void setMyTeamData(UserBean userBean);
        void setFriendsListData(UserBean userBean);
    }
}
