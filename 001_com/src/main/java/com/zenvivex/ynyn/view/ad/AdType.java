/*
 * Tags a handler class with the ad type it serves; it is kept at runtime so the registry can read
 * it, and it defaults to 0.
 */
package com.zenvivex.ynyn.view.ad;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface AdType {
    int adType() default 0;
}
