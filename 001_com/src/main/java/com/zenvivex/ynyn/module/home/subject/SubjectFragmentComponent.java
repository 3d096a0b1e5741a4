/*
 * Fragment-scoped Dagger component for SubjectFragment that combines SubjectFragmentModule
 * bindings with those exposed by AppComponent; its inject method is inherited from
 * AbstractComponent.
 */
package com.zenvivex.ynyn.module.home.subject;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.di.scope.FragmentScope;
import com.zenvivex.ynyn.root.AbstractComponent;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class,modules = SubjectFragmentModule.class)
public interface SubjectFragmentComponent  extends AbstractComponent<SubjectFragment> {

}
