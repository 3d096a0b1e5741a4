/*
 * Presenter for the daily-task screen that sends four UserApi requests: sign state, sign ad,
 * today's tasks and finishing a task. Three of them send a body built from a seconds timestamp and
 * a 16-character random guid; the today request instead sends a map filled by signParam. Every
 * request passes "v1" and createHeader, is composed with bindOb, and hands its Disposable to
 * bindRxCycleLife when it starts. Results go to the view, and errors are shown as a toast. The
 * inherited view reference is set to null in onDestroy.
 */
package com.zenvivex.ynyn.module.user.task;

import com.zenvivex.ynyn.bean.EveryDayTask;
import com.zenvivex.ynyn.bean.SignBean;
import com.zenvivex.ynyn.bean.StatusBean;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.http.api.UserApi;
import com.zenvivex.ynyn.http.ob.SimpleOb;
import com.zenvivex.ynyn.http.response.ErrorResult;
import com.zenvivex.ynyn.root.AbstractPresenterImpl;
import com.zenvivex.ynyn.utils.SignUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * The disposable container and view from the constructor go to AbstractPresenterImpl, and the
 * callbacks below reach the view through the inherited mView.
 */
public class EveryDayTaskPresenter extends AbstractPresenterImpl<EveryDayTaskActivityConstants.MvpView> implements EveryDayTaskActivityConstants.MvpPresenter {

    /**
     * Fetched once at construction and shared by all four requests.
     */
    private UserApi userApi;

    public EveryDayTaskPresenter(CompositeDisposable mCompositeDisposable, EveryDayTaskActivityConstants.MvpView mView, HttpServiceManager httpServiceManager) {
        super(mCompositeDisposable, mView);
        userApi = httpServiceManager.getUserApi();
    }

    @Override
    public void getSignState() {
        // Integer division keeps whole seconds: 12345678 ms becomes 12345.
        long signTimestamp = System.currentTimeMillis() / 1000;
        // A new guid is drawn on every call, so repeated requests do not reuse one.
        String signGuid = SignUtil.getRandomString(16);
        Map<String, Object> params = new HashMap<>();
        params.put("sign_timestamp", signTimestamp);
        params.put("sign_guid", signGuid);
        RequestBody requestBody = createRequestBody(params);
        userApi.getSignState("v1", createHeader(), requestBody)
                .compose(bindOb())
                .subscribe(new SimpleOb<SignBean>() {

                    @Override
                    public void onBegin(Disposable d) {
                        // Registering the subscription at start lets the base class tie it to the
                        // presenter's lifecycle.
                        bindRxCycleLife(d);
                    }

                    @Override
                    public void onData(SignBean signBean) {
                        // The parsed SignBean is passed to the view unchanged.
                        mView.onSignDataLoad(signBean);
                    }

                    @Override
                    public void onEnd() {
                        // The loading animation is hidden once this stream ends.
                        mView.hideLoadingAni();
                    }

                    @Override
                    public void onError(ErrorResult errorResult) {
                        // This request shows failures as an error toast, whereas the sign-ad and
                        // today-task requests use an info toast.
                        mView.showErrorToast(errorResult.getMsg());
                    }
                });
    }

    @Override
    public void getSignAd() {
        long signTimestamp = System.currentTimeMillis() / 1000;
        String signGuid = SignUtil.getRandomString(16);
        Map<String, Object> params = new HashMap<>();
        params.put("sign_timestamp", signTimestamp);
        params.put("sign_guid", signGuid);
        RequestBody requestBody = createRequestBody(params);
        // The body has the same shape as the sign-state request, but the reply is read as a
        // StatusBean and goes to onSignAd.
        userApi.getSignAd("v1", createHeader(), requestBody)
                .compose(bindOb())
                .subscribe(new SimpleOb<StatusBean>() {
                    @Override
                    public void onBegin(Disposable d) {
                        bindRxCycleLife(d);
                    }

                    @Override
                    public void onData(StatusBean statusBean) {
                        mView.onSignAd(statusBean);
                    }

                    @Override
                    public void onEnd() {
                        mView.hideLoadingAni();
                    }

                    @Override
                    public void onError(ErrorResult errorResult) {
                        mView.showInfoToast(errorResult.getMsg());
                    }
                });
    }

    @Override
    public void loadTodayData() {
        HashMap<String, Object> params = new HashMap<>();
        // signParam fills the map. Unlike the other requests, the map is passed straight to
        // getTodayTask rather than wrapped in a RequestBody.
        signParam(params);
        userApi.getTodayTask("v1", createHeader(), params)
                .compose(bindOb())
                .subscribe(new SimpleOb<EveryDayTask>() {
                    @Override
                    public void onBegin(Disposable d) {
                        bindRxCycleLife(d);
                    }

                    @Override
                    public void onData(EveryDayTask everyDayTask) {
                        // The EveryDayTask result drives the view's main data display.
                        mView.onDataLoad(everyDayTask);
                    }

                    @Override
                    public void onEnd() {
                        mView.hideLoadingAni();
                    }

                    @Override
                    public void onError(ErrorResult errorResult) {
                        mView.showInfoToast(errorResult.getMsg());
                    }
                });
    }

    @Override
    public void getFinishTask() {
        long signTimestamp = System.currentTimeMillis() / 1000;
        String signGuid = SignUtil.getRandomString(16);
        Map<String, Object> params = new HashMap<>();
        params.put("sign_timestamp", signTimestamp);
        params.put("sign_guid", signGuid);
        RequestBody requestBody = createRequestBody(params);
        userApi.getFinishTask("v1", createHeader(), requestBody)
                .compose(bindOb())
                .subscribe(new SimpleOb<ResponseBody>() {
                    @Override
                    public void onBegin(Disposable d) {
                        bindRxCycleLife(d);
                    }

                    @Override
                    public void onData(ResponseBody responseBody) {
                        // The response body is never read; any successful reply just tells the
                        // view the task is finished.
                        mView.finishTask();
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
    public void onDestroy() {
        // The base class tears down first, and only then is the view reference released.
        super.onDestroy();
        mView = null;
    }
}
