/*
 * Maps the video's duration onto the view's width so that a horizontal drag becomes a seek time
 * for the listener. An overlay range starts as a FrameSelectorView placed from the current time.
 * Committing it adds a tinted rect view and records its start and end in a map keyed by that rect.
 * The rect can later give back its section, re-show the selector over its range, or be removed.
 * All placement scales milliseconds to pixels through the same place helper.
 */
package com.zenvivex.ynyn.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.qiniu.pili.droid.shortvideo.PLMediaFile;

import java.util.HashMap;
import java.util.Map;

/**
 * The video's time line as a strip. Dragging it seeks (the listener hears the time); an overlay
 * being placed shows a selector over its range (from the current time on), and a committed range
 * is kept as a rect view whose section gives the start and end times.
 */
public class FrameListView extends FrameLayout {

    /** Length of a new overlay range. */
    private static final long SECTION_MS = 2000;

    /**
     * Keyed by rect view identity, so a section can be found only with the same view object that
     * addSelectedRect returned.
     */
    private final Map<View, SectionItem> mSections = new HashMap<>();
    private OnVideoFrameScrollListener mListener;
    /**
     * Starts at 1 and is kept at 1 or more, so the time-to-pixel divisions never divide by zero.
     */
    private long mDurationMs = 1;
    private long mCurrentTime;
    private float mDownX;
    /**
     * The time at touch-down, which each move offsets from, so a drag doesn't accumulate rounding.
     */
    private long mDownTime;

    public FrameListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
    }

    public void setVideoPath(String path) {
        mDurationMs = Math.max(new PLMediaFile(path).getDurationMs(), 1);
    }

    public void setOnVideoFrameScrollListener(OnVideoFrameScrollListener listener) {
        mListener = listener;
    }

    public void scrollToTime(int time) {
        // Clamps to the range 0 to duration; for example, -500 becomes 0.
        mCurrentTime = Math.max(0, Math.min(time, mDurationMs));
    }

    public FrameSelectorView addSelectorView() {
        FrameSelectorView selector = new FrameSelectorView(getContext());
        selector.startTime = mCurrentTime;
        // The range is cut at the video's end, so at 9000 ms of a 10000 ms video it is only 1000
        // ms long.
        selector.endTime = Math.min(mCurrentTime + SECTION_MS, mDurationMs);
        addView(selector);
        place(selector, selector.startTime, selector.endTime);
        return selector;
    }

    public View addSelectedRect(View selector) {
        // The argument has to be a FrameSelectorView, or this cast throws.
        FrameSelectorView s = (FrameSelectorView) selector;
        View rect = new View(getContext());
        rect.setBackgroundColor(Color.argb(128, 0, 150, 255));
        addView(rect);
        place(rect, s.startTime, s.endTime);
        mSections.put(rect, new SectionItem(s.startTime, s.endTime));
        // The selector is hidden, not removed, so showSelectorByRectView can bring it back.
        s.setVisibility(GONE);
        return rect;
    }

    public SectionItem getSectionByRectView(View rect) {
        return mSections.get(rect);
    }

    public void showSelectorByRectView(FrameSelectorView selector, View rect) {
        SectionItem item = mSections.get(rect);
        if (item != null) {
            selector.startTime = item.startTime;
            selector.endTime = item.endTime;
            // With an unknown rect, the selector keeps its old range but is still made visible.
            place(selector, item.startTime, item.endTime);
        }
        selector.setVisibility(VISIBLE);
    }

    public void removeRectView(View rect) {
        mSections.remove(rect);
        removeView(rect);
    }

    public void removeSelectorView(FrameSelectorView selector) {
        removeView(selector);
    }

    private void place(View view, long start, long end) {
        // Before layout the width is 0, so the screen width is used instead.
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        // For example, with a width of 1080 and a duration of 10000, the range 2000 to 4000 is 216
        // px wide at a left margin of 216; the width is at least 1 px.
        LayoutParams lp = new LayoutParams((int) Math.max(1, width * (end - start) / mDurationMs), LayoutParams.MATCH_PARENT);
        lp.leftMargin = (int) (width * start / mDurationMs);
        view.setLayoutParams(lp);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
            mDownTime = mCurrentTime;
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && getWidth() > 0) {
            // Dragging right moves time backwards: with a width of 1000 and a duration of 10000, a
            // 100 px drag right takes 1000 ms off the time at touch-down.
            scrollToTime((int) (mDownTime - (event.getX() - mDownX) * mDurationMs / getWidth()));
            if (mListener != null) {
                mListener.onVideoFrameScroll(mCurrentTime);
            }
        }
        // Every event is consumed, so this view gets the whole gesture.
        return true;
    }

    public interface OnVideoFrameScrollListener {
        void onVideoFrameScroll(long time);
    }

    public static class SectionItem {
        private final long startTime;
        private final long endTime;

        SectionItem(long startTime, long endTime) {
            this.startTime = startTime;
            this.endTime = endTime;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }
    }
}
