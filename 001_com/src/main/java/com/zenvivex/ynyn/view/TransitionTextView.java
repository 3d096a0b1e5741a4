/*
 * A PLTextView subclass that cannot take focus, focus in touch mode or clicks, and has no padding,
 * so it only displays text; both constructors end in this same setup.
 */
package com.zenvivex.ynyn.view;

import android.content.Context;
import android.util.AttributeSet;

import com.qiniu.pili.droid.shortvideo.PLTextView;

public class TransitionTextView extends PLTextView {
    public TransitionTextView(Context context) {
        this(context, null);
    }

    public TransitionTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(false);
        setFocusableInTouchMode(false);
        setClickable(false);
        setPadding(0, 0, 0, 0);
    }
}
