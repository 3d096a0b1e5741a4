/*
 * Dagger component for the registration screen, built from RegisteModule plus AppComponent and
 * scoped to one activity.
 */
package com.zenvivex.ynyn.module.login.Registe;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.root.AbstractComponent;

import dagger.Component;

@ActivityScope
@Component(modules = RegisteModule.class, dependencies = AppComponent.class)
public interface RegisteComponent extends AbstractComponent<RegisteActivity> {
}
