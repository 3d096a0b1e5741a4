/*
 * Declares the activity-scoped injector for the edit screen, taking UserApi from AppComponent and
 * its other bindings from the module.
 */
package com.zenvivex.ynyn.module.user.edit.person;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.root.AbstractComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = EditPersonInfoActivityModule.class)
public interface EditPersonInfoActivityComponent extends AbstractComponent<EditPersonInfoActivity> {



}
