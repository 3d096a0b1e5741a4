/*
 * Declares the activity-scoped team component, built from TeamModule plus AppComponent. Its inject
 * method for TeamActivity comes from AbstractComponent.
 */
package com.zenvivex.ynyn.module.team.teamaty;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.root.AbstractComponent;

import dagger.Component;

@ActivityScope
@Component(modules = TeamModule.class, dependencies = AppComponent.class)
public interface TeamComponent extends AbstractComponent<TeamActivity> {}
