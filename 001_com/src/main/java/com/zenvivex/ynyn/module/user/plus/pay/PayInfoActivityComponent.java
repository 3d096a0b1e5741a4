/*
 * Activity-scoped Dagger component for the payment screen, drawing HttpServiceManager from
 * AppComponent and everything else from PayInfoActivityModule.
 */
package com.zenvivex.ynyn.module.user.plus.pay;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.root.AbstractComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {PayInfoActivityModule.class})
public interface PayInfoActivityComponent extends AbstractComponent<PayInfoActivity> {
}
