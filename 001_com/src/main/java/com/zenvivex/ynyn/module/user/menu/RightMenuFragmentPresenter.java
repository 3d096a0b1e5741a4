/*
 * Requests version information from the server and hands the result to the menu view. The
 * constructor takes the user API from HttpServiceManager. getVersionInfo builds a parameter map,
 * passes it through signParam, then calls the API with "v1" and the map. It subscribes after
 * composing with bindOb, and hands the subscription to bindRxCycleLife as soon as it begins.
 * onDestroy nulls mView after the base cleanup.
 */
package com.zenvivex.ynyn.module.user.menu;

import android.util.Log;

import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.bean.Version;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.http.api.UserApi;
import com.zenvivex.ynyn.http.ob.SimpleOb;
import com.zenvivex.ynyn.http.response.ErrorResult;
import com.zenvivex.ynyn.root.AbstractPresenterImpl;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class RightMenuFragmentPresenter extends AbstractPresenterImpl<RightMenuFragmentFragmentConstants.MvpView>
        implements RightMenuFragmentFragmentConstants.MvpPresenter {
    private UserApi userApi;

    public RightMenuFragmentPresenter(CompositeDisposable maDisposable, RightMenuFragmentFragmentConstants.MvpView mView, HttpServiceManager httpServiceManager) {
        super(maDisposable, mView);
        this.userApi= httpServiceManager.getUserApi();
    }

    @Override
    public void getVersionInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", "1");
        signParam(map);
        userApi.getVersionInfo("v1",map).compose(bindOb()).subscribe(new SimpleOb<Version>(){

            @Override
            public void onBegin(Disposable disposable) {
                bindRxCycleLife(disposable);
            }

            @Override
            public void onData(Version version) {
                // Logging and delivery share one try block. An exception from version.toString()
                // or from onDataLoad, including one from a null mView, is logged and swallowed
                // instead of escaping the subscriber.
                try {
                    MyLog.i("ynyn_video","获取版本信息:"+version.toString());
                    mView.onDataLoad(version);
                }catch (Exception e){
                    Log.i("ynyn_video","获取版本信息异常:"+e.toString());
                }
            }

            @Override
            public void onError(ErrorResult error) {
                // Server-side errors are only logged; the view is not told, so it keeps whatever
                // version state it already had.
                MyLog.i("ynyn_video","版本信息服务端错误返回："+error.getMsg());
            }

            @Override
            public void onEnd() {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after super.onDestroy so the presenter no longer references the view.
        mView=null;
    }
}
