/*
 * Contract between the advert web screen and its presenter: the view supplies the numeric entry
 * type, and the presenter builds the page URL and reports the advert click.
 */
package com.zenvivex.ynyn.module.advertweb;

import com.zenvivex.ynyn.bean.AdvertisingBean;
import com.zenvivex.ynyn.root.AbstractContentView;
import com.zenvivex.ynyn.root.AbstractPresenter;

public interface AdvertWebConstants {

    interface AdvertWebView extends AbstractContentView{
        int getTypePage();
    }

    interface AdvertWebPresenter extends AbstractPresenter<AdvertWebView>{
        String getUrl(AdvertisingBean.ListsBean bean);
        void getAdvertResult(AdvertisingBean.ListsBean bean);
    }

}
