// Stand-in for the ObvaDex ad SDK (com.obvadex.b.ObvaDexDispatcher): the SDK's internal event bus. With no
// SDK behind it, registrations and dispatches are only logged.
package com.obvadex.b;

import com.obvadex.b.start.IEvent;

public class ObvaDexDispatcher {

    public static void addListener(String eventType, IEvent listener) {
        ObvaDexLogUtil.d("listener for " + eventType + ": " + listener.getClass().getSimpleName());
    }

    public static void dispatcher(Class<?> target, Object o) {
        ObvaDexLogUtil.d("dispatch to " + target.getSimpleName() + ": " + o);
    }
}
