/*
 * Declares the activity-scoped injector for FriendsMainActivity, drawing on the app component for
 * shared services and on FriendsMainModule for this screen's objects.
 */
package com.zenvivex.ynyn.module.friends.friendsmain;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.root.AbstractComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {FriendsMainModule.class})
public interface FriendsMainComponent extends AbstractComponent<FriendsMainActivity> {

}
