/*
 * A dialog with a spinner over a text label that opens itself in its constructor. disMissView
 * closes it, which fills the LoadingStatusView contract, so callers create it and later dismiss
 * it.
 */
package com.zenvivex.ynyn.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenvivex.ynyn.view.LoadingStatusView;

/**
 * A small "loading" dialog that shows itself when created; callers dismiss it when done.
 */
public class LoadingDialog extends Dialog implements LoadingStatusView {

    public LoadingDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // 24 dp is turned into pixels using the screen density.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText("加载中...");
        layout.addView(text);
        setContentView(layout);
        // Only outside touches are blocked; cancelable is left at the Dialog default.
        setCanceledOnTouchOutside(false);
        // Showing in the constructor means creating an instance is enough to put it on screen.
        show();
    }

    @Override
    public void disMissView() {
        dismiss();
    }
}
