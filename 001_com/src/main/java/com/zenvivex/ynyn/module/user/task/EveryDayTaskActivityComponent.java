/*
 * Dagger component scoped to one activity: it depends on AppComponent, uses
 * EveryDayTaskActivityModule, and injects EveryDayTaskActivity.
 */
package com.zenvivex.ynyn.module.user.task;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.root.AbstractComponent;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = {AppComponent.class},
        modules = {EveryDayTaskActivityModule.class})
public interface EveryDayTaskActivityComponent extends AbstractComponent<EveryDayTaskActivity> {
}
