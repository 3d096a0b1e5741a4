// Stand-in for the mylhyl Android-Zxing scanner view (com.mylhyl.zxing.scanner), which no registry serves: the camera is a device and is not rebuilt; decoding a picture uses the real zxing core.
// ScannerView: the camera preview area with its hint; the stand-in camera sees nothing, so the
// listener is only called by what decodes a picture (decode.QRDecode).
package com.mylhyl.zxing.scanner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class ScannerView extends FrameLayout {
    private OnScannerCompletionListener listener;

    public ScannerView(Context context) {
        this(context, null);
    }

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        TextView hint = new TextView(context);
        hint.setText("将二维码放入框内，即可自动扫描");
        hint.setTextColor(Color.WHITE);
        addView(hint, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setOnScannerCompletionListener(OnScannerCompletionListener listener) {
        this.listener = listener;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void restartPreviewAfterDelay(long delayMs) {
    }
}
