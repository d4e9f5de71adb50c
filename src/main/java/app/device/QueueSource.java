package app.device;

/**
 * A source of the app's event queue, resolved through Koin.
 */
public interface QueueSource {
}
