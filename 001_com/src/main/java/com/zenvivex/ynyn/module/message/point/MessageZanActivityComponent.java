/*
 * Declares the activity-scoped injector for MessageZanActivity. It combines
 * MessageZanActivityModule with bindings exposed by AppComponent, and takes its inject method from
 * AbstractComponent.
 */
package com.zenvivex.ynyn.module.message.point;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.root.AbstractComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class},modules = {MessageZanActivityModule.class})
public interface MessageZanActivityComponent extends AbstractComponent<MessageZanActivity> {
}
