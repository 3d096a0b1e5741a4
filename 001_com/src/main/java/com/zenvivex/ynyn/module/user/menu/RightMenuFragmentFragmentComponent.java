/*
 * Fragment-scoped Dagger component that combines RightMenuFragmentFragmentModule with AppComponent
 * dependencies to inject RightMenuFragmentFragment; DaggerRightMenuFragmentFragmentComponent
 * implements it.
 */
package com.zenvivex.ynyn.module.user.menu;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.di.scope.FragmentScope;
import com.zenvivex.ynyn.root.AbstractComponent;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = RightMenuFragmentFragmentModule.class)
public interface RightMenuFragmentFragmentComponent extends AbstractComponent<RightMenuFragmentFragment>{

}
