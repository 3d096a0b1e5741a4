/*
 * Provides reusable Rx transformers for any class that implements this interface. Each one
 * subscribes upstream work on a scheduler built from ExecutorsHelper.getThreadPool(). The first
 * two also deliver emissions on the Android main thread.
 */
package com.zenvivex.ynyn.utils;

import io.reactivex.FlowableTransformer;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public interface RxHelper {

    default <T> ObservableTransformer<T, T> bindOb() {
        return observable -> observable.subscribeOn(Schedulers.from(ExecutorsHelper.getThreadPool()))
                .observeOn(AndroidSchedulers.mainThread());
    }

    default <T> FlowableTransformer<T, T> bindFlow() {
        return flowable -> flowable.subscribeOn(Schedulers.from(ExecutorsHelper.getThreadPool()))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Only moves the subscription, so emissions stay on the pool thread and downstream code must
     * switch threads itself before touching views.
     */
    default <T> ObservableTransformer<T, T> bindObNoObThread() {
        return observable -> observable.subscribeOn(Schedulers.from(ExecutorsHelper.getThreadPool()));
    }
}
