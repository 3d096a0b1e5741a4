/*
 * Declares the contract between the invite screen and its presenter: the view accepts the share
 * object and title and supplies a Context, and the presenter loads the data and hands out the
 * share listener.
 */
package com.zenvivex.ynyn.module.hot.HotInviter;

import android.content.Context;

import com.zenvivex.ynyn.root.AbstractContentView;
import com.zenvivex.ynyn.root.AbstractPresenter;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.media.UMWeb;

public interface HotInviterConstants {
    interface HotInviterView extends AbstractContentView{
        void setUmWeb(UMWeb umWeb);
        void setTitle(String title);
        Context getContext();
    }

    interface HotInviterPresenter extends AbstractPresenter<HotInviterView>{
        void initData();
        UMShareListener umListener();
    }
}
