/*
 * Shows a three-second countdown bar before shooting starts. Each show() resets the text to 3 and
 * clears earlier subscriptions, then ticks once per second to 2, 1 and 0. When the countdown
 * completes, the window closes and the callback runs. cancelWindow closes the window and clears
 * the subscription, so the countdown stops before it completes and the callback does not run.
 */
package com.zenvivex.ynyn.view.popView;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenvivex.ynyn.R;
import com.zenvivex.ynyn.utils.RxHelper;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

/**
 * 视频开始拍摄的倒计时
 */
public class VideoLengthHintPopupWindow extends PopupWindow implements RxHelper {

    private final static int COUNT_DOWN_TIME = 3;//倒计时总时间（秒）

    /**
     * Starts at the full count and is updated on each tick.
     */
    private final TextView tvTimeHint;
    /**
     * Each show() clears this first, so a second show() never leaves two countdowns running.
     */
    private CompositeDisposable compositeDisposable;//用于取消Observable的订阅关系
    private Function0<String> dismissCallBack;

    public VideoLengthHintPopupWindow(Activity activity, Function0<String> dismissCallBack) {
        super(activity);

        ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView();
        View popupView = LayoutInflater.from(activity).
                inflate(R.layout.popup_video_length_hint, contentView, false);
        setContentView(popupView);
        tvTimeHint = popupView.findViewById(R.id.tv_time_hint);


        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setBackgroundDrawable(new ColorDrawable(0));
        this.setAnimationStyle(R.style.custom_pop_window_ani);

        compositeDisposable = new CompositeDisposable();
        this.dismissCallBack = dismissCallBack;
    }

    public void show(View parent) {
        tvTimeHint.setText(convertTime(COUNT_DOWN_TIME));
        compositeDisposable.clear();

        // Places the bar at the bottom, shifted by the parent's measured height.
        showAtLocation(parent, Gravity.BOTTOM, 0, parent.getMeasuredHeight());

        // The interval emits 0, 1, 2 one second apart, and take(3) completes the stream after the
        // third value.
        Disposable disposable = Observable.interval(1, 1, TimeUnit.SECONDS)
                .take(COUNT_DOWN_TIME)
                .compose(bindOb())
                .subscribe(aLong -> {
                            // Shows the seconds left: tick 0 gives 3-0-1 = 2, and tick 2 gives 0.
                            tvTimeHint.setText(convertTime(COUNT_DOWN_TIME - aLong - 1));
                        },
                        throwable -> {

                        }, () -> {
                            dismiss();
                            // The String returned by the callback is ignored.
                            dismissCallBack.invoke();
                        });

        compositeDisposable.add(disposable);
    }


    private String convertTime(long second) {
        return String.format("%s秒后开始拍摄", second);
    }

    public void cancelWindow(){
        dismiss();
        compositeDisposable.clear();
    }

}
