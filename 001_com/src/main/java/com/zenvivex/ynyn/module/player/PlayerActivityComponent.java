/*
 * Activity-scoped injector for PlayerActivity that takes HTTP access from AppComponent and the
 * screen's bindings from PlayerActivityModule.
 */
package com.zenvivex.ynyn.module.player;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.root.AbstractComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PlayerActivityModule.class)
public interface PlayerActivityComponent extends AbstractComponent<PlayerActivity> {

}
