/*
 * Pairs a Bluetooth device with a new, empty byte buffer. Equality and hash depend on the device
 * alone, so two requests for the same device are equal whatever their buffers hold.
 */
package app.ble.server;

import android.bluetooth.BluetoothDevice;

import java.io.ByteArrayOutputStream;
import java.util.Objects;

public final class PreparedRequest {
    public final BluetoothDevice device;

    public final ByteArrayOutputStream buffer;

    public PreparedRequest(BluetoothDevice device) {
        this.device = device;
        this.buffer = new ByteArrayOutputStream();
    }


    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PreparedRequest) {
                PreparedRequest request = (PreparedRequest) other;
                if (Objects.equals(this.device, request.device)) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // hashCode throws NullPointerException for a null device, while equals accepts one through
        // Objects.equals.
        return this.device.hashCode();
    }

    @Override
    public String toString() {
        return "PreparedRequest(device=" + this.device + ')';
    }
}
