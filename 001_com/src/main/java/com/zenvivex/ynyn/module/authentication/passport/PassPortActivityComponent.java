/*
 * Activity-scoped component that takes AppComponent as a dependency and PassPortActivityModule for
 * its bindings, and injects PassPortActivity.
 */
package com.zenvivex.ynyn.module.authentication.passport;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.root.AbstractComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PassPortActivityModule.class)
public interface PassPortActivityComponent extends AbstractComponent<PassPortActivity> {
}
