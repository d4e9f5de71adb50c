/*
 * Empty IInterface subtype shared by BaseProxy and BaseStub.
 */
package app.ble.peripheral2;

import android.os.IInterface;

public interface BaseInterface extends IInterface {
}
