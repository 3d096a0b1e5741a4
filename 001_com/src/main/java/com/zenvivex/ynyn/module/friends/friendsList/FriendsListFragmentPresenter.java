/*
 * Loads the friends list from HomeApi and drives the fragment's list, title and empty-state views
 * from the result. initView creates the backing list and adapter and hands the adapter to the
 * view. setFansData then fetches, clears and refills that same list and toggles visibility. The
 * list and adapter are state shared by these two methods and are dropped in onDestroy.
 */
package com.zenvivex.ynyn.module.friends.friendsList;

import android.view.View;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.bean.FriendsBean;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.http.api.HomeApi;
import com.zenvivex.ynyn.http.ob.SimpleOb;
import com.zenvivex.ynyn.http.response.ErrorResult;
import com.zenvivex.ynyn.module.friends.adapter.FriendsListAdapter;
import com.zenvivex.ynyn.root.AbstractPresenterImpl;
import com.vondear.rxtool.view.RxToast;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FriendsListFragmentPresenter extends AbstractPresenterImpl<FriendsListFragmentConstants.FriendsListFragmentView>
        implements FriendsListFragmentConstants.FriendsListFragmentPresenter {

    private HomeApi homeApi;
    private List<FriendsBean> fansBeanList;
    private FriendsListAdapter mAdapter;

    public FriendsListFragmentPresenter(CompositeDisposable compositeDisposable, FriendsListFragmentConstants.FriendsListFragmentView view, HttpServiceManager httpServiceManager) {
        super(compositeDisposable, view);
        // The API is read once here; the HttpServiceManager itself is not kept.
        homeApi = httpServiceManager.getHomeApi();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, initView must run again before data arrives, since onData rebuilds only the
        // list and not mAdapter.
        mAdapter = null;
        fansBeanList = null;
    }

    @Override
    public void initView() {
        fansBeanList = new ArrayList<>();
        mAdapter = new FriendsListAdapter(mView.getActivitys(), fansBeanList);
        mView.setAdapter(mAdapter);

    }

    @Override
    public void setFansData() {

        // Each call issues a new request. A successful response reaches onData two seconds late,
        // while delay's default lets an error through at once.
        homeApi.getFriendsData("v1", createHeader())
                .delay(2, TimeUnit.SECONDS)
                .compose(bindOb())
                .subscribe(new SimpleOb<List<FriendsBean>>() {
                    @Override
                    public void onBegin(Disposable d) {
                        bindRxCycleLife(d);
                    }

                    @Override
                    public void onData(List<FriendsBean> fansBeans) {
                        mView.changeViewPageStatus(1);
                        if (fansBeanList == null){
                            fansBeanList = new ArrayList<>();
                        }
                        // Clearing and refilling keeps the list instance the adapter holds. An
                        // empty response switches to the empty-state view, a non-empty one back
                        // to the list.
                        fansBeanList.clear();
                        fansBeanList.addAll(fansBeans);
                        if (fansBeanList.isEmpty()) {
                            mView.setTvTitleVisibility(View.GONE);
                            mView.setRecyclerViewVisibility(View.GONE);
                            mView.setRlNullVisibility(View.VISIBLE);
                        } else {
                            mView.setTvTitleVisibility(View.VISIBLE);
                            mView.setRecyclerViewVisibility(View.VISIBLE);
                            mView.setRlNullVisibility(View.GONE);
                            // Only the non-empty branch notifies the adapter; an empty result
                            // hides the recycler view, so its old rows stay out of sight.
                            mAdapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void onError(ErrorResult errorResult) {
                        RxToast.info(mView.getActivitys().getResources().getString(R.string.net_request_fail));
                        // A failure leaves the previous list and visibility untouched; only the
                        // toast and status 3 signal it, and retry calls setFansData again.
                        mView.changeViewPageStatus(3);
                    }

                    @Override
                    public void onEnd() {

                    }
                });
    }

}
