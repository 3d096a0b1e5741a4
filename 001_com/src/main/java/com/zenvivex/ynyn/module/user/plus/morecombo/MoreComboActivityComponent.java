/*
 * Activity-scoped Dagger component for the more-combo screen, drawing on the app component and
 * MoreComboActivityModule to inject the activity.
 */
package com.zenvivex.ynyn.module.user.plus.morecombo;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.root.AbstractComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MoreComboActivityModule.class)
public interface MoreComboActivityComponent extends AbstractComponent<MoreComboActivity> {
}
