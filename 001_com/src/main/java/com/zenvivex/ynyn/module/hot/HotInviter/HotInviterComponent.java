/*
 * Activity-scoped graph that takes HttpServiceManager and RetrofitHelper from AppComponent and
 * everything else from HotInviterModule.
 */
package com.zenvivex.ynyn.module.hot.HotInviter;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.root.AbstractComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = HotInviterModule.class)
public interface HotInviterComponent extends AbstractComponent<HotInviterActivity>{
}
