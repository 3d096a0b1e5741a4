/*
 * Presenter for the purse screen that sends three independent network requests and hands their
 * results to the view. Each request builds a parameter map, runs signParam on it, sends it with
 * createHeader() through an API taken from HttpServiceManager, and applies bindOb(). Each
 * subscription is registered with bindRxCycleLife so it is tied to the base presenter's lifecycle.
 * getAdvertInfo fills the adverlists field, which initAdvertImagsUrl and strAdvertWebAty later
 * read. Until an ad response succeeds, the image list it yields is empty.
 */
package com.zenvivex.ynyn.module.user.purse;

import android.app.Activity;
import android.content.Intent;

import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.bean.AdvertisingBean;
import com.zenvivex.ynyn.bean.MyPurseInfo;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.http.api.HomeApi;
import com.zenvivex.ynyn.http.api.UserApi;
import com.zenvivex.ynyn.http.ob.SimpleOb;
import com.zenvivex.ynyn.http.response.ErrorResult;
import com.zenvivex.ynyn.module.advertweb.AdvertWebActivity;
import com.zenvivex.ynyn.root.AbstractPresenterImpl;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class MyPursePresenter extends AbstractPresenterImpl<MyPurseActivityConstants.MvpView> implements MyPurseActivityConstants.MvpPresenter {


    private UserApi userApi;

    private HomeApi mHomeApi;
    /**
     * Both API objects are fetched from the manager once here; the CompositeDisposable and view
     * are passed on to the base presenter.
     */
    public MyPursePresenter(CompositeDisposable compositeDisposable, MyPurseActivityConstants.MvpView mvpView, HttpServiceManager httpServiceManager) {
        super(compositeDisposable, mvpView);
        userApi = httpServiceManager.getUserApi();
        mHomeApi = httpServiceManager.getHomeApi();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the presenter's reference to the view after the base class has done its own
        // teardown.
        mView = null;
    }

    /**
     * Advert entries from the latest successful getAdvertInfo response. The list is replaced as a
     * whole, so its indices match the cover list built from it.
     */
    private List<AdvertisingBean.ListsBean> adverlists  = new ArrayList<>();

    @Override
    public void getMyPurseInfo() {
        HashMap<String, Object> map = new HashMap<>();
        // The map carries no request parameters of its own and only goes through signParam before
        // it is sent.
        signParam(map);
        userApi.getMyPurseInfo("v1", createHeader(), map)
                .compose(bindOb())
                .subscribe(new SimpleOb<MyPurseInfo>() {
                    @Override
                    public void onBegin(Disposable d) {
                        // Ties this request to the presenter's lifecycle so it can be disposed
                        // with the others.
                        bindRxCycleLife(d);
                    }

                    @Override
                    public void onEnd() {
                        mView.hideLoadingAni();
                    }

                    @Override
                    public void onData(MyPurseInfo data) {
                        mView.onDataLoad(data);
                    }

                    @Override
                    public void onError(ErrorResult result) {
                        mView.showErrorToast(result.getMsg());
                    }
                });
    }

    @Override
    public void getShareUrl() {
        HashMap<String, Object> map = new HashMap<>();
        signParam(map);
        userApi.getShareUrl("v1", createHeader(), map)
                .compose(bindOb())
                .subscribe(new SimpleOb<ResponseBody>() {
                    @Override
                    public void onBegin(Disposable d) {
                        bindRxCycleLife(d);
                    }

                    @Override
                    public void onEnd() {

                    }

                    @Override
                    public void onData(ResponseBody data) {
                        // ResponseBody.string() reads the body once and can throw IOException. If
                        // it throws, the view gets no URL and the failure is logged as in onError.
                        try {
                            // ResponseBody.string() reads the body once and can throw IOException;
                            // in that case shareUrl is never called.
                            mView.shareUrl(data.string());
                        } catch (IOException e) {
                            e.printStackTrace();
                            MyLog.i("ynyn_video","我的钱包获取分享链接失败："+e.getMessage());
                        }
                    }

                    @Override
                    public void onError(ErrorResult result) {
                        // A failed share-URL request is only logged; the view receives no
                        // callback.
                        MyLog.i("ynyn_video","我的钱包获取分享链接失败："+result.getMsg());
                    }
                });
    }

    @Override
    public void getAdvertInfo() {
        Map<String, Object> map = new HashMap<>();
        int type = 3;
        // The type is put into the map before signParam runs, so signParam sees it along with the
        // rest of the map.
        map.put("type", type);
        signParam(map);
        mHomeApi.getAdvertInfo("https://api.example/v1/advert/index",createHeader(), map)
                .compose(bindOb())
                .subscribe(new SimpleOb<AdvertisingBean>() {
                    @Override
                    public void onBegin(Disposable d) {
                        bindRxCycleLife(d);
                    }

                    @Override
                    public void onData(AdvertisingBean data) {
                        MyLog.i("Advert", "广告请求成功" + data);
                        // Only status 1 with a non-empty list replaces the cache. Status 1 with an
                        // empty list, any other status, or a null list all fall back to
                        // initLocalAd and leave adverlists unchanged.
                        if (data.getStatus() == 1 && data.getLists() != null && data.getLists().size()>0) {
                            // Clearing before addAll keeps a repeated call from duplicating
                            // entries and shifting nothing but the newest response into view.
                            adverlists.clear();
                            adverlists.addAll(data.getLists());
                            mView.loadInitAdvert();
                        } else {
                            mView.initLocalAd();
                        }
                    }

                    @Override
                    public void onError(ErrorResult result) {
                        MyLog.i("Advert", "广告请求错误" + result);
                        // A failed request gets the same local fallback as an unusable response.
                        mView.initLocalAd();
                    }

                    @Override
                    public void onEnd() {
                    }
                });
    }


    @Override
    public List<String> initAdvertImagsUrl(){
        // One cover URL per cached entry, in the same order, so index i here is the same entry
        // strAdvertWebAty opens for position i. Example: two cached entries give a two-item list.
        List<String> mAdList = new ArrayList<>();
        for (AdvertisingBean.ListsBean lb : adverlists){
            mAdList.add(lb.getCover());
        }
        return mAdList;
    }



    @Override
    public void strAdvertWebAty(Activity activity,int position) {
        // The guard covers only a null entry; position must also be below the cached list size.
        if (adverlists.get(position) == null){
            return;
        }
        Intent ad = new Intent(activity, AdvertWebActivity.class);
        // The target page gets typePage=mainBottom and the chosen entry under lb. Putting the
        // entry into an Intent requires ListsBean to be Parcelable or Serializable.
        ad.putExtra("typePage","mainBottom");
        ad.putExtra("lb",adverlists.get(position));
        activity.startActivity(ad);
    }
}
