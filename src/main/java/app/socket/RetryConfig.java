package app.socket;

import androidx.lifecycle.p0_2;

import logging.Logger;
import retry.RetryTask;
import runner.RetryRunner;
import app.endpoint2.VersionedBase;

public final class RetryConfig extends VersionedBase {

    public final long intervalMillis;
    public final long timeoutMillis;
    public final Logger logger;
    public final int maxRetries;
    public final RetryRunner runner;

    public final int variant;

    /**
     * Both branches set the same values: 2000 ms timeout, 2000 ms interval and 3 retries. The
     * variant only picks what the runner runs, RetryTask for 1 and RetryLoop otherwise.
     */
    public RetryConfig(int variantId) {
        this.variant = variantId;

        if (variantId == 1) {
            this.timeoutMillis = 2000L;
            this.maxRetries = 3;
            this.intervalMillis = 2000L;
            this.logger = p0_2.b(RetryConfig.class.getSimpleName(), null);
            RetryTask retry = new RetryTask(this, null);
            this.runner = new RetryRunner(retry);
        } else {
            timeoutMillis = 2000L;
            maxRetries = 3;
            intervalMillis = 2000L;
            logger = p0_2.b(RetryConfig.class.getSimpleName(), null);
            RetryLoop callback = new RetryLoop(this, null);
            runner = new RetryRunner(callback);
        }
    }

    /**
     * The rounds sent since the peer last answered (runRetryLoop counts them up, a received packet
     * resets them to zero); kept in the volatile counter of the base class.
     */
    public final int getAttempts() {
        return this.version;
    }

    public final void setAttempts(int attempts) {
        this.version = attempts;
    }

}
