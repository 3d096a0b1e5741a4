// Stand-in for the mylhyl Android-Zxing scanner view (com.mylhyl.zxing.scanner), which no registry serves: the camera is a device and is not rebuilt; decoding a picture uses the real zxing core.
// OnScannerCompletionListener: a decoded code (all null when nothing was found).
package com.mylhyl.zxing.scanner;

import android.graphics.Bitmap;

import com.google.zxing.Result;
import com.google.zxing.client.result.ParsedResult;

public interface OnScannerCompletionListener {
    void onScannerCompletion(Result rawResult, ParsedResult parsedResult, Bitmap barcode);
}
