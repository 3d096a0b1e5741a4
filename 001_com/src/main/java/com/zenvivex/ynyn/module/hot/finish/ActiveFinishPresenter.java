/*
 * Loads pages of video items for the list chosen by index and hands them to the view, either
 * replacing the list or appending to it. Both public entry points go through one request builder.
 * It reads the page number and size from the view, signs the parameters and calls the video API.
 * It then routes the result to the list-load or load-more callback and to the matching refresh or
 * load-more finish call.
 */
package com.zenvivex.ynyn.module.hot.finish;

import com.zenvivex.ynyn.bean.ListData;
import com.zenvivex.ynyn.bean.VideoBean;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.http.api.VideoApi;
import com.zenvivex.ynyn.http.ob.SimpleOb;
import com.zenvivex.ynyn.http.response.ErrorResult;
import com.zenvivex.ynyn.root.AbstractPresenterImpl;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActiveFinishPresenter
        extends AbstractPresenterImpl<ActiveFinishFragmentConstants.MvpView>
        implements ActiveFinishFragmentConstants.MvpPresenter {

    private VideoApi videoApi;

    public ActiveFinishPresenter(CompositeDisposable compositeDisposable,
                                 ActiveFinishFragmentConstants.MvpView view,
                                 HttpServiceManager httpServiceManager) {
        super(compositeDisposable, view);
        // The API is fetched once here and reused by every request this presenter makes.
        videoApi = httpServiceManager.getVideoApi();
    }

    @Override
    public void loadData(int index) {
        handlerLoadData(index, false);
    }

    @Override
    public void loadMoreData(int index) {
        handlerLoadData(index, true);
    }

    /**
     * index sets both the list type sent to the server and the paging values the view keeps for
     * it. For example, loadMoreData(2) sends type 2 with whatever getRequestPage(2) and
     * getRequestPageSize(2) return. loadMore decides which view callbacks run.
     */
    private void handlerLoadData(int index, boolean loadMore) {
        int requestPage = mView.getRequestPage(index);
        int requestPageSize = mView.getRequestPageSize(index);

        Map<String, Object> map = new HashMap<>();
        map.put("cid", mView.getCId());
        map.put("type", index);
        map.put("page_number", requestPage);
        map.put("page_size", requestPageSize);

        // Runs only after all four parameters are in the map, so the signing step sees every
        // request parameter.
        signParam(map);

        // Under RxJava 2, map fails the stream if getData returns null, so the data callback below
        // is not handed a null list through this chain.
        videoApi.getLotteryResults("v1", createHeader(), map)
                .compose(bindOb())
                .map(ListData::getData)
                .subscribe(new SimpleOb<List<VideoBean>>() {
                    @Override
                    public void onBegin(Disposable d) {
                        // The subscription is registered as soon as it starts, so it is tracked
                        // for the whole request.
                        bindRxCycleLife(d);
                    }

                    @Override
                    public void onData(List<VideoBean> data) {
                        // The flag fixed by the entry point chooses append over replace, so
                        // loadMoreData results do not wipe the list already shown.
                        if (loadMore) {
                            mView.onListMoreDataLoad(data, index);
                        } else {
                            mView.onListDataLoad(data, index);
                        }
                        debugLog(data.toString());
                    }

                    @Override
                    public void onEnd() {
                        // Stops the indicator that matches the request kind: refresh for loadData,
                        // load-more for loadMoreData.
                        if (loadMore) {
                            mView.finishLoadMore();
                        } else {
                            mView.finishRefresh();
                        }
                    }

                    @Override
                    public void onError(ErrorResult errorResult) {
                        // The failure reaches the user only as a toast with the result's message,
                        // and this callback leaves the list as it was.
                        mView.showInfoToast(errorResult.getMsg());
                        debugLog(errorResult.toString());
                    }
                });
    }
}
