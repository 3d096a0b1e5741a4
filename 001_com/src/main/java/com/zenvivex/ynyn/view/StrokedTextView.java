package com.zenvivex.ynyn.view;

import android.content.Context;
import android.graphics.Color;

import com.qiniu.pili.droid.shortvideo.PLTextView;

/**
 * A text overlay drawn with a dark outline so it reads on any frame.
 */
public class StrokedTextView extends PLTextView {

    public StrokedTextView(Context context) {
        super(context);
        setBackground(null);
        setShadowLayer(4, 0, 0, Color.BLACK);
    }
}
