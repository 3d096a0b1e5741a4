package com.zenvivex.ynyn.base;

/**
 * View side of the callback-style presenters in http/impl.
 */
public interface BaseView {

    void onError(String msg);
}
