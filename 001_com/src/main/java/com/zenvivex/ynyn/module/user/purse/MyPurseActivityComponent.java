/*
 * Declares the activity-scoped Dagger component for the wallet screen, which depends on
 * AppComponent and installs MyPurseActivityModule; its inject method comes from AbstractComponent.
 */
package com.zenvivex.ynyn.module.user.purse;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.root.AbstractComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyPurseActivityModule.class)
public interface MyPurseActivityComponent extends AbstractComponent<MyPurseActivity> {
}
