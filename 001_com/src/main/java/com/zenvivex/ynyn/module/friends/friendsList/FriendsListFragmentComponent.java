/*
 * Declares a fragment-scoped Dagger component that takes HttpServiceManager from AppComponent and
 * the view, presenter and disposables from FriendsListFragmentModule.
 */
package com.zenvivex.ynyn.module.friends.friendsList;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.di.scope.FragmentScope;
import com.zenvivex.ynyn.root.AbstractComponent;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {FriendsListFragmentModule.class})
public interface FriendsListFragmentComponent extends AbstractComponent<FriendsListFragment>{

}
