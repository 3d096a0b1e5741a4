/*
 * Contract between the sign-share screen and its presenter. The view triggers getShareUrl,
 * getShareSign and getImageDownload, and results come back through shareUrl, onShareSign and
 * onImageDownload. String is the view's content type.
 */
package com.zenvivex.ynyn.module.user.singShare;

import com.zenvivex.ynyn.bean.StatusBean;
import com.zenvivex.ynyn.root.AbstractContentView;
import com.zenvivex.ynyn.root.AbstractPresenter;

public interface SingShareActivityConstants {


    interface MvpView extends AbstractContentView<String>{


        void onImageDownload(StatusBean data);

        void onShareSign(StatusBean data);

        void shareUrl(String url);
    }

    interface MvpPresenter extends AbstractPresenter<MvpView> {

        void getImageDownload();

        void getShareSign();

        void getShareUrl();
    }



}
