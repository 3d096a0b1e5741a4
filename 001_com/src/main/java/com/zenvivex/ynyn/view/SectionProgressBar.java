/*
 * Draws a multi-section recording's progress as a filled bar scaled to the total time. On it go
 * white marks at each section break and a yellow mark at the first-point time. Break points are
 * recorded times, and the last one is where the next section starts. While the state is START, the
 * fill adds wall-clock time since the state change, divided by the proceeding speed, and onDraw
 * keeps asking for redraws until the state leaves START.
 */
package com.zenvivex.ynyn.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedList;

/**
 * Progress of a multi-section take: the recorded length, a mark between sections, and the minimum
 * length mark. While a section is recording the bar grows with the clock at the proceeding speed.
 */
public class SectionProgressBar extends View {

    public enum State {
        START, PAUSE
    }

    /**
     * The times at which sections ended, in order; the last is the recorded length so far.
     */
    private final LinkedList<Long> mBreakPoints = new LinkedList<>();
    private final Paint mPaint = new Paint();
    private State mState = State.PAUSE;
    private double mSpeed = 1;
    /**
     * Kept at 1 or more so the width scaling never divides by zero.
     */
    private long mTotalTime = 1;
    private long mFirstPointTime;
    /**
     * Wall-clock time of the last state change, the base for the live growth in currentTime.
     */
    private long mStartedAt;

    public SectionProgressBar(Context context) {
        super(context);
    }

    public SectionProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProceedingSpeed(double speed) {
        mSpeed = speed;
    }

    public void setTotalTime(Context context, long totalTime) {
        mTotalTime = Math.max(totalTime, 1);
        invalidate();
    }

    public void setFirstPointTime(long time) {
        mFirstPointTime = time;
        invalidate();
    }

    public void setCurrentState(State state) {
        mState = state;
        // Any state change restarts the clock, so each START measures only the current section.
        mStartedAt = System.currentTimeMillis();
        invalidate();
    }

    public void addBreakPointTime(long time) {
        mBreakPoints.add(time);
        invalidate();
    }

    public void removeLastBreakPoint() {
        if (!mBreakPoints.isEmpty()) {
            // With no break points this does nothing but redraw.
            mBreakPoints.removeLast();
        }
        invalidate();
    }

    public boolean isRecorded() {
        return !mBreakPoints.isEmpty();
    }

    private long currentTime() {
        long recorded = mBreakPoints.isEmpty() ? 0 : mBreakPoints.getLast();
        if (mState == State.START) {
            // For example, a last break of 3000, 1000 ms since START and a speed of 2 give 3500.
            recorded += (long) ((System.currentTimeMillis() - mStartedAt) / mSpeed);
        }
        // Capped at the total time so the fill never runs past the bar.
        return Math.min(recorded, mTotalTime);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        mPaint.setColor(Color.parseColor("#FFFF2D55"));
        canvas.drawRect(0, 0, w * currentTime() / (float) mTotalTime, h, mPaint);
        mPaint.setColor(Color.WHITE);
        for (long point : mBreakPoints) {
            float x = w * point / (float) mTotalTime;
            // Each break mark is 2 px wide and ends at its point.
            canvas.drawRect(x - 2, 0, x, h, mPaint);
        }
        mPaint.setColor(Color.YELLOW);
        float first = w * mFirstPointTime / (float) mTotalTime;
        canvas.drawRect(first, 0, first + 2, h, mPaint);
        if (mState == State.START) {
            // Redraws about every 50 ms while recording; once paused, no further redraw is
            // scheduled here.
            postInvalidateDelayed(50);
        }
    }
}
