/*
 * Activity-scoped Dagger component for the sign-share screen: HttpServiceManager comes from
 * AppComponent and everything else from SingShareActivityModule.
 */
package com.zenvivex.ynyn.module.user.singShare;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.root.AbstractComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SingShareActivityModule.class)
public interface SingShareActivityComponent extends AbstractComponent<SingShareActivity> {

}
