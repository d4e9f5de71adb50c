/*
 * Mutable holder for a scan's timestamp, retry count, configuration and flags, with no behavior.
 */
package app.scan;

import config.ScanConfig;

public final class ScanState {
    public long timestampMillis;
    public int retryCount;
    public ScanConfig config;
    public int flags;
}
