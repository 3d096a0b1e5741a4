package com.zenvivex.ynyn.module.home.author.authvideo;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.di.scope.FragmentScope;
import com.zenvivex.ynyn.root.AbstractComponent;

import dagger.Component;

/**
 * AuthVideo Fragment注入
 */

@FragmentScope
@Component(dependencies = AppComponent.class, modules = AuthVideoFragmentModule.class)
public interface AuthVideoFragmentComponent extends AbstractComponent<AuthVideoFragment> {

}
