/*
 * Builds LOGGER from this class's simple name once, when the class loads, and at that moment also
 * installs a ConnectionListenerTask as EnumEntriesKt.errorHandler.
 */
package nearby.bluetooth;

import androidx.lifecycle.p0_2;

import app.base.EnumEntriesKt;
import app.session.ConnectionListenerTask;

import v4.Logger2;

public abstract class BluetoothLog {
    public static final Logger2 LOGGER;

    static {
        Logger2 logger = p0_2.b(BluetoothLog.class.getSimpleName(), null);
        LOGGER = logger;
        EnumEntriesKt.errorHandler = new ConnectionListenerTask(19);
    }
}
