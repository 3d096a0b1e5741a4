// Stand-in for the RxTool library (com.vondear.rxtool.RxTool): the application context and delayed tasks.
package com.vondear.rxtool;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vondear.rxtool.interfaces.OnSimpleListener;

public class RxTool {
    private static Context context;

    /** The running application, looked up once (nothing in the app hands one over). */
    public static Context getContext() {
        if (context == null) {
            try {
                context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("no application context", e);
            }
        }
        return context;
    }

    /** Runs the listener on the main thread after delayTime milliseconds. */
    public static void delayToDo(long delayTime, final OnSimpleListener onSimpleListener) {
        new Handler(Looper.getMainLooper()).postDelayed(onSimpleListener::doSomething, delayTime);
    }
}
