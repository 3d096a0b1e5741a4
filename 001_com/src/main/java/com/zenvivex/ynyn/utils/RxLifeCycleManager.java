/*
 * Tracks Rx subscriptions per owner object so they can be disposed together. Every implementer
 * gets its own CompositeDisposable in one map shared by all implementers, keyed by the
 * implementing object. Owners bind disposables as they subscribe and call finishAllRxLifeCycle
 * when done, which disposes them and drops the entry.
 */
package com.zenvivex.ynyn.utils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public interface RxLifeCycleManager {

    /**
     * A static interface field, so a single map serves every implementer; keys follow the owner's
     * equals and hashCode, and an entry stays until finishAllRxLifeCycle removes it.
     */
    Map<Object, CompositeDisposable> MAP = new ConcurrentHashMap<>();

    default void bindRxLifeCycle(Disposable disposable) {
        if (!MAP.containsKey(this)) {
            MAP.put(this, new CompositeDisposable());
        }
        CompositeDisposable compositeDisposable = MAP.get(this);
        if (compositeDisposable != null) {
            compositeDisposable.add(disposable);
        }
    }

    default void finishAllRxLifeCycle() {
        CompositeDisposable compositeDisposable = MAP.get(this);
        if (compositeDisposable != null)
            compositeDisposable.clear();
        MAP.remove(this);
    }

    /**
     * CompositeDisposable.remove also disposes the disposable it removes; it is ignored if it was
     * never bound.
     */
    default void finishRxLifeCycle(Disposable disposable) {
        CompositeDisposable compositeDisposable = MAP.get(this);
        if (compositeDisposable != null) {
            compositeDisposable.remove(disposable);
        }
    }

    /**
     * Disposes the current disposables but keeps the container, so later binds reuse it without
     * creating a new one.
     */
    default void clearRxLifeCycle() {
        CompositeDisposable compositeDisposable = MAP.get(this);
        if (compositeDisposable != null)
            compositeDisposable.clear();
    }
}
