/*
 * Presenter base that keeps the view and a CompositeDisposable passed to its constructor;
 * subscriptions added through bindRxCycleLife are cleared in onDestroy, which also dismisses the
 * view's dialog views and then drops the view.
 */
package com.zenvivex.ynyn.root;

import androidx.annotation.CallSuper;

import com.zenvivex.ynyn.app.MyLog;
import com.zenvivex.ynyn.utils.RxHelper;
import com.zenvivex.ynyn.view.LoadingStatusView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class AbstractPresenterImpl<V extends AbstractView> implements RxHelper {

    public static final String TAG = "AbstractPresenterImpl";
    protected CompositeDisposable compositeDisposable;
    protected V mView;

    public AbstractPresenterImpl(CompositeDisposable compositeDisposable,V mView) {
        this.compositeDisposable = compositeDisposable;
        this.mView=mView;
    }

    /**
     * With no composite the disposable is only logged about, not tracked, so onDestroy will not
     * stop it.
     */
    protected void bindRxCycleLife(Disposable disposable) {
        if(compositeDisposable!=null){
            compositeDisposable.add(disposable);
        }
        else {
           MyLog.e(TAG,"compositeDisposable为空,rx生命周期管理失败");
        }
    }

    @CallSuper
    public void onDestroy() {
        MyLog.i(TAG, "onDestroy");
        // clear, unlike dispose, leaves the composite usable for later additions.
        if (this.compositeDisposable != null) {
            this.compositeDisposable.clear();
        }
        else {
            MyLog.e(TAG,"compositeDisposable为空,rx生命周期清理失败");
        }
        // Must run before mView is nulled, since the dialogs come from the view.
        LoadingStatusView[] dialogViews = mView.getDialogViews();
        if(dialogViews!=null && dialogViews.length>0){
            for (LoadingStatusView view:dialogViews){
                if(view!=null) view.disMissView();
            }
        }
        mView = null;
    }

    protected void clearCompositeDisposable(){
        if(compositeDisposable !=null && !compositeDisposable.isDisposed()){
            compositeDisposable.clear();
        }
    }
}
