/*
 * Declares the fragment-scoped injector for HotVideoFragment, combining HotVideoFragmentModule's
 * bindings with those exposed by AppComponent.
 */
package com.zenvivex.ynyn.module.hot.HotVideo;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.di.scope.FragmentScope;
import com.zenvivex.ynyn.root.AbstractComponent;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = HotVideoFragmentModule.class)
public interface HotVideoFragmentComponent extends AbstractComponent<HotVideoFragment> {

}
