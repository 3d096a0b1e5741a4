/*
 * Activity-scoped component for the card screen: it takes HttpServiceManager from AppComponent,
 * everything else from MyCardActivityModule, and its inject method from AbstractComponent.
 */
package com.zenvivex.ynyn.module.user.mycard;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.root.AbstractComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = MyCardActivityModule.class)
public interface MyCardActivityComponent extends AbstractComponent<MyCardActivity> {

}
