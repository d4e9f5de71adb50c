/*
 * Singleton connection state reached through INSTANCE. Any DeviceConnectedState equals any other,
 * and the fixed hash code keeps equal instances hashing alike.
 */
package app.device.pairing;

public final class DeviceConnectedState extends ConnectionState {
    public static final DeviceConnectedState INSTANCE = new DeviceConnectedState();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeviceConnectedState)) return false;
        DeviceConnectedState that = (DeviceConnectedState) other;
        return true;
    }

    @Override
    public int hashCode() {
        return 387533862;
    }

    @Override
    public String toString() {
        return "DeviceConnected";
    }
}
