package app.device;

/**
 * The app's access to the paired device and to what the phone stores about it.
 */
public interface DeviceRepository {
}
