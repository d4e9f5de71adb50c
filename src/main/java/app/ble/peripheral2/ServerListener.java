package app.ble.peripheral2;

import android.os.IInterface;

/**
 * IBleServerListener: the listener registered by the server manager's transactions 3 and 4. Only
 * its binder is used (ServerListenerProxy declares nothing else); its events reach it through
 * ble.ServerListenerAdapter.
 */
public interface ServerListener extends IInterface {
}
