package com.zenvivex.ynyn.module.friends.findFriends;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.di.scope.FragmentScope;
import com.zenvivex.ynyn.root.AbstractComponent;

import dagger.Component;

/**
 * Injects FindFriendsFragment under fragment scope, taking HttpServiceManager from AppComponent
 * and the view, presenter and disposable from FindFriendsFragmentModule.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = FindFriendsFragmentModule.class)
public interface FindFriendsFragmentComponent extends AbstractComponent<FindFriendsFragment> {

}
