/*
 * Loads a user's follow list page by page and toggles follow status on single rows. The presenter
 * owns the list it shares with the adapter, so each response appends to that list, notifies the
 * adapter and passes the whole accumulated list to the view. initView must run before any request,
 * because it creates the adapter that the response callbacks use. Requests are signed with a
 * timestamp, a random guid and a signature over the same parameters, and their subscriptions are
 * tied to the presenter's lifecycle through bindRxCycleLife.
 */
package com.zenvivex.ynyn.module.FansAttention.Concern;

import com.zenvivex.ynyn.bean.ConcernOrFansBean;
import com.zenvivex.ynyn.bean.FocusList;
import com.zenvivex.ynyn.bean.NoticeBean;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.http.api.HomeApi;
import com.zenvivex.ynyn.http.ob.SimpleOb;
import com.zenvivex.ynyn.http.response.ErrorResult;
import com.zenvivex.ynyn.module.FansAttention.adapter.ConcernAdapter;
import com.zenvivex.ynyn.root.AbstractPresenterImpl;
import com.zenvivex.ynyn.utils.SignUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class ConcernFragmentPresenter extends AbstractPresenterImpl<ConcernFragmentConstants.ConcernFragmentView> implements ConcernFragmentConstants.ConcernFragmentPresenter, ConcernAdapter.OnConcernListClickListener {
    private ConcernAdapter mAdapter;
    /**
     * The same list instance goes to the adapter at creation, so appending here and notifying
     * updates the rows without handing over a new list.
     */
    private List<ConcernOrFansBean> list = new ArrayList<>();
    private HomeApi homeApi;

    public ConcernFragmentPresenter(CompositeDisposable compositeDisposable, ConcernFragmentConstants.ConcernFragmentView concernFragmentView, HttpServiceManager httpServiceManager) {
        super(compositeDisposable, concernFragmentView);
        homeApi = httpServiceManager.getHomeApi();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mAdapter = null;
        // Drops the adapter and list references when the screen is destroyed.
        list = null;
    }

    @Override
    public void listClear() {
        // Must be called before asking for page one; otherwise the new results are appended to the
        // old ones.
        list.clear();
    }

    @Override
    public void initView() {
        mView.initEtSearch();
        mView.setOnRefreshLoadMoreListener();
        initAdapter();
    }

    private void initAdapter() {
        // Needs the view's Activity, so this only works once the fragment is attached.
        mAdapter = new ConcernAdapter(mView.getActivitys(), list);
        mAdapter.setOnConcernListClickListener(this);
        mView.setAdapter(mAdapter);
    }

    @Override
    public void getMyConcernList(int page, int number, String userId, String file, boolean showEmptyNotice) {
        // Timestamp in whole seconds plus a 16-character random guid; the map holds the same
        // values as the query so SignUtil can sign them, for example page 2 and number 12 become
        // cur_page "2" and page_size "12".
        long time_stamp = System.currentTimeMillis() / 1000;
        String guid = SignUtil.getRandomString(16);
        Map<String, Object> body = new HashMap<>();
        body.put("sign_timestamp", time_stamp);
        body.put("sign_guid", guid);
        body.put("cur_page", String.valueOf(page));
        body.put("page_size", String.valueOf(number));
        body.put("text", file);
        body.put("user_id", userId);
        // The values go as separate query arguments, and the signature computed from the map is
        // appended last.
        homeApi.getConcernList("v1", createHeader(), page + "", number + "", userId, file, time_stamp + "", guid, SignUtil.getSignGetString(body))
                .compose(bindOb())
                .subscribe(new SimpleOb<FocusList>() {
                    @Override
                    public void onBegin(Disposable d) {
                        bindRxCycleLife(d);
                    }

                    @Override
                    public void onData(FocusList data) {
                        // Responses accumulate, so after three pages of 12 the list holds up to 36
                        // rows.
                        list.addAll(data.getFocusList());
                        mAdapter.notifyDataSetChanged();
                        // The view gets the whole accumulated list, so its empty check looks at
                        // the total rather than only the latest page.
                        mView.getMyConcernList(list,showEmptyNotice);
                    }

                    @Override
                    public void onError(ErrorResult errorResult) {
                        mView.showErrorToast(errorResult.getMsg());
                    }

                    @Override
                    public void onEnd() {

                    }
                });
    }


    @Override
    public void addFriend(ConcernAdapter.ViewHolder holder, int position) {
        long time_stamp = System.currentTimeMillis() / 1000;
        String guid = SignUtil.getRandomString(16);
        Map<String, Object> body = new HashMap<>();
        body.put("sign_timestamp", time_stamp);
        body.put("sign_guid", guid);
        // Reads the row at the clicked position, so the list must not change between the click and
        // this call.
        body.put("userid", String.valueOf(list.get(position).getId()));
        // Asks for the opposite state: flag 0 sends status "1", and any other flag sends "0".
        body.put("status", String.valueOf(list.get(position).getFlag() == 0 ? 1 : 0));
        RequestBody requestBody = createRequestBody(body);
        homeApi.addFriendV2("v1", createHeader(), requestBody)
                .compose(bindOb())
                .subscribe(new SimpleOb<NoticeBean>() {
                    @Override
                    public void onBegin(Disposable d) {
                        bindRxCycleLife(d);
                    }

                    @Override
                    public void onData(NoticeBean data) {
                        // The adapter updates that row with the server's answer, using the holder
                        // and position from the click.
                        mAdapter.setFriendView(holder, position, data);
                    }

                    @Override
                    public void onError(ErrorResult errorResult) {
                        mView.showErrorToast(errorResult.getMsg());
                    }

                    @Override
                    public void onEnd() {

                    }
                });
    }
}
