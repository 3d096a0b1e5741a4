/*
 * Fragment-scoped Dagger component for MyLikeFragment: HttpServiceManager comes from AppComponent
 * and everything else comes from MyLikeFragmentModule.
 */
package com.zenvivex.ynyn.module.user.mylike;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.di.scope.FragmentScope;
import com.zenvivex.ynyn.root.AbstractComponent;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = MyLikeFragmentModule.class)
public interface MyLikeFragmentComponent extends AbstractComponent<MyLikeFragment> {
}
