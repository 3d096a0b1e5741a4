/*
 * Wraps the SDK's authV2 call in a cold Observable: each subscription runs the call on the
 * subscribing thread, emits the result map once and completes. An exception thrown inside create
 * is routed to onError.
 */
package com.zenvivex.ynyn.utils;

import android.app.Activity;

import com.alipay.sdk.app.AuthTask;
import com.zenvivex.ynyn.app.MyLog;

import io.reactivex.Observable;

import java.util.Map;

public class PayUtil {
    public static Observable toAppPay(String payInfo, Activity context) {
        return Observable.create(subscriber -> {
                Map<String,String> result = new AuthTask(context).authV2(payInfo,true);
                MyLog.d("zhifu","调用支付");
                subscriber.onNext(result);
                subscriber.onComplete();
            }
        );
    }
}
