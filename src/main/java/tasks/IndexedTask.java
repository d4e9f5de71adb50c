package tasks;

import app.bluetooth.ScanCallback;
import app.connection2.DiscoveryManager;
import ble.peripheral.client.BlePeripheralClientManagerStub;
import io.sentry.h3_2;

/**
 * A client manager call posted to the main thread with one argument; index picks it:
 * 17 stopDiscovery: the scan callback startDiscovery registered (kept in the stub's discovery
 * wrapper, next to the DiscoveryManager) is removed from both discovery lists, which stops the
 * scan once no other caller needs it.
 */
public final class IndexedTask implements Runnable {
    public final int index;
    public final Object target;

    public IndexedTask(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void run() {
        // Only index 17 is handled here; any other index reaches the default branch and throws.
        switch (index) {
            case 17: {
                BlePeripheralClientManagerStub stub = (BlePeripheralClientManagerStub) target;
                h3_2 holder = stub.discoveryWrapper;
                ScanCallback current = (ScanCallback) holder.secondary;
                // Null means no scan was started or it was already stopped, so the task then
                // leaves the manager alone.
                if (current != null) {
                    DiscoveryManager manager = (DiscoveryManager) holder.primary;
                    manager.removeNetworkDiscoveryCallback(current);
                    manager.removeBleDiscoveryCallback(current);
                    // Cleared after both removals, so a second stopDiscovery finds null and does
                    // nothing.
                    holder.secondary = null;
                }
                return;
            }
            default:
                throw new IllegalStateException("unknown task index " + index);
        }
    }
}
