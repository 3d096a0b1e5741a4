/*
 * Supplies the friends list screen's dependencies to its Dagger component. These are the view
 * given to the constructor, a fresh CompositeDisposable, and a presenter built from those two plus
 * the HttpServiceManager from the parent component. Every method is fragment-scoped, so the
 * component keeps one result of each.
 */
package com.zenvivex.ynyn.module.friends.friendsList;

import com.zenvivex.ynyn.di.scope.FragmentScope;
import com.zenvivex.ynyn.http.HttpServiceManager;

import dagger.Module;
import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@Module
public class FriendsListFragmentModule {

    private FriendsListFragmentConstants.FriendsListFragmentView friendsListFragmentView;

    FriendsListFragmentModule(FriendsListFragmentConstants.FriendsListFragmentView view) {
        friendsListFragmentView = view;
    }

    @FragmentScope
    @Provides
    FriendsListFragmentConstants.FriendsListFragmentView provideActivity() {
        return friendsListFragmentView;
    }

    @FragmentScope
    @Provides
    FriendsListFragmentConstants.FriendsListFragmentPresenter providePresenter(CompositeDisposable compositeDisposable, FriendsListFragmentConstants.FriendsListFragmentView view, HttpServiceManager httpServiceManager) {
        return new FriendsListFragmentPresenter(compositeDisposable, view, httpServiceManager);
    }

    @FragmentScope
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        // Creates a new set on each call; scoping keeps one per component, and that one is the set
        // the presenter receives.
        return new CompositeDisposable();
    }



}
