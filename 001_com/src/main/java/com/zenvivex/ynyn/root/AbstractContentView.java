/*
 * Adds three no-op default hooks for delivering data and loading it from cache or network.
 */
package com.zenvivex.ynyn.root;

public interface AbstractContentView<T> extends AbstractView {

    default void onDataLoad(T data) {

    }

    default void loadDataFromCache() {

    }

    default void loadDataFromNetwork() {

    }

}
