package com.zenvivex.ynyn.module.main;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.root.AbstractComponent;

import dagger.Component;

//mvp
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MainBottomActivityModule.class)
public interface MainBottomActivityComponent extends AbstractComponent<MainBottomActivity> {
}
