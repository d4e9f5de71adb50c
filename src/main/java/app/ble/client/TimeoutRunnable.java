/*
 * A Runnable bound to one request id. When the handler runs it, the id goes to the tracker's
 * onTimeout as read at that moment, so replacing onTimeout after scheduling still takes effect.
 */
package app.ble.client;

import kotlin.jvm.internal.Intrinsics;

public final class TimeoutRunnable implements Runnable {

    public final short requestId;

    public final RequestTimeoutTracker owner;

    public TimeoutRunnable(RequestTimeoutTracker owner, short requestId) {
        this.owner = owner;
        this.requestId = requestId;
    }

    @Override
    public final void run() {
        RequestTimeoutTracker tracker = owner;
        Intrinsics.checkNotNullParameter(tracker, "this$0");
        // requestId is boxed to Short, which NoOpShortHandler accepts as a Number.
        tracker.onTimeout.invoke(requestId);
    }
}
