/*
 * Activity-scoped Dagger component for AuthorInfoActivity. It combines this screen's module with
 * bindings such as the HttpServiceManager from AppComponent.
 */
package com.zenvivex.ynyn.module.home.author.authorInfo;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.root.AbstractComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AuthorInfoActivityModule.class)
public interface AuthorInfoActivityComponent extends AbstractComponent<AuthorInfoActivity> {
}
