/*
 * Pairs the player screen's view and presenter contracts, adding video deletion and its result
 * callback to the shared video-handling contracts.
 */
package com.zenvivex.ynyn.module.player;

import com.zenvivex.ynyn.module.common.VideoHandlerPresenter;
import com.zenvivex.ynyn.module.common.VideoHandlerView;

public interface PlayerActivityConstants {
    interface MvpView extends VideoHandlerView<String> {
        void deleteVideoCallBack(String itemCode);
    }

    interface MvpPresenter extends VideoHandlerPresenter<MvpView> {
        void deleteVideo(String itemCode);
    }
}
