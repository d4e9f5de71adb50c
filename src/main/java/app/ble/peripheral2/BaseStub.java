/*
 * Abstract Binder base for BaseInterface, with DEFAULT_FLAGS fixed at zero.
 */
package app.ble.peripheral2;

import android.os.Binder;

public abstract class BaseStub extends Binder implements BaseInterface {
    public static final int DEFAULT_FLAGS = 0;
}
