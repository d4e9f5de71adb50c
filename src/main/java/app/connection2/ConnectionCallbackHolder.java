/*
 * Holds one shared, logging-only lifecycle callback for requests that have no caller registration.
 */
package app.connection2;

public abstract class ConnectionCallbackHolder {
    public static final DummyConnectionLifecycleCallback dummyCallback = new DummyConnectionLifecycleCallback();
}
