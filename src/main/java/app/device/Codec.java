package app.device;

/**
 * Encodes what the app stores or sends about a device.
 */
public interface Codec {
}
