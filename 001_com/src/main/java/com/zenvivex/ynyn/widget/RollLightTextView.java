/*
 * Text view that behaves as if it always has focus, which TextView's marquee scrolling needs.
 * Focus loss is dropped and isFocused always reports true, so the scrolling keeps running.
 */
package com.zenvivex.ynyn.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * class:滚动跑马灯TextView
 */
public class RollLightTextView extends AppCompatTextView {

    public RollLightTextView(Context context) {
        super(context);
    }

    public RollLightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RollLightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // Only focus gains reach the superclass. Dropping focus loss keeps the view's focus
        // handling consistent with isFocused below.
        if (focused) {
            super.onFocusChanged(focused, direction, previouslyFocusedRect);
        }
    }

    /**
     * 永远获取焦点，获取焦点是为了动画滚动
     *
     * @return 始终为 true
     */
    @Override
    public boolean isFocused() {
        return true;
    }

}
