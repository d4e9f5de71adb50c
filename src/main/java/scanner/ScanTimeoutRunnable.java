package scanner;

import timing.HandlerHolder;

/** Runs its request, then posts itself again after the same period, until its handler is cleared. */
public final class ScanTimeoutRunnable implements Runnable {
    public final Runnable request;
    public final HandlerHolder holder;
    public final long periodMillis;

    public ScanTimeoutRunnable(Runnable request, HandlerHolder holder, long periodMillis) {
        this.request = request;
        this.holder = holder;
        this.periodMillis = periodMillis;
    }

    @Override
    public void run() {
        request.run();
        holder.handler.postDelayed(this, periodMillis);
    }
}
