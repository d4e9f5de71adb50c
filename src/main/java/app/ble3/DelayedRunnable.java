package app.ble3;

import functiontypes.OnClickAction;
import app.functions.DispatchLambda;
import checks.Checks;
import scheduling.MainHandlerOwner;

/**
 * Runs onComplete immediately, then reposts itself every delayMillis on the owner's handler. Each
 * cycle posts a new instance and wraps the action in one more DispatchLambda, so removing the
 * first instance from the handler does not stop the loop.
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
        DelayedRunnable runnable = new DelayedRunnable(new DispatchLambda(onComplete, 3), owner, delayMillis);
        owner.handler.postDelayed(runnable, delayMillis);
    }
}
