/*
 * Loads a paged list of the user's liked videos and posts a signed batch of video ids, reporting
 * each result to the view. getMyLikeList puts page_number and page_size into a map, signs it and
 * calls the video API, then passes the bean and the loadMore flag to the view. submitPointVideo
 * signs a timestamp, a 16-character random guid and the list's JSON, then posts them with the list
 * as a JSON body; any successful response makes the view delete a video. Both requests hand their
 * Disposable to bindRxCycleLife, and failures are only logged.
 */
package com.zenvivex.ynyn.module.user.mylike;

import android.util.Log;

import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.bean.UserVideoListBean;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.http.api.HomeApi;
import com.zenvivex.ynyn.http.api.VideoApi;
import com.zenvivex.ynyn.http.ob.SimpleOb;
import com.zenvivex.ynyn.http.response.ErrorResult;
import com.zenvivex.ynyn.root.AbstractPresenterImpl;
import com.zenvivex.ynyn.utils.GsonUtil;
import com.zenvivex.ynyn.utils.SignUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class MyLikePresenter extends AbstractPresenterImpl<MyLikeFragmentConstants.MvpView> implements MyLikeFragmentConstants.MvpPresenter {

    private VideoApi videoApi;
    private HomeApi homeApi;

    public MyLikePresenter(CompositeDisposable compositeDisposable, MyLikeFragmentConstants.MvpView view, HttpServiceManager httpServiceManager) {
        super(compositeDisposable, view);
        videoApi = httpServiceManager.getVideoApi();
        homeApi = httpServiceManager.getHomeApi();
    }

    @Override
    public void getMyLikeList(String typeUrl, String page, String number, boolean loadMore) {


        // page and number stay strings exactly as the caller gave them.
        Map<String, Object> m = new HashMap<>();
        m.put("page_number", page);
        m.put("page_size", number);

        // signParam runs only after both paging entries are in, so it sees the finished query map.
        signParam(m);

        // typeUrl selects the endpoint path, so the same presenter method can serve different list
        // types.
        videoApi.getUserVideo("v1", typeUrl, createHeader(), m)
                .compose(bindOb())
                .subscribe(new SimpleOb<UserVideoListBean>() {
                    @Override
                    public void onBegin(Disposable disposable) {
                        bindRxCycleLife(disposable);
                    }

                    @Override
                    public void onData(UserVideoListBean bean) {
                        // loadMore is passed through unchanged, so the view decides whether to
                        // replace or append.
                        mView.onMyLikeListLoad(bean, loadMore);
                    }

                    @Override
                    public void onError(ErrorResult er) {
                        // The view is not told of the failure, so its list and paging state stay
                        // as they were.
                        MyLog.i("ynyn_video", "获取个人喜欢请求失败：" + er.getMsg());
                    }

                    @Override
                    public void onEnd() {

                    }
                });
    }

    @Override
    public void submitPointVideo(List<String> list) {
        // Whole seconds. The same timestamp and guid go into both the signed map and the body, so
        // they are computed once.
        long timeStamp = System.currentTimeMillis() / 1000;

        //生成16位随机字符串
        String randomString = SignUtil.getRandomString(16);
        Map<String, Object> signMap = new HashMap<>();
        signMap.put("sign_timestamp", timeStamp);
        signMap.put("sign_guid", randomString);
        // In the signature input, data is the list's JSON text. The body below carries the list
        // itself under the same key.
        signMap.put("data", GsonUtil.listToJson(list));

        String sign = SignUtil.getSignGetString(signMap);

        //组装最后需要传递的参数集合


        Map<String, Object> m = new HashMap<>();
        m.put("sign_timestamp", timeStamp);
        m.put("sign_guid", randomString);
        m.put("data", list);
        m.put("sign", sign);

        // The whole map, sign included, is serialized and sent as an application/json request
        // body.
        String json = GsonUtil.mapToJson(m);
        Log.i("ynyn_video", json);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        homeApi.shareOrWatchOrAgree("v1", createHeader(), requestBody)
                .compose(bindOb())
                .map(ResponseBody::string)
                .subscribe(new SimpleOb<String>() {
                    @Override
                    public void onBegin(Disposable disposable) {
                        bindRxCycleLife(disposable);
                    }

                    @Override
                    public void onData(String data) {
                        // The returned text is ignored; only success matters here.
                        mView.deleteVideo();
                    }

                    @Override
                    public void onError(ErrorResult er) {
                        MyLog.d("ynyn_video", "喜欢作品取消点赞失败：" + er.getMsg());
                    }

                    @Override
                    public void onEnd() {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the view reference once the base teardown has run.
        mView = null;
    }
}
