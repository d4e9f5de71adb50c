/*
 * Abstract Binder base for ServerListener, with DEFAULT_FLAGS fixed at zero.
 */
package app.ble.peripheral2;

import android.os.Binder;

public abstract class ServerListenerStub extends Binder implements ServerListener {
    public static final int DEFAULT_FLAGS = 0;
}
