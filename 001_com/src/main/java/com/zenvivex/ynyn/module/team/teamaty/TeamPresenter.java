/*
 * Drives the team screen by filling a list adapter with a header row and then the user's
 * recommended members, and by loading the user's own team summary into the view. initView must run
 * before setFriendsListData, because the response handler calls notifyDataSetChanged on the
 * adapter that initView creates. teamBeanList is the list the adapter was built from and is edited
 * in place by the handlers. page and size go out with each list request, and page only advances
 * after a full page. Each subscription is registered through bindRxCycleLife, and onDestroy drops
 * the list and adapter.
 */
package com.zenvivex.ynyn.module.team.teamaty;

import android.view.View;

import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.bean.TeamBean;
import com.zenvivex.ynyn.bean.TeamInfoBean;
import com.zenvivex.ynyn.bean.UserBean;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.http.api.TeamApi;
import com.zenvivex.ynyn.http.ob.SimpleOb;
import com.zenvivex.ynyn.http.response.ErrorResult;
import com.zenvivex.ynyn.module.team.adapter.TeamListAdapter;
import com.zenvivex.ynyn.root.AbstractPresenterImpl;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeamPresenter extends AbstractPresenterImpl<TeamConstants.TeamView> implements TeamConstants.TeamPresenter {
    /**
     * Taken once from the service manager in the constructor and reused for both requests.
     */
    private TeamApi teamApi;
    private TeamListAdapter mAdapter;
    /**
     * Index 0 holds a header row, added in initAdapterData and again after each first-page clear,
     * so a size of 1 means no members have been loaded.
     */
    private List<TeamBean.DatasBean> teamBeanList = new ArrayList<>();

    /**
     * page is sent as page_num and size as page_size. The last-page check in setFriendsListData
     * compares against the literal 10, not this field, so the two agree only while size stays 10.
     */
    private int page = 1;
    private int size = 10;

    public TeamPresenter(CompositeDisposable compositeDisposable, TeamConstants.TeamView view, HttpServiceManager httpServiceManager) {
        super(compositeDisposable, view);
        this.teamApi = httpServiceManager.getTeamApi();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the base cleanup; the visibility branches in setFriendsListData check
        // teamBeanList for null before reading it.
        mAdapter = null;
        teamBeanList = null;
    }

    @Override
    public void initView() {
        // initAdapterData runs first because it creates the adapter handed to the view here.
        initAdapterData();
        mView.setAdapter(mAdapter);
    }

    private void initAdapterData() {
            // Header row with fixed labels for ID, nickname, contribution and registration time,
            // shown as the first list item.
            TeamBean.DatasBean bean = new TeamBean.DatasBean();
            bean.setId_number("ID");
            bean.setUser_name("昵称");
            bean.setContribution_num("0");
            bean.setCreate_time("注册时间");
            teamBeanList.add(bean);
        // The adapter is built from teamBeanList; setFriendsListData later edits that same list
        // and then calls notifyDataSetChanged.
        mAdapter = new TeamListAdapter(mView.getActivity(), teamBeanList);
    }


    @Override
    public void setMyTeamData(UserBean user) {
        Map<String, Object> map = new HashMap<>();
        // The body carries only the user id; the version string and the base-class headers go
        // alongside it.
        map.put("user_id", user.getId());
        teamApi.getMyTeam("v1", createHeader(), createRequestBody(map))
                .compose(bindOb()).subscribe(new SimpleOb<TeamInfoBean>() {
            @Override
            public void onBegin(Disposable d) {
                // Registers the subscription with the presenter's lifecycle so it is disposed
                // along with it.
                bindRxCycleLife(d);
            }

            @Override
            public void onData(TeamInfoBean team) {
                if (team != null) {
                    mView.setTvTeamErrantNum("" + team.getKnight_errant_num());
                    mView.setTvTeamPushNum("" + team.getDirect_push_num());
                    String knightAvatar = team.getKnightUserAvatar();
                    mView.setIvTeamErrantImg(knightAvatar);
                    mView.setTvTeamErrantIdnumber(team.getKnight_errant_id_number());
                    // An empty name shows the placeholder meaning none. The name getter is called
                    // with isEmpty directly, so it must not return null; the recommender name
                    // below follows the same rule.
                    if (team.getKnight_errant_name().isEmpty()) {
                        mView.setTvTeamErrantName("无");
                    } else {
                        mView.setTvTeamErrantName(team.getKnight_errant_name());
                    }
                    String recordAvatar = team.getRecordUserAvatar();
                    mView.setIvTeamRecommendImg(recordAvatar);
                    mView.setTvTeamRecommendIdnumber(team.getRecommend_id_number());
                    if (team.getRecommend_name().isEmpty()) {
                        mView.setTvTeamRecommendName("无");
                    } else {
                        mView.setTvTeamRecommendName(team.getRecommend_name());
                    }
                }
            }

            @Override
            public void onError(ErrorResult errorResult) {
                // Failures are only logged, so the summary views keep whatever they showed before.
                MyLog.i("ynyn_video", "获取我得团队信息：" + errorResult.getMsg());
            }

            @Override
            public void onEnd() {

            }
        });
    }

    @Override
    public void setFriendsListData(UserBean user) {
        Map<String, Object> map = new HashMap<>();
        // page is kept across calls, so repeated calls walk forward through the list.
        map.put("page_size", size);
        map.put("page_num", page);
        map.put("user_id", user.getId());
        teamApi.getMyRecommend("v1", createHeader(), createRequestBody(map))
                .compose(bindOb()).subscribe(new SimpleOb<TeamBean>() {
            @Override
            public void onBegin(Disposable d) {
                bindRxCycleLife(d);
            }

            @Override
            public void onData(TeamBean team) {
                // Example: page 1 returns 10 rows, so the list becomes the header plus 10 and page
                // goes to 2. Page 2 then returns 4 rows, the list grows to 15 and no-more-data is
                // signalled.
                if (team != null && team.getDatas() != null) {
                    teamBeanListClear();
                    for (TeamBean.DatasBean data : team.getDatas()) {
                        teamBeanList.add(data);
                    }
                    mAdapter.notifyDataSetChanged();
                    // Fewer than 10 rows marks the last page and leaves page unchanged; a full
                    // page advances page for the next request.
                    if (team.getDatas().size() < 10) {
                        mView.finishLoadMoreWithNoMoreData();
                    } else {
                        page++;
                        mView.finishLoadMore(true);
                    }
                } else {
                    // A missing data object is reported as a failed load-more, and page is not
                    // advanced.
                    mView.finishLoadMore(false);
                }
                if (teamBeanList == null) return;
                // A size above 1 means at least one member besides the header row, so the
                // empty-team message is hidden.
                if (teamBeanList.size() > 1) {
                    mView.setTvTeamNullVisibility(View.GONE);
                } else {
                    mView.setTvTeamNullVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(ErrorResult errorResult) {
                MyLog.i("ynyn_video", "获取团队我推荐的人员信息列表：" + errorResult.getMsg());
                // On error the list is unchanged, so the empty message reflects the rows already
                // loaded.
                if (teamBeanList == null) return;
                if (teamBeanList.size() > 1) {
                    mView.setTvTeamNullVisibility(View.GONE);
                } else {
                    mView.setTvTeamNullVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onEnd() {

            }
        });

    }

    /**
     * Acts only on the first page: it clears old rows and restores the header so a refresh does
     * not duplicate entries. On later pages it does nothing, and new rows are appended after the
     * existing ones.
     */
    private void teamBeanListClear() {
        if (page == 1) {
            teamBeanList.clear();
            TeamBean.DatasBean bean = new TeamBean.DatasBean();
            bean.setId_number("ID");
            bean.setUser_name("昵称");
            bean.setContribution_num("0");
            bean.setCreate_time("注册时间");
            teamBeanList.add(bean);
        }
    }


}
