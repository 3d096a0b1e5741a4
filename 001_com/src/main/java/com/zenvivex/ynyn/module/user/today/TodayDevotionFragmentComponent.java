/*
 * Declares the fragment-scoped injector for TodayDevotionFragment, combining
 * TodayDevotionFragmentModule with bindings exposed by AppComponent.
 */
package com.zenvivex.ynyn.module.user.today;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.di.scope.FragmentScope;
import com.zenvivex.ynyn.root.AbstractComponent;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {TodayDevotionFragmentModule.class})
public interface TodayDevotionFragmentComponent extends AbstractComponent<TodayDevotionFragment> {

}
