package server;

import android.bluetooth.BluetoothGattCallback;

import java.util.List;
import java.util.Map;

/**
 * What one GATT connection must find on the device, set by the connection before it discovers
 * services: the required service UUIDs, the characteristic UUIDs each must hold, and the services
 * found (null until discovery has run).
 */
public abstract class ConnectionInfo extends BluetoothGattCallback {
    public List requiredServices;
    public Map requiredCharacteristics;
    /**
     * Null until discovery has run, so a reader must check for null before looking up a found
     * service.
     */
    public Map discoveredServices;
}
