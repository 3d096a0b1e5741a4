/*
 * Presenter for the plus privilege screen that passes the CompositeDisposable and the view it is
 * given to AbstractPresenterImpl and adds no behavior beyond that base class.
 */
package com.zenvivex.ynyn.module.user.plus.plusprivilege;

import com.zenvivex.ynyn.http.HttpServiceManager;
import com.zenvivex.ynyn.module.user.plus.plusprivilege.PlusPrivilegeActivityConstants.MvpPresenter;
import com.zenvivex.ynyn.module.user.plus.plusprivilege.PlusPrivilegeActivityConstants.MvpView;
import com.zenvivex.ynyn.root.AbstractPresenterImpl;

import io.reactivex.disposables.CompositeDisposable;

public class PlusPrivilegePresenter extends AbstractPresenterImpl<MvpView> implements MvpPresenter {
    public PlusPrivilegePresenter(CompositeDisposable compositeDisposable,
                                  MvpView view,
                                  HttpServiceManager httpServiceManager) {
        super(compositeDisposable, view);
    }
}
