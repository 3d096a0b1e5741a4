/*
 * Package-private annotation with no members, kept only in source and dropped at compile time.
 */
package com.zenvivex.ynyn.module.home.subject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@interface SubjectPageViewType {
}
