/*
 * Dagger component for the user level screen: it takes bindings from UserLevelActivityModule,
 * borrows app-wide ones such as HttpServiceManager from AppComponent, and scopes them per
 * activity.
 */
package com.zenvivex.ynyn.module.user.level;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.root.AbstractComponent;

import dagger.Component;

@ActivityScope
@Component(
    modules = UserLevelActivityModule.class,
    dependencies = AppComponent.class
)
public interface UserLevelActivityComponent extends AbstractComponent<UserLevelActivity> {
}
