/*
 * Pairs the view and presenter contracts for this screen; both add no members and only fix the
 * generic types of the shared base interfaces.
 */
package com.zenvivex.ynyn.module.hot.HotBannerDetails;

import com.zenvivex.ynyn.root.AbstractContentView;
import com.zenvivex.ynyn.root.AbstractPresenter;

public interface HotBannerDetailsActivityConstants {
    // 定义View层
    interface HotBannerDetailsActivityView extends AbstractContentView {
    }
    // 定义Presenter层
    interface HotBannerDetailsPresenter extends AbstractPresenter<HotBannerDetailsActivityView> {
    }
}
