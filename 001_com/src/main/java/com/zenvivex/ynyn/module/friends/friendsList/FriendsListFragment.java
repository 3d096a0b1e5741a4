/*
 * Shows the user's friends in a vertical list, with a title and an empty-state panel, as the view
 * half of a presenter pair. initComponent injects mPresenter through the Dagger component.
 * initView then asks the presenter to create the adapter, and the presenter calls back into
 * setAdapter. onResume and the retry action both start a fetch, and the presenter answers through
 * the three visibility setters.
 */
package com.zenvivex.ynyn.module.friends.friendsList;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.MyApplication;
import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.module.friends.adapter.FriendsListAdapter;
import com.zenvivex.ynyn.root.AbstractMvpFragment;

public class FriendsListFragment extends AbstractMvpFragment<FriendsListFragmentConstants.FriendsListFragmentView, FriendsListFragmentConstants.FriendsListFragmentPresenter> implements FriendsListFragmentConstants.FriendsListFragmentView {
    private static FriendsListFragment intance;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_null)
    RelativeLayout rlNull;

    /**
     * Returns a new fragment on every call rather than a shared one.
     */
    public static FriendsListFragment getIntance() {
        return new FriendsListFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_friends;
    }
    @Override
    public void onResume() {
        super.onResume();
        MyLog.i("fragment", "onResume");
        // Fetches again on every resume, so coming back to this screen reloads the list, with the
        // presenter's two-second delay each time.
        mPresenter.setFansData();
    }

    @Override
    protected void initComponent() {
        // Passes this fragment in as the view, so the presenter built here calls back into this
        // instance.
        DaggerFriendsListFragmentComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .friendsListFragmentModule(new FriendsListFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected boolean needLoadingStatus() {
        return true;

    }


    @Override
    public void initView() {
        super.initView();
        // This has to run before any fetch delivers data, because the presenter's success path
        // calls notifyDataSetChanged on the adapter created here.
        mPresenter.initView();

    }

    @Override
    protected void onRetryAction(View view) {
        super.onRetryAction(view);
        mPresenter.setFansData();
    }

    @Override
    public void hideLoadingStatusAni() {
        super.hideLoadingStatusAni();
    }

    @Override
    public Activity getActivitys() {
        return this.getActivity();
    }

    @Override
    public void setAdapter(FriendsListAdapter adapter) {
        // A new layout manager is set each time an adapter is installed; the list scrolls
        // vertically and is not reversed.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setTvTitleVisibility(int visibility) {
        tvTitle.setVisibility(visibility);
    }

    @Override
    public void setRecyclerViewVisibility(int visibility) {
        recyclerView.setVisibility(visibility);
    }

    @Override
    public void setRlNullVisibility(int visibility) {
        rlNull.setVisibility(visibility);
    }

}
