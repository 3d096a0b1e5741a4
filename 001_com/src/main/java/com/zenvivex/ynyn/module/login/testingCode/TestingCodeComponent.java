/*
 * Activity-scoped Dagger component that combines TestingCodeModule with the AppComponent
 * dependency to inject TestingCodeActivity.
 */
package com.zenvivex.ynyn.module.login.testingCode;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.root.AbstractComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TestingCodeModule.class)
public interface TestingCodeComponent extends AbstractComponent<TestingCodeActivity> {

}
