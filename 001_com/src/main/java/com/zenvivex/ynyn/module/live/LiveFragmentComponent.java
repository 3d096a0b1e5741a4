/*
 * Declares the fragment-scoped graph for LiveFragment, taking app-wide services from AppComponent
 * and screen bindings from LiveFragmentModule.
 */
package com.zenvivex.ynyn.module.live;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.di.scope.FragmentScope;
import com.zenvivex.ynyn.root.AbstractComponent;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = LiveFragmentModule.class)
public interface LiveFragmentComponent extends AbstractComponent<LiveFragment> {
}
