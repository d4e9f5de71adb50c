/*
 * Holds one shared DummyConnectionCallback, which only logs connection events.
 */
package app.connection2;

public abstract class DummyCallbacks {

    public static final DummyConnectionCallback callback = new DummyConnectionCallback();
}
