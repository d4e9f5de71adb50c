package app.ble3;

import functiontypes.OnClickAction;
import checks.Checks;
import scheduling.MainHandlerOwner;

/**
 * Runs onComplete immediately, then reposts itself every delayMillis on the owner's handler. Each
 * cycle reposts this same instance, so removing it from the handler stops the loop.
 */
public final class DelayedRunnable implements Runnable {
    public final OnClickAction onComplete;
    public final MainHandlerOwner owner;
    public final long delayMillis;

    public DelayedRunnable(OnClickAction onComplete, MainHandlerOwner owner, long delayMillis) {
        this.onComplete = onComplete;
        this.owner = owner;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        long delayMillis = this.delayMillis;
        OnClickAction onComplete = this.onComplete;
        Checks.checkNotNullParameter(onComplete, "$onComplete");
        MainHandlerOwner owner = this.owner;
        Checks.checkNotNullParameter(owner, "this$0");
        onComplete.invoke();
        owner.handler.postDelayed(this, delayMillis);
    }
}
