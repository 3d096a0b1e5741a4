/*
 * Activity-scoped Dagger component for the advert web screen; it takes HttpServiceManager from
 * AppComponent and every other binding from AdvertWebModule.
 */
package com.zenvivex.ynyn.module.advertweb;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.root.AbstractComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class ,modules = AdvertWebModule.class)
public interface AdvertWebComponent extends AbstractComponent<AdvertWebActivity>{
}
