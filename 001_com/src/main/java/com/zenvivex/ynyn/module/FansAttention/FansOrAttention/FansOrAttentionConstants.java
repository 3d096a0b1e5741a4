/*
 * Pairs the screen's view contract, an AbstractContentView of ActiveState, with its presenter
 * contract; neither interface adds members.
 */
package com.zenvivex.ynyn.module.FansAttention.FansOrAttention;

import com.zenvivex.ynyn.bean.ActiveState;
import com.zenvivex.ynyn.root.AbstractContentView;
import com.zenvivex.ynyn.root.AbstractPresenter;

public interface FansOrAttentionConstants {
    interface FansOrAttentionView extends AbstractContentView<ActiveState> {

    }

    interface FansOrAttentionPresenter extends AbstractPresenter<FansOrAttentionView> {

    }
}
