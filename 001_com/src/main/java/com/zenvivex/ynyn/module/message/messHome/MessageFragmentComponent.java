/*
 * Declares the fragment-scoped Dagger component for the message screen, which takes shared
 * bindings from AppComponent and screen bindings from MessageFragmentModule.
 */
package com.zenvivex.ynyn.module.message.messHome;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.di.scope.FragmentScope;
import com.zenvivex.ynyn.root.AbstractComponent;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {MessageFragmentModule.class})
public interface MessageFragmentComponent extends AbstractComponent<MessageFragment> {
}
