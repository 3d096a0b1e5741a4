package com.zenvivex.ynyn.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * The range an overlay is being given on the frame strip (see FrameListView).
 */
public class FrameSelectorView extends View {

    long startTime;
    long endTime;

    public FrameSelectorView(Context context) {
        super(context);
        setBackgroundColor(Color.argb(96, 255, 204, 0));
    }
}
