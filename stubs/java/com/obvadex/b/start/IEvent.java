// Stand-in for the ObvaDex ad SDK (com.obvadex.b.start.IEvent): a listener of the SDK's internal events.
package com.obvadex.b.start;

public interface IEvent {
    void excute(String eventType, Object o);
}
