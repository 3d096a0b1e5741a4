/*
 * Activity-scoped Dagger component for the fans list screen; it takes AppComponent as a dependency
 * and FansListActivityModule for bindings.
 */
package com.zenvivex.ynyn.module.message.fansList;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.root.AbstractComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FansListActivityModule.class)
public interface FansListActivityComponent extends AbstractComponent<FansListActivity> {
}
