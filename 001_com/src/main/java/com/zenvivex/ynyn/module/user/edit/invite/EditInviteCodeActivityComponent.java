/*
 * Declares the activity-scoped component that injects EditInviteCodeActivity. It takes UserApi
 * from AppComponent and everything else from EditInviteCodeActivityModule.
 */
package com.zenvivex.ynyn.module.user.edit.invite;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.root.AbstractComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = EditInviteCodeActivityModule.class)
public interface EditInviteCodeActivityComponent extends AbstractComponent<EditInviteCodeActivity> {
}
