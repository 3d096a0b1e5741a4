/*
 * Dagger component that builds the like-list dependencies from AuthLikeFragmentModule and
 * AppComponent and injects them into AuthLikeFragment in fragment scope.
 */
package com.zenvivex.ynyn.module.home.author.authlike;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.di.scope.FragmentScope;
import com.zenvivex.ynyn.root.AbstractComponent;

import dagger.Component;

@FragmentScope
@Component(modules = AuthLikeFragmentModule.class,
        dependencies = AppComponent.class)
public interface AuthLikeFragmentComponent extends AbstractComponent<AuthLikeFragment> {

}
