/*
 * Fetches the share link and the paged reward records through UserApi and delivers results to the
 * MvpView. Both requests go out with version "v1", headers from createHeader() and a map passed
 * through signParam. Both are composed with bindOb() and register their Disposable through
 * bindRxCycleLife in onBegin. Successes call mView; failures are only logged, so the view gets no
 * error callback.
 */
package com.zenvivex.ynyn.module.user.today;

import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.bean.TodayScoreBeanList;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.http.api.UserApi;
import com.zenvivex.ynyn.http.ob.SimpleOb;
import com.zenvivex.ynyn.http.response.ErrorResult;
import com.zenvivex.ynyn.root.AbstractPresenterImpl;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class TodayDevotionPresenter extends AbstractPresenterImpl<TodayDevotionFragmentConstants.MvpView> implements TodayDevotionFragmentConstants.MvpPresenter {
    private UserApi userApi;

    public TodayDevotionPresenter(CompositeDisposable compositeDisposable, TodayDevotionFragmentConstants.MvpView view, HttpServiceManager httpServiceManager) {
        super(compositeDisposable, view);
        // The UserApi is fetched once here and reused for every request.
        userApi = httpServiceManager.getUserApi();
    }

    @Override
    public void getShareUrl() {
        HashMap<String, Object> map = new HashMap<>();
        // The share-link request carries no parameters of its own, only what signParam puts in the
        // map.
        signParam(map);
        userApi.getShareUrl("v1", createHeader(), map).compose(bindOb()).subscribe(new SimpleOb<ResponseBody>() {
            @Override
            public void onBegin(Disposable d) {
                bindRxCycleLife(d);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onData(ResponseBody t) {
                try {
                    // Reads the whole response body as the link text; if reading fails, the stack
                    // trace is printed and the view keeps its previous link.
                    mView.shareUrl(t.string());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ErrorResult result) {
                MyLog.i("ynyn_video", "我的钱包获取分享链接失败：" + result.getMsg());
            }
        });
    }

    @Override
    public void getRewardInfoList(int page, int size, int flag, long start, long end) {
        Map<String, Object> map = new HashMap<>();
        // Page number and size go in as strings, while flag and both dates go in as their Integer
        // and Long values.
        map.put("page_number", String.valueOf(page));
        map.put("page_size", String.valueOf(size));
        map.put("flag", flag);
        map.put("start_date", start);
        map.put("end_date", end);
        // signParam runs only after all five entries are in place, so it sees the complete
        // request.
        signParam(map);
        userApi.getRewardInfoList("v1", createHeader(), map).compose(bindOb()).subscribe(new SimpleOb<TodayScoreBeanList>() {
            @Override
            public void onBegin(Disposable d) {
                bindRxCycleLife(d);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onData(TodayScoreBeanList t) {
                mView.onDataLoad(t);
            }

            @Override
            public void onError(ErrorResult result) {
                MyLog.e("today", "贡献度明细获取失败信息：" + result.getMsg());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the view reference after the base class's own cleanup, so the presenter no longer
        // holds the fragment.
        mView = null;
    }
}
