/*
 * Loads data for the user main screen and hands the results to its MvpView. getUserInfo,
 * getLoginBindState and getAdvertInfo each build a parameter map, pass it through signParam and
 * send it with createHeader through the API objects taken from HttpServiceManager. Each registers
 * its subscription through bindRxCycleLife. Advert results are cached in adverlists, which
 * initAdvertImagsUrl and strAdvertWebAty read by position, so getAdvertInfo must have succeeded
 * before those two return anything useful. An expired login detected by getUserInfo clears the
 * stored credentials and asks the view to log in again.
 */
package com.zenvivex.ynyn.module.user.userMain;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.bean.AdvertisingBean;
import com.zenvivex.ynyn.bean.LoginBindState;
import com.zenvivex.ynyn.bean.UserBean;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.http.api.HomeApi;
import com.zenvivex.ynyn.http.api.UserApi;
import com.zenvivex.ynyn.http.ob.SimpleOb;
import com.zenvivex.ynyn.http.response.ErrorResult;
import com.zenvivex.ynyn.module.advertweb.AdvertWebActivity;
import com.zenvivex.ynyn.root.AbstractPresenterImpl;
import com.zenvivex.ynyn.utils.SharedPreferenceUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserMainPresenter extends AbstractPresenterImpl<UserMainFragmentConstants.MvpView> implements UserMainFragmentConstants.MvpPresenter {

    private HomeApi mHomeApi;
    private UserApi userApi;

    /**
     * Both API objects are fetched once here and reused by every request.
     */
    public UserMainPresenter(CompositeDisposable compositeDisposable, UserMainFragmentConstants.MvpView view, HttpServiceManager httpServiceManager) {
        super(compositeDisposable, view);
        this.mHomeApi = httpServiceManager.getHomeApi();
        this.userApi=httpServiceManager.getUserApi();
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the view reference is dropped so the presenter no
        // longer points at a destroyed view.
        super.onDestroy();
        this.mView=null;
    }

    @Override
    public void getUserInfo() {
        HashMap<String, Object> param = new HashMap<>();
        signParam(param);
        // The request carries no fields of its own; the map holds only whatever signParam adds.
        userApi.getUserInfo("v1",createHeader(), param)
                .compose(bindOb())
                .subscribe(new SimpleOb<UserBean>() {
                    @Override
                    public void onBegin(Disposable d) {
                        bindRxCycleLife(d);
                    }
                    @Override
                    public void onData(UserBean bean) {
                        MyLog.i("ynyn_video", "获取用户信息返回：" + bean.toString());
                        mView.onDataLoad(bean);
                    }
                    @Override
                    public void onError(ErrorResult errorResult) {
                        MyLog.i("ynyn_video", "获取用户信息错误返回：" + errorResult.getMsg());
                        // Only auth failures change state; any other error is logged and the
                        // screen keeps what it already shows.
                        if (errorResult.isAuthField()) {
                            // 账号过期，清空账号信息并跳转到登录界面
                            SharedPreferenceUtil.setJWT("");
                            SharedPreferenceUtil.setLogin(false);
                            SharedPreferenceUtil.setLoginUser(new UserBean());
                            mView.reLogin();
                        }
                    }
                    @Override
                    public void onEnd() {
                    }
                });
    }

    @Override
    public void getLoginBindState() {
        HashMap<String, Object> param = new HashMap<>();
        signParam(param);
        userApi.getLoginBindState("v1",createHeader(), param)
                .compose(bindOb())
                .subscribe(new SimpleOb<LoginBindState>() {
                    @Override
                    public void onBegin(Disposable d) {
                        bindRxCycleLife(d);
                    }

                    @Override
                    public void onData(LoginBindState bean) {
                        mView.getLoginBindState(bean);
                    }

                    @Override
                    public void onError(ErrorResult errorResult) {
                        MyLog.i("ynyn_video", "第三方绑定错误信息：" + errorResult.getMsg());
                    }

                    @Override
                    public void onEnd() {

                    }
                });
    }

    @Override
    public void getAdvertInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("type",3);
        signParam(map);
        mHomeApi.getAdvertInfo("https://api.example/v1/advert/index",createHeader(), map)
                .compose(bindOb())
                .subscribe(new SimpleOb<AdvertisingBean>() {
                    @Override
                    public void onBegin(Disposable d) {
                        bindRxCycleLife(d);
                    }

                    @Override
                    public void onData(AdvertisingBean bean) {
                        MyLog.i("Advert", "广告请求成功" + bean);
                       // Status must be 1 and the list non-empty to replace the cache. For
                       // example, status 1 with zero items, or status 0 with three items, both
                       // fall to the default banner and leave adverlists as it was.
                       if (bean.getStatus()==1&&bean.getLists()!=null&&bean.getLists().size()>0){
                           // Clearing before adding keeps the cache equal to the latest response,
                           // so its positions match the banner just reloaded.
                           adverlists.clear();
                           adverlists.addAll(bean.getLists());
                           mView.loadInitAdvert();
                       }else {
                           mView.initDefaultAdvertBanne();//无数据显示默认的展位图
                       }
                    }

                    @Override
                    public void onError(ErrorResult errorResult) {
                        MyLog.i("Advert", "广告请求错误" + errorResult);
                        // A failed request shows the same default banner as an empty response.
                        mView.initDefaultAdvertBanne();
                    }

                    @Override
                    public void onEnd() {

                    }
                });
    }
    /**
     * Written only by a successful getAdvertInfo and read by index elsewhere; it stays empty until
     * then.
     */
    private List<AdvertisingBean.ListsBean> adverlists=new ArrayList<>();

    @Override
    public List<String> initAdvertImagsUrl() {
        // Covers are listed in cache order, so URL i belongs to adverlists item i, the index
        // strAdvertWebAty expects. With an empty cache the result is an empty list.
        List<String> list=new ArrayList<>();
        for (AdvertisingBean.ListsBean lb:adverlists){
            list.add(lb.getCover());
        }
        return list;
    }

    @Override
    public void strAdvertWebAty(FragmentActivity fragmentActivity, int position) {
        // Position must be a valid index into the cache; only a null entry at that index is
        // skipped.
        if (adverlists.get(position)==null){
            return;
        }
        Intent intent = new Intent(fragmentActivity, AdvertWebActivity.class);
        intent.putExtra("typePage","mainBottom");
        // The item itself travels as an extra, which the Intent API allows only for Serializable
        // or Parcelable values.
        intent.putExtra("lb",adverlists.get(position));
        fragmentActivity.startActivity(intent);
    }
}
