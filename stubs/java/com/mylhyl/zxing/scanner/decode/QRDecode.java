// Stand-in for the mylhyl Android-Zxing scanner view (com.mylhyl.zxing.scanner), which no registry serves: the camera is a device and is not rebuilt; decoding a picture uses the real zxing core.
// QRDecode: decodes a QR code from a picture file with zxing core, off the main thread; the listener is
// called on the main looper (all arguments null when the picture holds no code).
package com.mylhyl.zxing.scanner.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.client.result.ResultParser;
import com.mylhyl.zxing.scanner.OnScannerCompletionListener;

import java.util.Collections;

public final class QRDecode {
    private QRDecode() {
    }

    public static void decodeQR(String picturePath, OnScannerCompletionListener listener) {
        new Thread(() -> {
            Bitmap bitmap = picturePath == null ? null : BitmapFactory.decodeFile(picturePath);
            Result result = bitmap == null ? null : decode(bitmap);
            new Handler(Looper.getMainLooper()).post(() -> listener.onScannerCompletion(result,
                    result == null ? null : ResultParser.parseResult(result), result == null ? null : bitmap));
        }, "qr-decode").start();
    }

    private static Result decode(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))),
                    Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE));
        } catch (Exception e) {
            return null;
        }
    }
}
