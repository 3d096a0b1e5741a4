/*
 * An empty marker annotation with no members and no retention or target settings.
 */
package com.zenvivex.ynyn.view.ad;

public @interface AdTypeValue {
}
