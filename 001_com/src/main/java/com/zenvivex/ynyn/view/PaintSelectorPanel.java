/*
 * Builds its whole layout in code: a row of colour buttons, a size seek bar and a row of undo,
 * clear and done buttons. Each control reports to one listener. Clicks go through a helper that
 * skips them while no listener is set. setup puts the panel back to the first colour and the
 * default size and tells the listener both.
 */
package com.zenvivex.ynyn.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * Brush choices for drawing on the video: colours, size, undo, clear and close.
 */
public class PaintSelectorPanel extends LinearLayout {

    /**
     * Kept in step with COLOR_NAMES by index, so the two arrays must stay the same length and
     * order.
     */
    private static final int[] COLORS = {Color.WHITE, Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE};
    private static final String[] COLOR_NAMES = {"白", "黑", "红", "黄", "绿", "蓝"};
    private static final int DEFAULT_SIZE = 10;

    private OnPaintSelectorListener mListener;
    private final SeekBar mSizeBar;

    public PaintSelectorPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout colors = new LinearLayout(context);
        for (int i = 0; i < COLORS.length; i++) {
            int color = COLORS[i];
            // The click runs through button's null check, so this lambda only runs once a listener
            // is set.
            Button b = button(COLOR_NAMES[i], () -> mListener.onPaintColorSelected(color));
            // Gives each label a contrasting colour, black on the white button and white on the
            // others.
            b.setTextColor(color == Color.WHITE ? Color.BLACK : Color.WHITE);
            b.setBackgroundColor(color);
            colors.addView(b, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(colors);
        mSizeBar = new SeekBar(context);
        // The bar runs from 0 to 50.
        mSizeBar.setMax(50);
        mSizeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is false for the setProgress in setup, so setup's explicit size call
                // isn't doubled by this one.
                if (fromUser && mListener != null) {
                    // Progress 0 is reported as size 1, so the listener never gets a zero brush.
                    mListener.onPaintSizeSelected(Math.max(progress, 1));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        addView(mSizeBar);
        LinearLayout actions = new LinearLayout(context);
        actions.addView(button("撤销", () -> mListener.onPaintUndoSelected()));
        actions.addView(button("清除", () -> mListener.onPaintClearSelected()));
        actions.addView(button("完成", () -> mListener.onViewClosed()));
        addView(actions);
    }

    private Button button(String text, Runnable action) {
        Button b = new Button(getContext());
        b.setText(text);
        // The listener is checked at click time, so it can be set after the buttons are built.
        b.setOnClickListener(v -> {
            if (mListener != null) {
                action.run();
            }
        });
        return b;
    }

    public void setOnPaintSelectorListener(OnPaintSelectorListener listener) {
        mListener = listener;
    }

    /**
     * Starts a new drawing session with the first colour and the default size.
     */
    public void setup() {
        // This moves the bar silently; the listener hears the size only through the explicit call
        // below.
        mSizeBar.setProgress(DEFAULT_SIZE);
        if (mListener != null) {
            mListener.onPaintColorSelected(COLORS[0]);
            mListener.onPaintSizeSelected(DEFAULT_SIZE);
        }
    }

    public interface OnPaintSelectorListener {
        void onViewClosed();

        void onPaintColorSelected(int color);

        void onPaintSizeSelected(int size);

        void onPaintUndoSelected();

        void onPaintClearSelected();
    }
}
