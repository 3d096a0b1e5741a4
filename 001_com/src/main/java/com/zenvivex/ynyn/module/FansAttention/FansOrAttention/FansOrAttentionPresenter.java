/*
 * Presenter for this screen. It hands its CompositeDisposable and view to AbstractPresenterImpl
 * and adds no behaviour of its own.
 */
package com.zenvivex.ynyn.module.FansAttention.FansOrAttention;

import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.root.AbstractPresenterImpl;

import io.reactivex.disposables.CompositeDisposable;

public class FansOrAttentionPresenter extends AbstractPresenterImpl<FansOrAttentionConstants.FansOrAttentionView> implements FansOrAttentionConstants.FansOrAttentionPresenter {

    public FansOrAttentionPresenter(CompositeDisposable mCompositeDisposable, FansOrAttentionConstants.FansOrAttentionView fansOrAttentionView, HttpServiceManager httpServiceManager) {
        super(mCompositeDisposable, fansOrAttentionView);
    }
}
