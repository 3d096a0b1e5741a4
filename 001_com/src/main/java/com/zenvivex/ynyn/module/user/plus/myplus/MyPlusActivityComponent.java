/*
 * Declares the activity-scoped Dagger component for MyPlusActivity, which takes shared services
 * from AppComponent and the page's own bindings from MyPlusActivityModule.
 */
package com.zenvivex.ynyn.module.user.plus.myplus;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.root.AbstractComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyPlusActivityModule.class)
public interface MyPlusActivityComponent extends AbstractComponent<MyPlusActivity> {

}
