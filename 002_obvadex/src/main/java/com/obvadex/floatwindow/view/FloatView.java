/*
 * Draws a fixed-size round badge. onMeasure reports the public width and height whatever the
 * parent allows, and onDraw paints a filled blue disc with a white ring inside it, sizing both
 * from width alone.
 */
package com.obvadex.floatwindow.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class FloatView extends View {
    public int width = 150;
    public int height = 150;
    public Paint paint = new Paint();

    public FloatView(Context context) {
        super(context);
    }

    public FloatView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public FloatView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The same paint is left in STROKE mode and white after each draw, so style and colour are
        // reset here before the disc is painted.
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#0D90CC"));
        // Integer division: with width 150 the centre is (75,75) and the radius is 75, while an
        // odd width such as 151 truncates to 75.
        canvas.drawCircle(width / 2, width / 2, width / 2, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        // The ring radius is a quarter of width in floating point, 37.5 for width 150, and height
        // takes no part in drawing.
        canvas.drawCircle(width / 2, width / 2, (float) (width * 1.0 / 4.0), paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both measure specs are ignored, so the view always measures exactly width by height
        // pixels.
        setMeasuredDimension(width, height);
    }
}
