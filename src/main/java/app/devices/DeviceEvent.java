package app.devices;

/**
 * An event about the paired device that DeviceViewModel passes to the screens.
 */
public abstract class DeviceEvent {
}
