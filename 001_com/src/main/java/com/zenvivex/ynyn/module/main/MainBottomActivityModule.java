/*
 * Supplies the main bottom screen's view, presenter and composite disposable at activity scope.
 * The view passed to the constructor is returned as is. The presenter is built from that view, the
 * module's own disposable container and an HTTP service manager that comes from elsewhere in the
 * graph.
 */
package com.zenvivex.ynyn.module.main;

import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class MainBottomActivityModule {
    private MainBottomActivityConstants.MvpView view;

    /**
     * The constructor is package-private, so only code in this package can create the module and
     * give it its view.
     */
    MainBottomActivityModule(MainBottomActivityConstants.MvpView view){
        this.view = view;
    }

    @Provides
    @ActivityScope
    MainBottomActivityConstants.MvpView provideActivity(){
        return this.view;
    }

    @Provides
    @ActivityScope
    MainBottomActivityConstants.MvpPresenter providePresenter(CompositeDisposable compositeDisposable, MainBottomActivityConstants.MvpView view, HttpServiceManager httpServiceManager){
        return new MainBottomPresenter(compositeDisposable, view, httpServiceManager);
    }

    @Provides
    @ActivityScope
    CompositeDisposable provideCompositeDisposable(){
        return new CompositeDisposable();
    }
}
