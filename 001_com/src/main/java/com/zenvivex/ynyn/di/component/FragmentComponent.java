/*
 * Fragment-scoped Dagger component that depends on AppComponent, gets its Activity from
 * FragmentModule, and injects ShoppingFragment.
 */
package com.zenvivex.ynyn.di.component;

import android.app.Activity;

import com.zenvivex.ynyn.di.module.FragmentModule;
import com.zenvivex.ynyn.di.scope.FragmentScope;
import com.zenvivex.ynyn.module.shop.ShoppingFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {

    Activity getActivity();

    void inject(ShoppingFragment shoppingFragment);

}
