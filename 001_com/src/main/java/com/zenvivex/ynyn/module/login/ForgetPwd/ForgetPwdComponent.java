/*
 * Declares the activity-scoped component for ForgetPwdActivity, fed by AppComponent and
 * ForgetPwdModule. Its inject method is inherited from AbstractComponent.
 */
package com.zenvivex.ynyn.module.login.ForgetPwd;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.root.AbstractComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = ForgetPwdModule.class)
public interface ForgetPwdComponent extends AbstractComponent<ForgetPwdActivity> {
}
