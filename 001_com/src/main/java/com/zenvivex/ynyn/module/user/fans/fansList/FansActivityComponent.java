/*
 * Declares the activity-scoped injector for the fans list. It takes shared objects from
 * AppComponent and the view, presenter and disposables from FansActivityModule.
 */
package com.zenvivex.ynyn.module.user.fans.fansList;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.root.AbstractComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {FansActivityModule.class})
public interface FansActivityComponent extends AbstractComponent<FansActivity> {
}
