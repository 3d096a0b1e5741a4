/*
 * Supplies the find-friends screen's dependencies under fragment scope: the view passed in at
 * construction, one CompositeDisposable, and a presenter built from those two plus the app's
 * HttpServiceManager. Because every method is scoped, each component built from this module
 * creates each object once.
 */
package com.zenvivex.ynyn.module.friends.findFriends;

import com.zenvivex.ynyn.di.scope.FragmentScope;
import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@dagger.Module
public class FindFriendsFragmentModule {

    private FindFriendsFragmentConstants.FindFriendsFragmentView findFriendsFragmentView;

    FindFriendsFragmentModule(FindFriendsFragmentConstants.FindFriendsFragmentView findFriendsFragmentView) {
        this.findFriendsFragmentView = findFriendsFragmentView;
    }

    @Provides
    @FragmentScope
    FindFriendsFragmentConstants.FindFriendsFragmentView provideActivity() {
        // Returns the same view instance the module was constructed with, which is the fragment
        // itself in initComponent.
        return findFriendsFragmentView;
    }

    @Provides
    @FragmentScope
    FindFriendsFragmentConstants.FindFriendsFragmentPresenter providePresenter(CompositeDisposable compositeDisposable, FindFriendsFragmentConstants.FindFriendsFragmentView findFriendsFragmentView, HttpServiceManager httpServiceManager) {
        // The presenter gets the scoped disposable and view, so it shares them with anything else
        // injected from this component.
        return new FindFriendsFragmentPresenter(compositeDisposable, findFriendsFragmentView, httpServiceManager);
    }

    @Provides
    @FragmentScope
    CompositeDisposable provideCompositeDisposable() {
        // A new CompositeDisposable is made per component, which ties its lifetime to one
        // fragment's graph.
        return new CompositeDisposable();
    }
}
