/*
 * Activity-scoped Dagger component that combines AppComponent's bindings with LoginModule to
 * inject a LoginActivity through AbstractComponent.
 */
package com.zenvivex.ynyn.module.login.loginaty;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.root.AbstractComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {LoginModule.class})
public interface LoginComponent extends AbstractComponent<LoginActivity> {
}
