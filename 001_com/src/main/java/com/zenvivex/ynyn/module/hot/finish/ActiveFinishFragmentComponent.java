/*
 * Dagger component for the fragment that takes shared dependencies from AppComponent and bindings
 * from ActiveFinishFragmentModule, all in FragmentScope, and injects an ActiveFinishFragment.
 */
package com.zenvivex.ynyn.module.hot.finish;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.di.scope.FragmentScope;
import com.zenvivex.ynyn.root.AbstractComponent;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ActiveFinishFragmentModule.class)
public interface ActiveFinishFragmentComponent extends AbstractComponent<ActiveFinishFragment> {
}
