/*
 * Declares a second javax.inject scope annotation, kept at runtime, distinct from ActivityScope.
 */
package com.zenvivex.ynyn.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScope {
}
