/*
 * Declares the activity-scoped Dagger component for the edit-profile screen, built on AppComponent
 * plus the screen's module.
 */
package com.zenvivex.ynyn.module.user.edit.userInfo;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.root.AbstractComponent;

import dagger.Component;

@Component(dependencies = AppComponent.class, modules = EditUserInfoActivityModule.class)
@ActivityScope
public interface EditUserInfoActivityComponent extends AbstractComponent<EditUserInfoActivity> {

}
