package app.device;

/**
 * A source of content the device screens show, resolved through Koin.
 */
public interface ContentProvider {
}
