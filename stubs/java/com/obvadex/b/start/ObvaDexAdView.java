// Stand-in for the ObvaDex ad SDK (com.obvadex.b.start.ObvaDexAdView): one delivered template ad, a plain
// placeholder view; render() reports the exposure.
package com.obvadex.b.start;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class ObvaDexAdView {
    private final View view;
    private final Runnable onRender;

    public ObvaDexAdView(View view, Runnable onRender) {
        this.view = view;
        this.onRender = onRender;
    }

    public void render() {
        new Handler(Looper.getMainLooper()).post(onRender);
    }

    public View getView() {
        return view;
    }

    /** A solid block with the word "Ad" (tap: onClick) and, when onClose is given, a "×" that closes it. */
    public static View placeholder(Context context, int heightDp, Runnable onClick, Runnable onClose) {
        FrameLayout box = new FrameLayout(context);
        TextView ad = new TextView(context);
        ad.setText("Ad");
        ad.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        ad.setTextColor(Color.BLACK);
        ad.setGravity(Gravity.CENTER);
        ad.setBackgroundColor(Color.parseColor("#FFC107"));
        ad.setOnClickListener(v -> onClick.run());
        int height = heightDp < 0 ? heightDp : (int) (heightDp * context.getResources().getDisplayMetrics().density);
        box.addView(ad, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
        if (onClose != null) {
            TextView close = new TextView(context);
            close.setText("\u00D7");
            close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            close.setTextColor(Color.BLACK);
            close.setPadding(24, 0, 24, 0);
            close.setOnClickListener(v -> onClose.run());
            box.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        return box;
    }
}
