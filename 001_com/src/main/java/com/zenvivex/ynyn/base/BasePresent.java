/*
 * Holds the Context and the RetrofitHelper for subclasses. The one-argument constructor leaves
 * retrofitHelper null, so only presenters built with the two-argument constructor can use it.
 */
package com.zenvivex.ynyn.base;

import android.content.Context;

import com.zenvivex.ynyn.http.RetrofitHelper;

/**
 * Base of the callback-style presenters in http/impl.
 */
public class BasePresent {

    protected Context context;

    protected RetrofitHelper retrofitHelper;

    public BasePresent(Context context) {
        this.context = context;
    }

    public BasePresent(RetrofitHelper retrofitHelper, Context context) {
        this.retrofitHelper = retrofitHelper;
        this.context = context;
    }
}
