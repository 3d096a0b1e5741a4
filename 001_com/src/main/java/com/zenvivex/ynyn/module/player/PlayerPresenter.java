/*
 * Presenter for the player screen. The constructor takes the home and video APIs from the HTTP
 * service manager, and the getters expose them with the view, the disposable container and the
 * thread transformer. deleteVideo posts a video_id body to the video API and registers the
 * subscription with the lifecycle container. On success it tells the view which id was removed,
 * and failures are only logged.
 */
package com.zenvivex.ynyn.module.player;

import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.http.api.HomeApi;
import com.zenvivex.ynyn.http.api.VideoApi;
import com.zenvivex.ynyn.http.ob.SimpleOb;
import com.zenvivex.ynyn.http.response.ErrorResult;
import com.zenvivex.ynyn.module.common.VideoHandlerView;
import com.zenvivex.ynyn.root.AbstractPresenterImpl;

import io.reactivex.ObservableTransformer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class PlayerPresenter extends AbstractPresenterImpl<PlayerActivityConstants.MvpView> implements PlayerActivityConstants.MvpPresenter {

    private final HomeApi homeApi;
    private final VideoApi videoApi;

    public PlayerPresenter(CompositeDisposable compositeDisposable, PlayerActivityConstants.MvpView mView, HttpServiceManager httpServiceManager) {
        super(compositeDisposable,mView);
        this.homeApi=httpServiceManager.getHomeApi();
        this.videoApi=httpServiceManager.getVideoApi();
    }

    @Override
    public VideoHandlerView<?> getVideoHandlerView() {
        // The cast works only if the injected view also implements VideoHandlerView; otherwise it
        // throws ClassCastException at call time.
        return (VideoHandlerView<?>) mView;
    }

    @Override
    public HomeApi getHomeApi() {
        return homeApi;
    }

    @Override
    public VideoApi getVideoApi() {
        return videoApi;
    }

    @Override
    public <OB> ObservableTransformer<OB, OB> bindObThread() {
        // Delegates to the base bindOb, so callers get the same threading as this presenter's own
        // requests.
        return bindOb();
    }

    @Override
    public CompositeDisposable getObManager() {
        return compositeDisposable;
    }

    @Override
    public void deleteVideo(String videoId) {
        Map<String, Object> params = new HashMap<>();
        params.put("video_id", videoId);
        // The response body is read as a string but never inspected, so any successful response
        // counts as deleted. Example: deleteVideo("42") sends {"video_id":"42"} and on success
        // calls deleteVideoCallBack("42").
        videoApi.deleteUserVideo("v1",createHeader(),createRequestBody(params))
                .compose(bindOb())
                .map(ResponseBody::string)
                .subscribe(new SimpleOb<String>() {
                    @Override
                    public void onBegin(Disposable disposable) {
                        // Adding the disposable to the shared container lets the request be
                        // cancelled when that container is cleared.
                        bindRxCycleLife(disposable);
                    }

                    @Override
                    public void onData(String responseBody) {
                        mView.deleteVideoCallBack(videoId);
                    }

                    @Override
                    public void onError(ErrorResult errorResult) {
                        MyLog.d("ynyn_video",errorResult.getMsg());
                    }

                    @Override
                    public void onEnd() {

                    }
                });
    }
}
