/*
 * Dagger component for fragment scope that injects ConcernFragment, taking app-wide bindings from
 * AppComponent and screen bindings from ConcernFragmentModule.
 */
package com.zenvivex.ynyn.module.FansAttention.Concern;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.di.scope.FragmentScope;
import com.zenvivex.ynyn.root.AbstractComponent;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ConcernFragmentModule.class)
public interface ConcernFragmentComponent extends AbstractComponent<ConcernFragment> {
}
