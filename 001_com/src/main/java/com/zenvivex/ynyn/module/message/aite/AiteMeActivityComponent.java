package com.zenvivex.ynyn.module.message.aite;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.root.AbstractComponent;

import dagger.Component;

/**
 * Activity-scoped Dagger component for AiteMeActivity. It takes app-level bindings from
 * AppComponent and the view, presenter and disposables from AiteMeActivityModule.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = AiteMeActivityModule.class)
public interface AiteMeActivityComponent extends AbstractComponent<AiteMeActivity> {
}
