/*
 * Groups the payment screen's view and presenter contracts. The view's content type is String,
 * which matches onDataLoad(String).
 */
package com.zenvivex.ynyn.module.user.plus.pay;

import com.zenvivex.ynyn.root.AbstractContentView;
import com.zenvivex.ynyn.root.AbstractPresenter;

public interface PayInfoActivityConstants {

    public interface MvpPresenter extends AbstractPresenter<MvpView> {
    }

    public interface MvpView extends AbstractContentView<String> {
    }
}
