/*
 * Dagger component for the goods screen, scoped per activity; HttpServiceManager comes from
 * AppComponent and everything else comes from GoodsActivityModule.
 */
package com.zenvivex.ynyn.module.goods;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.root.AbstractComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class},modules = GoodsActivityModule.class)
public interface GoodsActivityComponent extends AbstractComponent<GoodsActivity> {
}
