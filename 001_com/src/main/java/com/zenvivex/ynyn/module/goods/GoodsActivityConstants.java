/*
 * Contract between the goods screen and its presenter: the presenter fetches the instructional
 * video and goods info, and the view receives the video URL and goods data.
 */
package com.zenvivex.ynyn.module.goods;

import com.zenvivex.ynyn.bean.GoodsContent;
import com.zenvivex.ynyn.root.AbstractContentView;
import com.zenvivex.ynyn.root.AbstractPresenter;

public interface GoodsActivityConstants {
    interface MvpPresenter extends AbstractPresenter<MvpView> {
        void getInstructionalVideo();

        void loadGoodsInfo(String url);
    }

    interface MvpView extends AbstractContentView<GoodsContent> {
        void onVideoUrlLoad(String url);
    }
}
