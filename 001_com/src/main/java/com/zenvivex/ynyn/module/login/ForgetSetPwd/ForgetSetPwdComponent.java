/*
 * Declares the activity-scoped injector for ForgetSetPwdActivity, built from ForgetSetPwdModule,
 * with AppComponent supplying the HttpServiceManager.
 */
package com.zenvivex.ynyn.module.login.ForgetSetPwd;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.root.AbstractComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ForgetSetPwdModule.class)
public interface ForgetSetPwdComponent extends AbstractComponent<ForgetSetPwdActivity> {


}
