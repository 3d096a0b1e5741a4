/*
 * Supplies the HotMiJoinVideo screen's dependencies: the view passed to the constructor, a new
 * CompositeDisposable, and a HotMiJoinVideoPresenter built from those plus HttpServiceManager.
 */
package com.zenvivex.ynyn.module.hot.HotMiJoinVideo;

import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@dagger.Module
public class HotMiJoinVideoModule {
    private HotMiJoinVideoConstants.HotMiJoinVideoView hotMiJoinVideoView;

    /**
     * Package-private, so only code in this package, such as the activity, can create the module.
     */
    HotMiJoinVideoModule(HotMiJoinVideoConstants.HotMiJoinVideoView hotMiJoinVideoView) {
        this.hotMiJoinVideoView = hotMiJoinVideoView;
    }
    @ActivityScope
    @Provides
    HotMiJoinVideoConstants.HotMiJoinVideoPresenter providePresenter(CompositeDisposable compositeDisposable,HotMiJoinVideoConstants.HotMiJoinVideoView view, HttpServiceManager httpServiceManager){
        return new HotMiJoinVideoPresenter(compositeDisposable,view,httpServiceManager);
    }
    @ActivityScope
    @Provides
    HotMiJoinVideoConstants.HotMiJoinVideoView provideActivity(){
        return hotMiJoinVideoView;
    }
    @ActivityScope
    @Provides
    CompositeDisposable provideCompositeDisposable(){
        // Returns a new container on every call. The component's scoped provider is what limits it
        // to one per component.
        return new CompositeDisposable();
    }
}
