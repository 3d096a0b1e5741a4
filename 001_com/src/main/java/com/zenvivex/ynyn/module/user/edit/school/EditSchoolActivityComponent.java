/*
 * Declares the activity-scoped injector for the school-editing screen, combining
 * EditSchoolActivityModule with bindings exposed by AppComponent such as UserApi.
 */
package com.zenvivex.ynyn.module.user.edit.school;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.root.AbstractComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {EditSchoolActivityModule.class})
public interface EditSchoolActivityComponent extends AbstractComponent<EditSchoolActivity> {
}
