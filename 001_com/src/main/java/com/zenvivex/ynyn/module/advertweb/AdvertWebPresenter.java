/*
 * Presenter for the advert web screen: builds the page URL from an advert bean and reports the
 * advert click to the server. The HomeApi is taken from HttpServiceManager once, at construction,
 * and the view is read back only for the entry type.
 */
package com.zenvivex.ynyn.module.advertweb;

import android.net.Uri;
import android.text.TextUtils;

import com.zenvivex.ynyn.bean.AdvertisingBean;
import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.http.api.HomeApi;
import com.zenvivex.ynyn.http.ob.SimpleOb;
import com.zenvivex.ynyn.http.response.ErrorResult;
import com.zenvivex.ynyn.root.AbstractPresenterImpl;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class AdvertWebPresenter extends AbstractPresenterImpl<AdvertWebConstants.AdvertWebView> implements
        AdvertWebConstants.AdvertWebPresenter {

    private HomeApi mHomeApi;

    /**
     * Base landing URL that getUrl uses when the bean has a landing page.
     */
    private String url = "https://web.example/ad";

    public AdvertWebPresenter(CompositeDisposable mCompositeDisposable, AdvertWebConstants.AdvertWebView mView, HttpServiceManager httpServiceManager) {
        super(mCompositeDisposable, mView);
        mHomeApi = httpServiceManager.getHomeApi();
    }

    @Override
    public String getUrl(AdvertisingBean.ListsBean bean) {
        if (bean == null) return "";
        if (TextUtils.isEmpty(bean.getLanding_page())) {
            return "https://web.example/adDetail?jump_url=" + Uri.encode(bean.getJump_url(), ":/");
        } else {
            return url + "?landing_page=" + Uri.encode(bean.getLanding_page(), ":/") + "&jump_url=" + Uri.encode(bean.getJump_url(), ":/");
        }
    }

    @Override
    public void getAdvertResult(AdvertisingBean.ListsBean bean) {
        // This local url shadows the field of the same name; the field is not used in this method.
        String url = "https://api.example/v1/advert/result";
        Map<String, Object> paramsMap = new HashMap<>();
        // Sends the advert id, the view's entry type (1, 4 or 0) and is_click set to "1", then
        // passes the map through signParam before the request is made.
        paramsMap.put("id", bean.getId());
        paramsMap.put("type", mView.getTypePage());
        paramsMap.put("is_click", "1");
        signParam(paramsMap);
        mHomeApi.getAdvertResult(url, createHeader(), paramsMap)
                .compose(this.bindOb())
                .subscribe(new SimpleOb<String>() {
                    // Registers the request with the presenter's Rx lifecycle; the response and
                    // any error are both ignored.
                    @Override
                    public void onBegin(Disposable d) {
                        bindRxCycleLife(d);
                    }

                    @Override
                    public void onData(String commandBean) {
                    }

                    @Override
                    public void onError(ErrorResult errorResult) {
                        //该接口不做处理
                    }

                    @Override
                    public void onEnd() {
                    }
                });
    }
}
