/*
 * Supplies the friends screen's objects: the view it was constructed with, a new
 * CompositeDisposable, and a presenter built from those two plus the HTTP service manager. Every
 * provider here is activity-scoped, so one component reuses each instance.
 */
package com.zenvivex.ynyn.module.friends.friendsmain;

import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class FriendsMainModule {

    private FriendsMainConstants.FriendsMainView friendsMainView;

    /**
     * Package-private, so only code in this package, such as the activity, can create the module.
     */
    FriendsMainModule(FriendsMainConstants.FriendsMainView friendsMainView) {
        this.friendsMainView = friendsMainView;
    }

    @ActivityScope
    @Provides
    FriendsMainConstants.FriendsMainView provideActivity() {
        return friendsMainView;
    }

    /**
     * 用来在Component中获得presenter
     */
    @ActivityScope
    @Provides
    FriendsMainConstants.FriendsMainPresenter providePresenter(CompositeDisposable compositeDisposable, FriendsMainConstants.FriendsMainView view, HttpServiceManager httpServiceManager) {
        return new FriendsMainPresenter(compositeDisposable, view, httpServiceManager);
    }

    @ActivityScope
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }
}
