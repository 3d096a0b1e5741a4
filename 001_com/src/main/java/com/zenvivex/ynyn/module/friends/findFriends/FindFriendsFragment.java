/*
 * Shows the find-friends screen, which has a grid of request entries, a search panel with a result
 * list, and a toggle between the two. Dagger injects the presenter with this fragment as its view.
 * initView then hands control to the presenter, which calls back through the view methods to
 * attach adapters, install the search listener and change the request area's visibility. Search
 * runs on the keyboard's search action, and FansEvents from the event bus are forwarded to the
 * presenter on the main thread.
 */
package com.zenvivex.ynyn.module.friends.findFriends;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.app.MyApplication;
import com.zenvivex.ynyn.event.FansEvent;
import com.zenvivex.ynyn.module.friends.adapter.FansListAdapter;
import com.zenvivex.ynyn.module.home.adapter.ShareIconAdapter;
import com.zenvivex.ynyn.root.AbstractMvpFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FindFriendsFragment extends AbstractMvpFragment<FindFriendsFragmentConstants.FindFriendsFragmentView, FindFriendsFragmentConstants.FindFriendsFragmentPresenter> implements FindFriendsFragmentConstants.FindFriendsFragmentView{
    private static FindFriendsFragment intance;

    @BindView(R.id.rv_find_request)
    RecyclerView rvFindRequest;
    @BindView(R.id.tv_find_search)
    TextView tvFindSearch;
    @BindView(R.id.ly_find_request)
    LinearLayout lyFindRequest;
    @BindView(R.id.ly_find_search)
    LinearLayout lyFindSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_find_list)
    RecyclerView rvFindList;
    public FindFriendsFragment() {
    }

    /**
     * Returns a new fragment on every call.
     */
    public static FindFriendsFragment getIntance() {
        return new FindFriendsFragment();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find_friends;
    }

    @Override
    protected boolean needEventBus() {
        // Opts this fragment into event bus delivery so fansEventMessage can receive FansEvents.
        return true;
    }

    @Override
    protected void initComponent() {
        // mPresenter is set by this injection, so the presenter calls in initView and the handlers
        // depend on it having run.
        DaggerFindFriendsFragmentComponent.builder()
                .appComponent(MyApplication.getAppComponent())
                .findFriendsFragmentModule(new FindFriendsFragmentModule(FindFriendsFragment.this))
                .build().inject(this);
    }
    @Override
    public void initView() {
        super.initView();
        mPresenter.initView();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fansEventMessage(FansEvent event){
        // Runs on the main thread, so the presenter may update the list views directly.
        mPresenter.initFansBeanList(event);
    }
    
    @OnClick({R.id.tv_find_search,R.id.bt_find_cancel})
    public void onViewClicked(View view){
        switch (view.getId()){
            // Entering search hides the search entry and the request area and shows the search bar
            // and the result list.
            case R.id.tv_find_search:
                tvFindSearch.setVisibility(View.GONE);
                lyFindRequest.setVisibility(View.GONE);
                lyFindSearch.setVisibility(View.VISIBLE);
                rvFindList.setVisibility(View.VISIBLE);
                break;
            // Cancelling restores the request view, then empties the results and the query so the
            // next search starts fresh.
            case R.id.bt_find_cancel:
                tvFindSearch.setVisibility(View.VISIBLE);
                lyFindRequest.setVisibility(View.VISIBLE);
                lyFindSearch.setVisibility(View.GONE);
                rvFindList.setVisibility(View.GONE);
                
                mPresenter.fansBeanListClear();
                etSearch.setText("");
                break;
        }
    }
    @Override
    public Activity getActivitys() {
        return getActivity();
    }

    @Override
    public Context getContexts() {
        return getContext();
    }

    @Override
    public void setRvFindRequest(ShareIconAdapter myAdapter) {
        // Request items are laid out five per row.
        rvFindRequest.setLayoutManager(new GridLayoutManager(getContext(),5));
        rvFindRequest.setAdapter(myAdapter);
    }

    @Override
    public void setRvFindList(FansListAdapter adapter) {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        rvFindList.setLayoutManager(mLayoutManager);
        rvFindList.setAdapter(adapter);
    }


    @Override
    public void setEtSearchOnEditorActionListener() {
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action is handled, and the trimmed text is sent, e.g. "
            // tom " becomes "tom". Returning true consumes that action, while other actions fall
            // through to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String edit = etSearch.getText().toString().trim();
                mPresenter.findFansList(edit);
                return true ;
            }
            return false ;
        });
    }

    @Override
    public void setlyFindRequestVisibility(int visibility) {
        // Checked for null because the presenter may call this when the view is no longer bound.
        if (lyFindRequest != null){
            lyFindRequest.setVisibility(visibility);
        }
    }

}
