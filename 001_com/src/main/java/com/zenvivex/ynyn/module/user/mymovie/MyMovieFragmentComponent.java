/*
 * Dagger component for MyMovieFragment, scoped per fragment, taking HttpServiceManager from
 * AppComponent and local bindings from MyMovieFragmentModule.
 */
package com.zenvivex.ynyn.module.user.mymovie;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.di.scope.FragmentScope;
import com.zenvivex.ynyn.root.AbstractComponent;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MyMovieFragmentModule.class)
public interface MyMovieFragmentComponent extends AbstractComponent<MyMovieFragment> {
}
