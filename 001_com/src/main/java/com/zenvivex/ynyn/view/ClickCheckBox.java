/*
 * A checkbox whose click only runs its click listener, leaving the checked state to change through
 * setChecked.
 */
package com.zenvivex.ynyn.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 *  模拟CheckBox点击
 */
public class ClickCheckBox extends AppCompatCheckBox {

    public ClickCheckBox(Context context) {
        super(context);
    }

    public ClickCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 点击时不切换选中状态，只回调点击监听
    @Override
    public boolean performClick() {
        // callOnClick returns true only when a click listener is set.
        return callOnClick();
    }
}
