package com.zenvivex.ynyn.module.welcome;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.root.AbstractComponent;

import dagger.Component;

/**
 * Activity-scoped graph. AppComponent supplies HttpServiceManager; WelcomeModule supplies the
 * view, presenter and CompositeDisposable.
 */
@ActivityScope
@Component(dependencies = AppComponent.class ,modules = WelcomeModule.class)
public interface WelcomeComponent extends AbstractComponent<WelcomeActivity>{
}
