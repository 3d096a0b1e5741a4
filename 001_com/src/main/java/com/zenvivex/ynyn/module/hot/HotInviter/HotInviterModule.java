/*
 * Supplies the view, a CompositeDisposable and the presenter to the activity-scoped component, all
 * marked ActivityScope so each is created once per component. The module holds the view passed in
 * by the activity, and providePresenter combines it with the disposable and the app's
 * HttpServiceManager.
 */
package com.zenvivex.ynyn.module.hot.HotInviter;

import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class HotInviterModule {
    private HotInviterConstants.HotInviterView hotInviterView;

     /**
      * Package-private, so only code in this package can create the module.
      */
     HotInviterModule(HotInviterConstants.HotInviterView hotInviterView) {
        this.hotInviterView = hotInviterView;
    }

    @Provides
    @ActivityScope
    HotInviterConstants.HotInviterView provideActivity(){
        return this.hotInviterView;
    }

    @Provides
    @ActivityScope
    HotInviterConstants.HotInviterPresenter providePresenter(CompositeDisposable compositeDisposable,
                                                             HotInviterConstants.HotInviterView hotInviterView,
                                                             HttpServiceManager httpServiceManager){
        return new HotInviterPresenter(compositeDisposable,hotInviterView,httpServiceManager);
    }

    @ActivityScope
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }
}
