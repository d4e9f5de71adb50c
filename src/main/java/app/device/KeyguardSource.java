package app.device;

/**
 * A source of the phone's screen lock state, resolved through Koin.
 */
public interface KeyguardSource {
}
