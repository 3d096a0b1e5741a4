// Stand-in for the ObvaDex ad SDK (com.obvadex.b.ObvaDexLogUtil): debug logging.
package com.obvadex.b;

import android.util.Log;

public class ObvaDexLogUtil {
    private static final String TAG = "ObvaDex";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
