/*
 * Declares the fragment-scoped component that injects UserMainFragment, using
 * UserMainFragmentModule bindings and the AppComponent's HttpServiceManager.
 */
package com.zenvivex.ynyn.module.user.userMain;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.di.scope.FragmentScope;
import com.zenvivex.ynyn.root.AbstractComponent;

import dagger.Component;

@FragmentScope
@Component(dependencies = {AppComponent.class}, modules = {UserMainFragmentModule.class})
public interface UserMainFragmentComponent extends AbstractComponent<UserMainFragment> {
}
