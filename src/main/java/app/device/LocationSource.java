package app.device;

/**
 * A source of the phone's location service state, resolved through Koin.
 */
public interface LocationSource {
    /** Whether location (GPS) is on; BLE scans find nothing while it is off. */
    boolean isLocationEnabled();
}
