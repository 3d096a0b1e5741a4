/*
 * Supplies the registration screen's view, presenter and disposable bag. Each is marked
 * ActivityScope, so one component keeps a single instance of each. The view is the instance handed
 * to the constructor; RegisteActivity passes itself.
 */
package com.zenvivex.ynyn.module.login.Registe;

import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class RegisteModule {

    private RegisteConstants.RegisteView registeView;

    RegisteModule(RegisteConstants.RegisteView registeView){
        this.registeView = registeView;
    }

    @Provides
    @ActivityScope
    RegisteConstants.RegisteView provideActivity(){
        return registeView;
    }

    @Provides
    @ActivityScope
    RegisteConstants.RegistePresenter providePresenter(CompositeDisposable compositeDisposable,
                                                       RegisteConstants.RegisteView registeView,
                                                       HttpServiceManager httpServiceManager){
        return new RegistePresenter(compositeDisposable,registeView,httpServiceManager);
    }

    @Provides
    @ActivityScope
    CompositeDisposable provideCompositeDisposable(){
        // A new bag for each component; the presenter receives this same bag.
        return new CompositeDisposable();
    }
}
