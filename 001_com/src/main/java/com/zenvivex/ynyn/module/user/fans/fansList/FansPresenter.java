/*
 * Drives the fans list. initialize creates the backing list and FansAdapter, attaches them to the
 * view, and asks the view to register its refresh listeners. getFansList sends a page request and
 * appends each result to that list before notifying the adapter and the view. Follow taps from the
 * adapter arrive in addAttFriend, which posts the opposite of the row's current flag.
 * Subscriptions are tied to the shared CompositeDisposable through bindRxCycleLife, and onDestroy
 * drops the list and adapter.
 */
package com.zenvivex.ynyn.module.user.fans.fansList;

import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.bean.ConcernOrFansBean;
import com.zenvivex.ynyn.bean.NoticeBean;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.http.api.FanOrConcernApi;
import com.zenvivex.ynyn.http.api.HomeApi;
import com.zenvivex.ynyn.http.ob.SimpleOb;
import com.zenvivex.ynyn.http.response.ErrorResult;
import com.zenvivex.ynyn.module.user.adapter.FansAdapter;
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

public class FansPresenter extends AbstractPresenterImpl<FansActivityConstants.MvpView> implements FansActivityConstants.MvpPresenter, FansAdapter.OnFansClickListener {

    // 关注或粉丝
    private FanOrConcernApi fanOrConcernApi;
    /**
     * Created in initialize and set to null in onDestroy.
     */
    private FansAdapter mAdapter;
    private List<ConcernOrFansBean> list;
    private HomeApi homeApi;

    public FansPresenter(CompositeDisposable compositeDisposable, FansActivityConstants.MvpView view, HttpServiceManager httpServiceManager) {
        super(compositeDisposable, view);
        fanOrConcernApi = httpServiceManager.getFanOrConcernApi();
        homeApi = httpServiceManager.getHomeApi();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        list = null;
        mAdapter = null;
    }

    @Override
    public void initialize() {
        initAdapter();
        // The view registers its listeners only after the adapter is attached, so any refresh it
        // triggers has a list and adapter to fill.
        mView.onRefreshLoadMoreListener();// 下拉刷新; 上啦加载
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        list = new ArrayList<>();
        mAdapter = new FansAdapter(list, mView.getActivitys());
        mAdapter.setOnFansClickListener(this);
        mView.setAdapter(mAdapter);
    }

    @Override
    public void listClear() {
        // The list is null before initialize and after onDestroy; this guard makes clearing a
        // no-op in those cases.
        if (list != null) {
            list.clear();//清空集合
        }

    }

    @Override
    public void getFansList(String id, String page, String number) {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("user_id", id);
        dataMap.put("cur_page", page);
        dataMap.put("page_size", number);

        signParam(dataMap);
        fanOrConcernApi.getFancList2("v1", createHeader(), dataMap)
                .compose(bindOb())
                .subscribe(new SimpleOb<List<ConcernOrFansBean>>() {
                    @Override
                    public void onBegin(Disposable d) {
                        bindRxCycleLife(d);
                    }

                    @Override
                    public void onData(List<ConcernOrFansBean> mList) {
                        try {
                            MyLog.e("ynyn_video", "获取粉丝列表数据:" + mList);

                            // Results are appended, so correct paging depends on the view clearing
                            // the list on refresh. If this step throws, for example because list
                            // has been set to null, the exception is logged and swallowed and
                            // fansListData is not called.
                            list.addAll(mList);
                            mAdapter.notifyDataSetChanged();
                            // The view receives only this page, not the accumulated list, and uses
                            // it to detect the last page.
                            mView.fansListData(mList);
                        } catch (Exception e) {
                            MyLog.i("ynyn_video", "获取粉丝列表异常信息：" + e.getLocalizedMessage());
                        }
                    }

                    @Override
                    public void onError(ErrorResult errorResult) {
                        RxToast.error(errorResult.getMsg());
                    }

                    @Override
                    public void onEnd() {
                    }
                });
    }

    /**
     * 关注或取消关注粉丝
     */
    @Override
    public void addAttFriend(FansAdapter.ViewHolder holder, int position) {
        // The timestamp in whole seconds and a random 16-character string are sent as
        // sign_timestamp and sign_guid.
        long curTime = System.currentTimeMillis() / 1000;
        String uuid = SignUtil.getRandomString(16);
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("sign_timestamp", curTime);
        dataMap.put("sign_guid", uuid);
        // Position indexes the presenter's list, so it must refer to the same row the adapter
        // showed when it was tapped.
        dataMap.put("userid", String.valueOf(list.get(position).getId()));
        // The requested status is the inverse of the row's flag: flag 0 sends status 1, and any
        // other flag sends 0.
        dataMap.put("status", String.valueOf(list.get(position).getFlag() == 0 ? 1 : 0));

        RequestBody body = createRequestBody(dataMap);
        homeApi.addFriendV2("v1", createHeader(), body)
                .compose(bindOb())
                .subscribe(new SimpleOb<NoticeBean>() {
                    @Override
                    public void onBegin(Disposable d) {
                        bindRxCycleLife(d);
                    }

                    @Override
                    public void onData(NoticeBean data) {
                        // The adapter updates the tapped row from the returned NoticeBean, using
                        // the holder and position captured at tap time.
                        mAdapter.setFriendView(holder, position, data);
                    }

                    @Override
                    public void onError(ErrorResult errorResult) {
                        mView.showErrorToast(errorResult.getMsg());
                        // On failure the message is shown through the view, and the adapter's
                        // errorAttention gets the same holder to reset that row.
                        mAdapter.errorAttention(holder);
                    }

                    @Override
                    public void onEnd() {
                    }
                });
    }

}
