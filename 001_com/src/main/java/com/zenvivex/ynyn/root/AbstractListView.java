/*
 * List-page view contract whose data, network and cache hooks default to doing nothing.
 */
package com.zenvivex.ynyn.root;

import java.util.List;

public interface AbstractListView<T> extends AbstractView {

    default void onDataLoad(List<T> data,boolean isFirst){
    }

    default void loadDataFromNetwork(){
    }

    default void loadDataFromCache(boolean isFirst){
    }


}
