/*
 * Dagger component at fragment scope that injects FansFragment, taking app-wide bindings from
 * AppComponent and the fragment's bindings from FansFragmentModule.
 */
package com.zenvivex.ynyn.module.FansAttention.Fans;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.di.scope.FragmentScope;
import com.zenvivex.ynyn.root.AbstractComponent;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = FansFragmentModule.class)
public interface FansFragmentComponent extends AbstractComponent<FansFragment> {
}
