/*
 * Presenter for the fans list: it loads pages of fans, and it toggles follow status or removes a
 * fan when the adapter reports a tap. It owns the list backing the adapter, appends each page to
 * it, and calls notifyDataSetChanged before passing the whole list to the view. The view must call
 * initView before any fetch, because the adapter is created there and every success handler uses
 * it. Each request is composed with bindOb and registers its disposable through bindRxCycleLife in
 * onBegin. onDestroy drops the adapter and the list.
 */
package com.zenvivex.ynyn.module.FansAttention.Fans;

import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.bean.ConcernOrFansBean;
import com.zenvivex.ynyn.bean.NoticeBean;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.http.api.FanOrConcernApi;
import com.zenvivex.ynyn.http.api.HomeApi;
import com.zenvivex.ynyn.http.ob.SimpleOb;
import com.zenvivex.ynyn.http.response.ErrorResult;
import com.zenvivex.ynyn.module.FansAttention.adapter.FansAddRomoveAdapter;
import com.zenvivex.ynyn.root.AbstractPresenterImpl;
import com.zenvivex.ynyn.utils.SignUtil;
import com.vondear.rxtool.view.RxToast;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * @Description:粉丝模块（fragment）的P层
 */
public class FansFragmentPresenter extends AbstractPresenterImpl<FansFragmentConstants.FansFragmentView> implements FansFragmentConstants.FansFragmentPresenter, FansAddRomoveAdapter.OnFansListClickListener {
    private FanOrConcernApi fanOrConcernApi;
    private HomeApi homeApi;
    /**
     * A single list instance is handed to the adapter. listClear empties it and getMyFansList
     * extends it, and it is not reassigned until onDestroy.
     */
    private List<ConcernOrFansBean> list = new ArrayList<>();
    private FansAddRomoveAdapter mAdapter;

    public FansFragmentPresenter(CompositeDisposable compositeDisposable, FansFragmentConstants.FansFragmentView view, HttpServiceManager serviceManager) {
        super(compositeDisposable, view);
        // Both API services are taken once from the service manager and reused for all requests.
        fanOrConcernApi = serviceManager.getFanOrConcernApi();
        homeApi = serviceManager.getHomeApi();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mAdapter = null;
        list = null;
    }

    @Override
    public void initView(int type) {
        initAdapter(type);
        // The view installs its refresh and load-more listener only after the adapter exists, so
        // the first refresh has an adapter to notify.
        mView.onRefreshLoadMore();
    }

    private void initAdapter(int type) {
        // type is passed to the adapter unchanged, along with the host activity taken from the
        // view.
        mAdapter = new FansAddRomoveAdapter(list, type, mView.getActivitys());
        // Routes the adapter's follow and remove taps back to addFriend and removeFans.
        mAdapter.setOnFansListClickListener(this);
        mView.setAdapter(mAdapter);
    }

    @Override
    public void listClear() {
        list.clear();
    }

    @Override
    public void getMyFansList(int page, int pageSize, String userId) {
        // Example: page 2 with pageSize 12 for user id "42" sends user_id "42", cur_page 2 and
        // page_size 12.
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", userId);
        map.put("cur_page", page);
        map.put("page_size", pageSize);

        // signParam receives the map after all three keys are set, so it sees the final
        // parameters.
        signParam(map);

        fanOrConcernApi.getFancList2("v1", createHeader(), map)
                .compose(bindOb())
                .subscribe(new SimpleOb<List<ConcernOrFansBean>>() {
                    @Override
                    public void onBegin(Disposable d) {
                        bindRxCycleLife(d);
                    }

                    @Override
                    public void onData(List<ConcernOrFansBean> response) {
                        // Appending rather than replacing lets load-more pages build up. A refresh
                        // relies on listClear having emptied the list first.
                        list.addAll(response);
                        mAdapter.notifyDataSetChanged();
                        mView.getMyFansListData(list);
                    }

                    @Override
                    public void onError(ErrorResult result) {
                        RxToast.error(result.getMsg());
                    }

                    @Override
                    public void onEnd() {

                    }
                });
    }

    @Override
    public void addFriend(FansAddRomoveAdapter.ViewHolder holder, int position) {
        // The timestamp is in whole seconds and is paired with a 16-character random string in the
        // request body.
        long nonce_timestamp = System.currentTimeMillis() / 1000;
        String nonce_guid = SignUtil.getRandomString(16);

        Map<String, Object> map = new HashMap<>();
        map.put("sign_timestamp", nonce_timestamp);
        map.put("sign_guid", nonce_guid);
        map.put("userid", String.valueOf(list.get(position).getId()));
        // status flips the current state: flag 0 sends "1", and any other flag sends "0".
        map.put("status", String.valueOf(list.get(position).getFlag() == 0 ? 1 : 0));
        RequestBody body = createRequestBody(map);

        homeApi.addFriendV2("v1", createHeader(), body)
                .compose(bindOb())
                .subscribe(new SimpleOb<NoticeBean>() {
                    @Override
                    public void onBegin(Disposable disposable) {
                        bindRxCycleLife(disposable);
                    }

                    @Override
                    public void onData(NoticeBean response) {
                        // holder and position are the ones captured when the row was tapped, and
                        // the adapter updates that row from the server's NoticeBean.
                        mAdapter.setFriendView(holder, position, response);
                    }

                    @Override
                    public void onError(ErrorResult result) {
                        // Errors here go through the view's showErrorToast, and the adapter is
                        // also told about the tapped holder.
                        mView.showErrorToast(result.getMsg());
                        mAdapter.errorAttention(holder);
                    }

                    @Override
                    public void onEnd() {

                    }
                });
    }

    @Override
    public void removeFans(int position) {
        Map map = new HashMap();
        // Only the fan's id is sent, as a string. position indexes the shared list as it stood at
        // tap time.
        map.put("userid", "" + list.get(position).getId());
        RequestBody body = createRequestBody(map);
        fanOrConcernApi.romoveFriend("v1", createHeader(), body)
                .compose(bindOb())
                .subscribe(new SimpleOb<String>() {
                    @Override
                    public void onBegin(Disposable d) {
                        bindRxCycleLife(d);
                    }

                    @Override
                    public void onData(String response) {
                        MyLog.i("removeFans", "移除粉丝成功返回：" + response);
                        // The row is removed from the adapter only after the server confirms. On
                        // error the list is left unchanged.
                        mAdapter.removeFansData(position);
                    }

                    @Override
                    public void onError(ErrorResult result) {
                        MyLog.i("removeFans", "移除粉丝错误返回：" + result.getMsg());
                        mView.showErrorToast(result.getMsg());
                    }

                    @Override
                    public void onEnd() {

                    }
                });
    }
}
