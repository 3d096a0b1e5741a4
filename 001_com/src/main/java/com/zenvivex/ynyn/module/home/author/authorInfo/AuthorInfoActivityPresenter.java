/*
 * Loads an author's profile and sends a follow request with a status value, reporting each outcome
 * to the MVP view. Each request builds a parameter map, sends it through an API taken from
 * HttpServiceManager, and subscribes with a SimpleOb whose callbacks split the result into data,
 * end and error. onBegin hands each subscription to bindRxCycleLife. Every callback reports to
 * mView, which onDestroy clears.
 */
package com.zenvivex.ynyn.module.home.author.authorInfo;

import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.bean.NoticeBean;
import com.zenvivex.ynyn.bean.UserBean;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.http.api.HomeApi;
import com.zenvivex.ynyn.http.api.UserApi;
import com.zenvivex.ynyn.http.ob.SimpleOb;
import com.zenvivex.ynyn.http.response.ErrorResult;
import com.zenvivex.ynyn.root.AbstractPresenterImpl;
import com.zenvivex.ynyn.utils.GsonUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * userApi and homeApi are set once in the constructor; getAuthorInfo uses the first and addConcern
 * the second.
 */
public class AuthorInfoActivityPresenter extends AbstractPresenterImpl<AuthorInfoActivityConstants.MvpView> implements AuthorInfoActivityConstants.MvpPresenter{
    private UserApi userApi;
    private HomeApi homeApi;
    public AuthorInfoActivityPresenter (CompositeDisposable compositeDisposable, AuthorInfoActivityConstants.MvpView mMvpView, HttpServiceManager httpServiceManager){
        super(compositeDisposable, mMvpView);
        userApi = httpServiceManager.getUserApi();
        homeApi=httpServiceManager.getHomeApi();
    }

    @Override
    public void getAuthorInfo(String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", userId);
        // Called after user_id is put, so the map is complete when it is passed in.
        signParam(map);

        // The map goes as a separate argument alongside the version string and the headers from
        // createHeader, and bindOb is composed in before subscribe.
        userApi.getUserInfo("v1", createHeader(), map)
                .compose(bindOb())
                .subscribe(new SimpleOb<UserBean>() {
                    @Override
                    public void onBegin(Disposable d) {
                        bindRxCycleLife(d);
                    }

                    @Override
                    public void onData(UserBean bean) {
                        MyLog.i("ynyn_video", "获取到的作者信息为：" + bean.toString());
                        mView.onDataLoad(bean);
                    }

                    @Override
                    public void onEnd() {
                        // Hides the loading animation once the stream completes.
                        mView.hideLoadingAni();
                    }

                    @Override
                    public void onError(ErrorResult error) {
                        // Only the error's message text reaches the user.
                        mView.showErrorToast(error.getMsg());
                    }
                });
    }

    @Override
    public void addConcern(String userId,String status) {

        Map<String, Object> param = new HashMap<>();
        // The key is userid, without the underscore used for user_id in getAuthorInfo, so the two
        // parameter maps are not interchangeable.
        param.put("userid", userId);
        param.put("status", status);

        // Unlike getAuthorInfo, the parameters are wrapped into a request body by
        // createRequestBody instead of being passed as a map.
        homeApi
                .addFriend("v1", createHeader(), createRequestBody(param))
                .compose(bindOb())
                .subscribe(new SimpleOb<ResponseBody>() {
                    @Override
                    public void onBegin(Disposable d) {
                        bindRxCycleLife(d);
                    }

                    @Override
                    public void onData(ResponseBody responseBody) {

                        // Any failure while reading or parsing, including a null bean, is logged
                        // and shown as an error. concernResult is then not called.
                        try {

                            // OkHttp's string() consumes the body and can be read only once, so
                            // the text is kept in jsonStr for both the log and the parse.
                            String jsonStr = responseBody.string();
                            MyLog.i("ynyn_video", "添加关注的返回结果：" + jsonStr);

                            NoticeBean bean = GsonUtil.praseJsonToModel(jsonStr, NoticeBean.class);

                            // The view receives only the flag of the parsed NoticeBean, not the
                            // whole bean.
                            mView.concernResult(bean.getFlag());

                        } catch (Exception ex) {
                            MyLog.i("ynyn_video", "添加关注的异常信息：" + ex.toString());
                            // The exception's toString, its class name plus message, becomes the
                            // toast text.
                            mView.showErrorToast(ex.toString());
                        }

                    }

                    @Override
                    public void onEnd() {
                        mView.hideLoadingAni();
                    }

                    @Override
                    public void onError(ErrorResult error) {
                        mView.showErrorToast(error.getMsg());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy(), so any teardown in the superclass still runs while the
        // view reference is set.
        mView = null;
    }
}
