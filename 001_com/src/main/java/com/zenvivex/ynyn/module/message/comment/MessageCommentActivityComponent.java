/*
 * Declares the activity-scoped component that takes the app component as a dependency and the
 * comment module for its bindings; the inject method comes from AbstractComponent.
 */
package com.zenvivex.ynyn.module.message.comment;

import com.zenvivex.ynyn.di.component.AppComponent;
import com.zenvivex.ynyn.di.scope.ActivityScope;
import com.zenvivex.ynyn.root.AbstractComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MessageCommentActivityModule.class)
public interface MessageCommentActivityComponent extends AbstractComponent<MessageCommentActivity> {
}
