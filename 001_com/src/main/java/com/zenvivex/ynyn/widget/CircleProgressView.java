/*
 * Draws a grey ring with a red arc over it for progress from 0 to 100. The stroke width is shared
 * by both paints. setProgress clamps the value, redraws, and on every call tells the listener the
 * value and whether it has reached 100.
 */
package com.zenvivex.ynyn.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度（0-100），每次设置进度都通知监听者，到 100 时 isEnd 为 true
 */
public class CircleProgressView extends View {

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;
    private OnProgressListener onProgressListener;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setColor(Color.LTGRAY);
        progPaint.setStyle(Paint.Style.STROKE);
        progPaint.setColor(Color.RED);
        // Both rings start at 10 px.
        setBackWidth(10);
    }

    public void setBackWidth(int width) {
        backPaint.setStrokeWidth(width);
        progPaint.setStrokeWidth(width);
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // For example, 150 is stored as 100 and -5 as 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
        // The listener hears every call, including repeats of the same value; 150 arrives as 100
        // with isEnd true.
        if (onProgressListener != null) {
            onProgressListener.onProgressListener(this.progress, this.progress >= 100);
        }
    }

    public void setOnProgressListener(OnProgressListener onProgressListener) {
        this.onProgressListener = onProgressListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = backPaint.getStrokeWidth() / 2;
        // Insetting by half the stroke keeps the ring's outer edge inside the view instead of
        // clipping it.
        rect.set(half, half, getWidth() - half, getHeight() - half);
        canvas.drawArc(rect, 0, 360, false, backPaint);
        // Starts at the top (-90 degrees) and runs clockwise; a progress of 25 sweeps 90 degrees.
        canvas.drawArc(rect, -90, 360 * progress / 100f, false, progPaint);
    }

    public interface OnProgressListener {
        void onProgressListener(int progress, boolean isEnd);
    }
}
