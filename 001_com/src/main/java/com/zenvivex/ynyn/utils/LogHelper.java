/*
 * Both logging hooks have empty bodies, so calls to them do nothing.
 */
package com.zenvivex.ynyn.utils;

public interface LogHelper {

    default void debugLog(String message) {
    }

    static void deBugLog(String s, String message) {
    }
}
