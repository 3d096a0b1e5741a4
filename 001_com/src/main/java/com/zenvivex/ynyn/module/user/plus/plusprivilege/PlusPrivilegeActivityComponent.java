/*
 * Dagger component for the plus-privilege screen, scoped to one activity; it takes HTTP access
 * from AppComponent and its bindings from PlusPrivilegeActivityModule, and its inject method comes
 * from AbstractComponent.
 */
package com.zenvivex.ynyn.module.user.plus.plusprivilege;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.root.AbstractComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PlusPrivilegeActivityModule.class)
public interface PlusPrivilegeActivityComponent extends AbstractComponent<PlusPrivilegeActivity> {
}
