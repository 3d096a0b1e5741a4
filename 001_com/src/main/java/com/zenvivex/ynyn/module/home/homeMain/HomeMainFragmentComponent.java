/*
 * Dagger component scoped to one HomeMainFragment. It takes HttpServiceManager from AppComponent
 * and the view, presenter and disposable from HomeMainFragmentModule.
 */
package com.zenvivex.ynyn.module.home.homeMain;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.di.scope.FragmentScope;
import com.zenvivex.ynyn.root.AbstractComponent;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = HomeMainFragmentModule.class)
public interface HomeMainFragmentComponent  extends AbstractComponent<HomeMainFragment> {

}
